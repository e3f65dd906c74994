/*
 * Data binding for a withdrawal screen with online and offline lists and two included title views.
 * A header title and a subtitle are stored through setters or setVariable, and each binding pass
 * pushes whichever one changed into its included title binding, then runs both includes. Setters
 * OR a bit into mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits
 * under the lock and tests them against one mask per include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public class WithdrawalBinding extends FragmentWithdrawalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Six slots: the layout in slot 1 includes view_title_text twice, filling slots 2 and 3
        // with separate bindings.
        sIncludes.setIncludes(1, new String[]{"view_title_text", "view_title_text"}, new int[]{2, 3}, new int[]{R.layout.view_title_text, R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_withdrawal_recycler_view, 4);
        sViewsWithIds.put(R.id.offline_withdrawal_recycler_view, 5);
    }

    public WithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LoadingContainerView) bindings[0],
                (RecyclerView) bindings[5], (RecyclerView) bindings[4], (TitleTextBinding) bindings[3],
                (TitleTextBinding) bindings[2]);
        // All bits are set until invalidateAll narrows them to bit 16, which both masks in
        // executeBindings contain.
        this.mDirtyFlags = -1;
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both includes become children of this binding, so their rebind requests go through it.
        setContainedBinding(this.includeTop);
        setContainedBinding(this.includeBottom);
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
        // Either include may hold pending work of its own, so both are checked after this
        // binding's flags.
        if (this.includeBottom.hasPendingBindings()) {
            return true;
        }
        if (this.includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The includes are invalidated too, so their own views are rebound on the next pass.
        this.includeBottom.invalidateAll();
        this.includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits 1 and 2 set by these handlers mark the binding pending but appear in neither mask;
        // both includes are executed on every pass regardless.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTitle((TitleTextBinding) object, fieldId);
            case 1:
                return onChangeSecondTitle((TitleTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstTitle(TitleTextBinding firstTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTitle(TitleTextBinding secondTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 226 and 211 are the ids the two setters notify with; any other id returns false.
        if (226 == variableId) {
            setHeaderTitle((String) variable);
        } else if (211 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        // The header title ends up on includeBottom.
        this.mHeaderTitle = headerTitle;
        synchronized (this) {
            // Bit 4 is only inside mask 20, so a new header title reaches just one include.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The subtitle ends up on includeTop.
        this.mSubtitle = subtitle;
        synchronized (this) {
            // Bit 8 is only inside mask 24, so the other include keeps its title.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headerTitle = this.mHeaderTitle;
        String subtitle = this.mSubtitle;
        // Mask 24 is bits 16 and 8. For example, after setSubtitle("Bank") the flags are 8: 8 & 24
        // is 8, so includeTop gets the subtitle, while 8 & 20 is 0, so includeBottom is left
        // alone. After invalidateAll both masks match, and a title never set is passed as null.
        if ((dirtyFlags & 24) != 0) {
            this.includeTop.setTitle(subtitle);
        }
        if ((dirtyFlags & 20) != 0) {
            this.includeBottom.setTitle(headerTitle);
        }
        // Both includes run on every pass, so titles just handed to them are applied now.
        ViewDataBinding.executeBindingsOn(this.includeBottom);
        ViewDataBinding.executeBindingsOn(this.includeTop);
    }
}
