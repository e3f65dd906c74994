/*
 * Binds the bonus-detail layout, which holds a recycler view and an included toolbar layout whose
 * binding is kept as a child of this one. Dirty-flag bits record what must be rebound.
 * invalidateAll and the child's change callback set them, and executeBindings clears them and then
 * runs the child's pending bindings. The bonus detail value is stored here but no view is written
 * from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

public class BonusDetailBinding extends FragmentNewBonusEventsBinding {

    /**
     * Index 1 of the mapped-view array receives the binding of the included toolbar layout, which
     * is attached under the view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are three slots in all: the root at 0, the toolbar include at 1 and the recycler
        // view at 2. The same count is passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"toolbar_bonus"}, new int[]{1}, new int[]{R.layout.toolbar_bonus});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 2);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 marks a change reported by the toolbar child and 0x4 marks a full invalidation.
     * Starting at -1 marks every bit dirty.
     */
    private long dirtyFlags = -1L;

    public BonusDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills an array of size 3 from the include
        // and id tables above, so the private constructor can cast each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private BonusDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed fields this binding tracks. Its only slot, local id 0,
        // is the toolbar child handled in onFieldChange.
        super(bindingComponent, view, 1,
                (RecyclerView) bindings[2],
                (UserProfileHeaderBinding) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as contained, so its change notifications and rebinds are
        // routed through this binding.
        setContainedBinding(header);
        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Only a whole-object change (id 0) of the toolbar counts. It sets bit 0x1 and returns true,
     * which makes the library request a rebind.
     */
    private boolean onChangeToolbar(UserProfileHeaderBinding child, int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setBonusDetail(BonusDetailResponse response) {
        bonusDetail = response;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes both layouts.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((UserProfileHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 37 is the only one accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (37 == variableId) {
            setBonusDetail((BonusDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing else is bound here, so a pass only flushes the toolbar child.
        executeBindingsOn(header);
    }

}
