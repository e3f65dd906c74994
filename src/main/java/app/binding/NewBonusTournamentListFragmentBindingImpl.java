/*
 * Binds a list screen whose root holds an included header binding and a RecyclerView, and binds no
 * views of its own. The constructor maps the views into three slots, links the header as a
 * contained binding, and invalidates everything. Header change notices arrive in onFieldChange on
 * slot 0 and set bit 0x1. invalidateAll sets bit 0x4 and cascades to the header. executeBindings
 * only clears the flags and flushes the header, and setBonus stores its value without scheduling a
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

/**
 * Data binding for a layout whose root LinearLayoutCompat holds an included toolbar_bonus layout
 * and a RecyclerView. Dirty bit 0x1 tracks a toolbar change and 0x4 is the invalidate-all bit.
 */
public class NewBonusTournamentListFragmentBindingImpl extends NewBonusTournamentListFragmentBinding  {

    /**
     * Filled once in the static block; it tells mapBindings which slot receives each included
     * layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that have no binding expressions to their slot; here that is only the
     * recycler view, at slot 2.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayoutCompat rootLayout;
    /**
     * Guarded by this object's monitor; any nonzero value counts as a pending pass.
     */
    private long mDirtyFlags;

    static {
        // There are three binding slots: 0 is the root, 1 the included toolbar, 2 the recycler
        // view. This count must match the one passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(0x3);
        // The include sits under the root (slot 0), and its binding fills slot 1.
        includes.setIncludes(0x0, new String[] {"toolbar_bonus"}, new int[] {0x1}, new int[] {com.Jambobet.sport.R.layout.toolbar_bonus});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.recycler_view, 0x2);
    }

    public NewBonusTournamentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns views and included bindings, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x3, includes, viewsWithIds));
    }

    private NewBonusTournamentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0x1 declares one observed local field (id 0), which is the included toolbar. This is
        // why onFieldChange only handles case 0.
        super(bindingComponent, root, 0x1, (RecyclerView) bindings[0x2], (UserProfileHeaderBinding) bindings[0x1]);
        // -1 sets every bit, so the binding reads as pending until the first pass; invalidateAll
        // below narrows this to 0x4.
        this.mDirtyFlags = -1;
        // Slot 0 is the root. The superclass receives only the list and the header, so the root is
        // kept in this class.
        this.rootLayout = (LinearLayoutCompat) bindings[0x0];
        // Clearing the layout tag keeps the root from being taken for an unmapped bound view
        // later.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its change notices reach onFieldChange.
        setContainedBinding(this.header);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs after setContainedBinding, so the header exists and is invalidated along with this
        // binding.
        invalidateAll();
    }

    /**
     * @return <code>true</code> if this binding or the included toolbar still has pending bindings, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's lock is released, so both monitors are never
        // held at once.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks every binding, including the included toolbar, dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 from the header is replaced; the
            // full pass covers it anyway.
            this.mDirtyFlags = 0x4;
        }
        // The toolbar is invalidated too; otherwise it would keep its old values on the next pass.
        this.header.invalidateAll();
        // Only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    /**
     * Marks this binding dirty when the included toolbar reports a change of all its fields.
     */
    private boolean onToolbarChange(UserProfileHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    // Field id 0 reports that every field of the toolbar changed.
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        // Other field ids leave the flags unchanged and report that no rebind is needed.
        return false;
    }

    /**
     * Sets a layout variable by its id.
     * @return <code>true</code> if the variable belongs to this layout, <code>false</code> otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
            // 37 is the id of the bonus variable
            if (37 == variableId) {
                // A null value passes the cast; a value of any other type throws
                // ClassCastException.
                setBonus((BonusDetailResponse) value);
            } else {
                // Unknown ids leave the bonus untouched.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Called when an observed field changes.
     * @return <code>true</code> if the change requires a rebind, <code>false</code> otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                    return onToolbarChange(((UserProfileHeaderBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Stores the bonus; no rebind is requested.
     */
    public void setBonus(BonusDetailResponse bonus) {
        // No dirty bit is set and no property-change notice is sent, and executeBindings never
        // reads this field.
        this.mBonusDetail = bonus;

    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header is flushed, so a header change during the
            // flush sets 0x1 again and leads to another pass.
            this.mDirtyFlags = 0x0;
        }
        // The toolbar's pending bindings run in the same pass; this layout binds no views of its
        // own.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
