/*
 * Binds a screen whose root view holds a constraint layout, an included toolbar, a tab layout with
 * a pager and three view stubs. The constructor maps the view tree into an eight-slot array and
 * passes those views to the parent binding. It then links the toolbar and the stubs to this
 * binding. Invalidating sets dirty flags and requests a rebind. Executing clears the flags and
 * runs the toolbar's bindings and those of any inflated stub.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;

/**
 * Jalvedor screen binding; its own content comes from an included toolbar and three view stubs.
 */
public class JalvedorBindingImpl extends JalvedorBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the constraint layout, 2 the toolbar included
        // inside slot 1, and 3 to 7 the views registered by id below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[] {"toolbar_jalvedor"}, new int[] {2}, new int[] {R.layout.toolbar_jalvedor});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout_bet_types, 3);
        viewsWithIds.put(R.id.view_pager_bet_types, 4);
        viewsWithIds.put(R.id.stub_empty_bet, 5);
        viewsWithIds.put(R.id.stub_success_bet, 6);
        viewsWithIds.put(R.id.guestMode, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public JalvedorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private JalvedorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; local field 0 is the toolbar,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
                , new ViewStubProxy((android.view.ViewStub) bindings[7])
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , new ViewStubProxy((android.view.ViewStub) bindings[5])
                , new ViewStubProxy((android.view.ViewStub) bindings[6])
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (app.binding.ProfileToolbarBinding) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[4]
                );
        // Stubs need their containing binding so that, once inflated, their own binding exists and
        // executeBindings can run it.
        this.guestMode.setContainingBinding(this);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.stubEmptyBet.setContainingBinding(this);
        this.stubSuccessBet.setContainingBinding(this);
        // Registers the toolbar as a child binding, so it is rebound along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all flag. The toolbar is invalidated too because its bindings
            // run from this binding's executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty flags or the toolbar has pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onJalvedorChanged((app.binding.ProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onJalvedorChanged(app.binding.ProfileToolbarBinding Jalvedor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // fieldId 0 is the toolbar's whole-object change. Setting flag 0x1 and
                    // returning true marks this binding dirty so it rebinds.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change made during
            // execution leaves a fresh flag behind.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // stubs only have a binding once inflated
        if (guestMode.getBinding() != null) {
            executeBindingsOn(guestMode.getBinding());
        }
        if (stubEmptyBet.getBinding() != null) {
            executeBindingsOn(stubEmptyBet.getBinding());
        }
        if (stubSuccessBet.getBinding() != null) {
            executeBindingsOn(stubSuccessBet.getBinding());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): Jalvedor
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}
