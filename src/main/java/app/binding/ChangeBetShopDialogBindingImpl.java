/*
 * Binds a dialog layout with a title, a condition text and an OK button, none of which take data.
 * The constructor maps four slots, passes the three id-matched views to the superclass and
 * requests one pass. That pass only clears the dirty word, after which hasPendingBindings reports
 * false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Dialog binding whose child views are all found by id, so there is nothing to bind.
 */
public class ChangeBetShopDialogBindingImpl extends ChangeBetShopDialogBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the three ids to slots 1 to 3. The private constructor casts them in the order 3,
        // 2, 1 to match the superclass parameters.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_title, 1);
        viewsWithIds.put(R.id.text_friend_transfer_condition, 2);
        viewsWithIds.put(R.id.button_ok, 3);
    }
    private final android.widget.FrameLayout rootLayout;

    public ChangeBetShopDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and three id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ChangeBetShopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared only for the tagged root; id-matched views carry no binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts every variable id and keeps nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single invalidate-all bit makes hasPendingBindings() report pending work until executeBindings() runs once.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing is observed, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: executing just resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): invalidate all
	flag mapping end*/
}
