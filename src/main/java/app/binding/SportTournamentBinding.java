/*
 * Data binding for a tabbed sport tournament screen. It maps the app bar, loading view, tab
 * layout, view pager and an included toolbar layout into base fields, and wraps a guest-mode view
 * stub. It stores no variables, so executeBindings only clears the flags, then runs the included
 * binding and, once the stub is inflated, the stub's binding. Pending state combines this
 * binding's flags with the included binding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SportTournamentBinding extends FragmentSportTournamentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Seven slots: the root in slot 0 includes toolbar_sport_tournament, whose binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_sport_tournament",}, new int[]{1}, new int[]{R.layout.toolbar_sport_tournament});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.tab_layout_sport_tournament, 4);
        sViewsWithIds.put(R.id.view_pager_sport_tournament, 5);
        sViewsWithIds.put(R.id.guestMode, 6);
    }

    public SportTournamentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SportTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], new ViewStubProxy((ViewStub) bindings[6]), (LoadingContainerView) bindings[2],
                (TabLayout) bindings[4],
                (ProfileHeaderBinding) bindings[1], (NonSwipeViewPager) bindings[5]);
        // All bits are set until invalidateAll narrows them to bit 2, which no field observer
        // sets.
        this.mDirtyFlags = -1;
        this.header.setContainingBinding(this);
        // The root view is kept here because the base constructor is given no slot-0 view; its tag
        // is cleared once mapping has found it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeTabs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so its own views are rebound on the next pass.
        this.includeTabs.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ProfileHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ProfileHeaderBinding toolbar, int fieldId) {
        // Local id 0 is the included binding. A whole-object change sets bit 1, which only marks
        // this binding pending, because executeBindings tests no bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included binding runs first, then the stub's binding if the stub has been inflated;
        // getBinding is null before that.
        ViewDataBinding.executeBindingsOn(this.includeTabs);
        if (this.header.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.header.getBinding());
        }
    }
}
