/*
 * Binds three strings to three text labels inside a constraint layout, using a bit set of dirty
 * flags so each pass updates only the labels whose inputs changed. Setters store a value, set its
 * flag under the object lock and request a rebind; executeBindings later copies and clears the
 * flags and writes the affected labels. The second text goes to label1, and the first text goes to
 * both label2 and label3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetSummaryBinding extends TextGuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to the fixed slots 4, 5 and 6 of the seven-slot array that mapBindings
        // fills; the constructor reads those exact slots, so the numbers must match.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_bets, 4);
        viewsWithIds.put(R.id.guideline, 5);
        viewsWithIds.put(R.id.label_winnings, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, the
     * bit that selects every label in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BetSummaryBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private BetSummaryBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings (0x9 and 0xc), so one invalidation
            // rewrites all three labels.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, so the caller can tell that the variable does not
        // belong to this binding.
        if (242 == variableId) {
            setSecondText((String) variable);
        }
        else if (402 == variableId) {
            setThirdText((String) variable);
        }
        else if (35 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(final String firstText) {
        this.mFirstText = firstText;
        synchronized (this) {
            // Bit 0x4 matches only mask 0xc: with flags 0x4, 0x4 & 0x9 is 0 and 0x4 & 0xc is 4, so
            // the next pass updates label2 and label3 but not label1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSecondText(final String secondText) {
        this.mSecondText = secondText;
        synchronized (this) {
            // Bit 0x1 matches only mask 0x9, so the next pass rewrites label1 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setThirdText(final String thirdText) {
        this.mThirdText = thirdText;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a flag set while binding
        // runs survives to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so both labels fed by the first text get the same
        // value within one pass.
        final java.lang.String secondText = mSecondText;
        final java.lang.String firstText = mFirstText;

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.label1, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.label2, firstText);
            TextViewBindingAdapter.setText(this.label3, firstText);
        }
    }
}
