/*
 * Binds the sports screen. Its thirteen slots hold the root coordinator, two included title
 * bindings in slots 1 and 2, and ten id-mapped views. Title and subtitle are the only data: their
 * setters store the string, set a dirty bit and request a rebind, and executeBindings copies each
 * one into its included binding when that bit or the full-rebind bit is set. The two included
 * bindings are observed as local fields 0 and 1, so their changes come back through onFieldChange.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to them, and
 * executeBindings always ends by running both children's passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds fragment_sports. The title goes to the included header and the subtitle to the included
 * footer (both view_title_text, direct children of the root); bits 0x4 and 0x8 track them, 0x10
 * marks a full rebind.
 */
public class SportsBindingImpl extends SportsBinding {

    /**
     * Index 0 means both includes sit directly in the root; their bindings land in slots 1 and 2,
     * and each one inflates view_title_text.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 and 0x2 are set when the header or footer reports a change; they only make
     * hasPendingBindings true, because the children's own passes redraw them. Starting at -1 keeps
     * everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_title_text", "view_title_text"}, new int[]{1, 2},
                new int[]{R.layout.view_title_text, R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.filter_fab, 8);
        sViewsWithIds.put(R.id.sports_list, 9);
        sViewsWithIds.put(R.id.filter_card, 10);
        sViewsWithIds.put(R.id.counter_text, 11);
        sViewsWithIds.put(R.id.match_list, 12);
    }

    public SportsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SportsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // The 2 is the number of observed local fields: header at 0 and footer at 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[3]
                , (MaterialButton) bindings[4]
                , (FrameLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (TextView) bindings[7]
                , (FilterFabGroup) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (MaterialCardView) bindings[10]
                , (TitleTextBinding) bindings[1]
                , (TextView) bindings[11]
                , (TitleTextBinding) bindings[2]
                , (RecyclerView) bindings[12]
        );
        // Clears the root's tag so it is not picked up as an unbound layout later.
        this.coordinator.setTag(null);
        // Ties each included binding to this one so that its changes are reported here.
        setContainedBinding(this.headerContainer);
        setContainedBinding(this.footerContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than adding to them; 0x10 alone passes both masks
            // in executeBindings, so both strings are pushed again.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views redraw on the next pass.
        this.headerContainer.invalidateAll();
        this.footerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts, so the screen is not reported idle while a title
        // row still has to redraw.
        return this.headerContainer.hasPendingBindings() || this.footerContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        // Title and subtitle can only be set through their setters; every variable id is refused
        // here.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Only the dirty bit is written under the lock; the string field itself is assigned
        // outside it.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderContainer((TitleTextBinding) object, fieldId);
            case 1:
                return onChangeFooterContainer((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderContainer(TitleTextBinding headerContainer, int fieldId) {
        // Only field 0, the child binding as a whole, is tracked; other ids return false, so the
        // base class schedules no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterContainer(TitleTextBinding footerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so that anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerContainer.setLifecycleOwner(lifecycleOwner);
        this.footerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means bits set while this pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        // 0x14 is 0x10|0x4. For example, after setTitle("Live") only 0x4 is set, so 0x14 matches
        // and the header gets "Live", while 0x18 fails and the footer keeps its text.
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.footerContainer.setTitle(subtitle);
        }
        // Both children run even when no bit was set, so their own pending changes are flushed
        // now.
        executeBindingsOn(this.headerContainer);
        executeBindingsOn(this.footerContainer);
    }
}
