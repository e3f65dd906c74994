/*
 * Binds a search screen in which a loading container wraps a LinearLayout that includes a toolbar
 * binding, followed by tabs and a non-swiping pager. No variables exist. The binding forwards
 * invalidation, pending checks and execution to the included toolbar, and records the toolbar's
 * change notifications in its own flags. The constructor fills five slots and invalidates
 * everything once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends FragmentSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is declared on slot 1, the LinearLayout, so it is built inside that
        // container and lands in slot 2; the tabs and pager follow at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.Jambobet.sport.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_search, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.view_pager_search, 4);
    }
    // views
    private final android.widget.LinearLayout container;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (SearchToolbarBinding) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[4]
            );
        this.loadingContainer.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        // Registers the toolbar as a child binding of this one before the first invalidation
        // below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full refresh here also redoes the toolbar's own
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding reporting pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding itself, the single field reserved by the 1
                // passed to super.
                return onChangeToolbarModel((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(SearchToolbarBinding ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar refreshes within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
