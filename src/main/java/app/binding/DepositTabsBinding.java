/*
 * Binds a deposit screen whose root is a loading container, mapping two recycler lists, a child
 * frame, a guest mode stub and two included title layouts. The title string goes to one include
 * and the subtitle to the other. Setters set a dirty bit and request a rebind; executeBindings
 * reads and clears the bits under the lock, pushes only changed strings, then runs the pending
 * bindings of the includes and of any inflated stub.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public class DepositTabsBinding extends DepositMethodsBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the layout holding the two includes, 2 and 3 the includes,
        // 4 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_title_text", "view_title_text"}, new int[]{2, 3}, new int[]{R.layout.view_title_text, R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_deposit_recycler_view, 4);
        sViewsWithIds.put(R.id.offline_deposit_recycler_view, 5);
        sViewsWithIds.put(R.id.child_container, 6);
        sViewsWithIds.put(R.id.guestMode, 7);
    }

    /**
     * Bits 1 and 2 mark a change in the two observed includes, 4 the title, 8 the subtitle, 16 a
     * full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public DepositTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, the whole-object change, dirties bit 1; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeOnlineDeposit(TitleTextBinding titleTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOfflineDeposit(TitleTextBinding titleTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerContainer.hasPendingBindings()) {
            return true;
        }
        return this.headerContainer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16 alone falls inside both the title and the subtitle
            // masks in executeBindings.
            this.mDirtyFlags = 16;
        }
        this.footerContainer.invalidateAll();
        this.headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeOfflineDeposit((TitleTextBinding) object, fieldId);
        }
        return onChangeOnlineDeposit((TitleTextBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (225 == variableId) {
            // A value that is not a String throws ClassCastException; null passes through and is
            // bound as null.
            setTitle((String) variable);
            return true;
        }
        if (210 != variableId) {
            return false;
        }
        setSubtitle((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleValue = this.title;
        String subtitleValue = this.subtitle;
        // 20 is title bit 4 plus invalidation bit 16, and 24 is subtitle bit 8 plus 16. After
        // setTitle alone the flags are 4: 4 & 20 = 4 updates the footer include, while 4 & 24 = 0
        // leaves the header untouched.
        long titleBits = 20 & dirtyFlags;
        if ((dirtyFlags & 24) != 0) {
            this.headerContainer.setTitle(subtitleValue);
        }
        if (titleBits != 0) {
            this.footerContainer.setTitle(titleValue);
        }
        // Runs whatever the flags are, so bits 1 and 2 from the includes are served by the
        // includes' own pending work.
        ViewDataBinding.executeBindingsOn(this.footerContainer);
        ViewDataBinding.executeBindingsOn(this.headerContainer);
        // The stub's binding exists only after the guest mode stub has been inflated.
        if (this.emptyStateStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStateStub.getBinding());
        }
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    private DepositTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (FrameLayout) bindings[6], new ViewStubProxy((ViewStub) bindings[7]), (LoadingContainerView) bindings[0], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (TitleTextBinding) bindings[3], (TitleTextBinding) bindings[2]);
        // -1 sets every bit so the binding counts as pending until invalidateAll narrows it to 16.
        this.mDirtyFlags = -1;
        // Lets the stub attach the binding it inflates to this one.
        this.emptyStateStub.setContainingBinding(this);
        this.loadingContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerContainer);
        setContainedBinding(this.footerContainer);
        setRootTag(view);
        invalidateAll();
    }
}
