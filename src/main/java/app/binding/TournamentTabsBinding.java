/*
 * Binds a tournament screen layout made of a loading container root with a tab layout and a
 * non-swipe view pager. mapBindings puts the root in slot 0 and the two ids in slots 1 and 2 of a
 * 3-slot array. The private constructor casts those slots and hands them to the superclass.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings just clears the
 * flag, because no variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class TournamentTabsBinding extends LeaderboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_sport_tournament, 1);
        sViewsWithIds.put(R.id.view_pager_sport_tournament, 2);
    }

    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll and the
     * following executeBindings bring it to 0.
     */
    private long dirtyFlags = -1;

    public TournamentTabsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TournamentTabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (LoadingContainerView) bindings[0], (TabLayout) bindings[1], (NonSwipeViewPager) bindings[2]
        );
        // Clears the tag on the root container before setRootTag stores this binding as the root's
        // tag.
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
