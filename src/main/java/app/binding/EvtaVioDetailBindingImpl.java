/*
 * Binds a detail screen whose only dynamic part is an included search toolbar, so most of its work
 * is passing invalidation, pending checks and execution on to that child binding. The toolbar
 * binding sits in local field 0. When it reports a change, onToolbarChanged sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits without testing them and always
 * runs the toolbar's bindings, so every pass refreshes the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Screen with an included search toolbar; its own content holds no expressions.
 */
public class EvtaVioDetailBindingImpl extends EvtaVioDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The included toolbar takes slot 1 and is passed to the super type as the summary
        // binding.
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.orderRecycler, 2);
        viewsWithIds.put(R.id.chequeRedactHistoryButton, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public EvtaVioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the included toolbar at 1, and the recycler and
        // history button at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private EvtaVioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, holds the toolbar binding that onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.binding.SearchToolbarBinding) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registration lets toolbar changes reach onToolbarChanged.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored, so a caller cannot detect an
        // unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // A full rebind must also invalidate the included toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onToolbarChanged((app.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.binding.SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Any change of the included binding as a whole sets bit 0x1.
            case 0: {
                synchronized(this) {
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
            // Clearing without reading the bits is enough, because the pass does the same work
            // whichever bit was set.
            this.dirtyFlags = 0;
        }
        // The included binding is executed every pass since this binding has no own expressions.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): Toolbar
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}
