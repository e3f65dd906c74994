/*
 * Finds the jackpot screen's root, toolbar and list by id and keeps one invalidate-all bit. The
 * constructor calls invalidateAll, which sets the bit and requests a rebind. executeBindings only
 * clears that bit, so hasPendingBindings is true from construction until the first pass. Nothing
 * here is bound to data, so onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Jackpot screen binding; toolbar and list are id-matched and carry no bound values.
 */
public class FragmentJackpotDetailsBindingImpl extends FragmentJackpotDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        // The slot numbers here must match the casts in the private constructor: the toolbar at 1
        // and the list at 2.
        viewsWithIds.put(R.id.jackpot_details, 2);
    }
    private final android.widget.LinearLayout rootLayout;

    public FragmentJackpotDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, toolbar at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentJackpotDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so the count is 0. The list comes before the toolbar
        // in the base constructor's argument order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                );
        // The root is kept only privately. Its tag is cleared right after capture, and setRootTag
        // then links the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit; hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to assign, so only the flags are cleared.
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
