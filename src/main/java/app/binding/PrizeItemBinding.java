/*
 * Binds a row layout with a ConstraintLayout root, six text views and one image view. It has no
 * variables, included layouts or observed fields. The static table maps seven view ids to slots 1
 * to 7 of the array that mapBindings fills, slot 0 being the root, and the private constructor
 * passes those views to the superclass. One dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class PrizeItemBinding extends MivoLiaWinnerItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.place, 0x1);
        viewsWithIds.put(com.Jambobet.sport.R.id.userId, 0x2);
        viewsWithIds.put(com.Jambobet.sport.R.id.prize_title, 0x3);
        viewsWithIds.put(com.Jambobet.sport.R.id.prize, 0x4);
        viewsWithIds.put(com.Jambobet.sport.R.id.points, 0x5);
        viewsWithIds.put(com.Jambobet.sport.R.id.prize_amount, 0x6);
        viewsWithIds.put(com.Jambobet.sport.R.id.prize_image, 0x7);
    }

    public PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 0x8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x8, includes, viewsWithIds));
    }

    private PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as the first view, so this class keeps no root field of
        // its own. The other views follow the superclass parameter order rather than slot order,
        // and each cast throws if the view at that id has another type.
        super(bindingComponent, root, 0x0, (ConstraintLayout) bindings[0x0], (MaterialTextView) bindings[0x1], (MaterialTextView) bindings[0x5], (MaterialTextView) bindings[0x4], (MaterialTextView) bindings[0x6], (AppCompatImageView) bindings[0x7], (MaterialTextView) bindings[0x3], (MaterialTextView) bindings[0x2]);
        // -1 marks everything dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;
        // Clears the root row's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id; this layout has no variables.
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a run only resets the flag to zero.
            this.mDirtyFlags = 0x0;
        }
    }
}
