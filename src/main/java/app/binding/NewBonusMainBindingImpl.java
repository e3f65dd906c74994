/*
 * Wires a screen made of an included toolbar layout, a tab layout, a view pager and a guest-mode
 * view stub into one binding tree. The constructor links the included binding and the stub proxy
 * to this binding. invalidateAll and onFieldChange only mark the binding pending. Each
 * executeBindings clears the flags and then runs the included binding and, once the stub is
 * inflated, the stub's binding. No value is written to a view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Binds the my bets screen. The only tracked change is the included toolbar (0x1), and 0x2 forces
 * a full rebind.
 */
public class NewBonusMainBindingImpl extends NewBonusMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. The toolbar layout is included in the root at slot 0 and its
        // binding lands in slot 1, while slots 2 to 4 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_bonus"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_bonus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_my_bets, 2);
        sViewsWithIds.put(R.id.view_pager_my_bets, 3);
        sViewsWithIds.put(R.id.guestMode, 4);
    }
    /**
     * The root layout from slot 0 is kept so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewBonusMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewBonusMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guest mode area is a ViewStub wrapped in a proxy, and its layout is bound only once
        // it has been inflated.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (UserProfileHeaderBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // Linking the proxy to this binding lets the stub's inflated layout join the binding tree.
        this.tabsSection.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so a rebind the child requests is
        // handled through this binding.
        setContainedBinding(this.bonusContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests single bits, so 0x2 here and 0x1 from
                // onChangeToolbar both just mean a pass is pending.
                this.mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        bonusContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bonusContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the 1 given to the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((UserProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(UserProfileHeaderBinding Toolbar, int fieldId) {
        // Field id 0 stands for a change of every property of the observed binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, but no value is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are never read, so each pass simply refreshes the included toolbar and any
        // inflated stub.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bonusContent);
        // getBinding stays null until the stub has been inflated, so the guest-mode layout is
        // skipped until then.
        if (tabsSection.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(tabsSection.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
