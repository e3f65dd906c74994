/*
 * Wires the eight views of a prize-rank row into the superclass's fields and binds no data to
 * them. The root container sits in slot 0 and seven views found by id fill slots 1 to 7. After a
 * single execution nothing is pending until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class PrizeRankBinding extends ItemStatusBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor; slot 0 is the
        // untagged root.
        sViewsWithIds.put(R.id.place, 1);
        sViewsWithIds.put(R.id.userId, 2);
        sViewsWithIds.put(R.id.prize_title, 3);
        sViewsWithIds.put(R.id.prize, 4);
        sViewsWithIds.put(R.id.points, 5);
        sViewsWithIds.put(R.id.prize_amount, 6);
        sViewsWithIds.put(R.id.prize_image, 7);
    }
    private long mDirtyFlags = -1L;
    public PrizeRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrizeRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: for
        // example points (slot 5) is passed third and userId (slot 2) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // container is the superclass field given slot 0, the root ConstraintLayout.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, meaning a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, since there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so views keep whatever values callers set directly, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
