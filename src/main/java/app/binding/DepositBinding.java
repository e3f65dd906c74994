/*
 * Binds the deposit screen: a root ConstraintLayout, a tab layout, a non-swiping view pager, an
 * included main toolbar whose binding becomes a child of this one, and a guest-mode view stub
 * wrapped in a proxy. Invalidation, pending checks and rebinds cascade to the toolbar child. They
 * also reach the stub's binding once the stub has been inflated. Two dirty bits are used: 0x1 when
 * the toolbar binding reports a change and 0x2 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class DepositBinding extends DepositFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;
    public DepositBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the included toolbar, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes toolbar_main inside the root (slot 0) and binds it into slot 1, so bindings[1]
        // holds a binding object rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_deposit, 2);
        sViewsWithIds.put(R.id.view_pager_deposit, 3);
        sViewsWithIds.put(R.id.guestMode, 4);
    }
    private DepositBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which onFieldChange treats as the toolbar. The
        // stub is wrapped in a ViewStubProxy so the field can later report the binding made when
        // it inflates.
        super(bindingComponent, root, 1
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (app.binding.ToolbarMainBinding) bindings[1]
                , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[3]
        );
        // Lets the binding created on stub inflation attach to this one as its parent.
        this.guestMode.setContainingBinding(this);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the toolbar binding as a child so it is driven through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending toolbar rebind still counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the toolbar is invalidated too so both refresh together.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarMainChanged((app.binding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarMainChanged(app.binding.ToolbarMainBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole toolbar binding changed; only that case sets 0x1 and
            // returns true, while other field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Children run after this binding has cleared its flags; the guest-mode binding exists
        // only after the stub is inflated, hence the null check.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        if ((guestMode).getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn((guestMode).getBinding());
        }
    }
}
