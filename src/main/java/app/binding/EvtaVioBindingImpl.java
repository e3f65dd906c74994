/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar binding, a tab layout, a
 * view pager and a view stub for guest mode. The static tables tell mapBindings which of the five
 * slots each view fills. The private constructor hands those slots to the superclass and links the
 * toolbar and the stub as child bindings. invalidateAll, onFieldChange and executeBindings share
 * mDirtyFlags under the object lock. Each pass also drives the toolbar's bindings and, once the
 * stub is inflated, the stub's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

public class EvtaVioBindingImpl extends EvtaVioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes toolbar_main into slot 1; slots 2 to 4 come from the
        // view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_my_bets, 2);
        sViewsWithIds.put(R.id.view_pager_my_bets, 3);
        sViewsWithIds.put(R.id.guestMode, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public EvtaVioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvtaVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields, matching onFieldChange, which
        // only handles field 0, the toolbar.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[4])
                , (TabLayout) bindings[2]
                , (ToolbarMainBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        // The stub and the included toolbar are attached to this binding so their bindings run
        // inside this binding's passes.
        this.guestMode.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, separate from bit 0x1, which is set when the toolbar
            // reports field 0 changing; the -1 start value is overwritten here by the
            // constructor's call.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(ToolbarMainBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        if (guestMode.getBinding() != null) {
            executeBindingsOn(guestMode.getBinding());
        }
    }

}
