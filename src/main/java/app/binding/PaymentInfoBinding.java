/*
 * Concrete data binding whose only work is hosting an included layout_tax_values binding, held in
 * iconSlot as a TeamsScoreBinding. It passes the lifecycle owner, invalidation, pending-binding
 * checks and executeBindings on to that child. A change reported for local field 0 with field id 0
 * sets dirty bit 0x1. It declares no variables of its own, so setVariable binds nothing and
 * returns true for every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public class PaymentInfoBinding extends LabeledValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three slots: the root at 0, the included tax-values binding at 1 and text_payment_info
        // at 2; the include is registered under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_tax_values"},
                new int[]{1}, new int[]{R.layout.layout_tax_values});
        sViewsWithIds.put(R.id.text_payment_info, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PaymentInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 sizes the observer table for the single field that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (TeamsScoreBinding) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the child's rebind requests through this binding, so parent and child bind
        // together.
        setContainedBinding(this.iconSlot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, so callers that check before
        // executePendingBindings see the child's changes.
        if (this.iconSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind refreshes the included views.
        this.iconSlot.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTaxValuesChanged((TeamsScoreBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTaxValuesChanged(TeamsScoreBinding TaxValues, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only bit 0x1; executeBindings clears all flags without testing them.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconSlot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, since this binding has no text of its own to set.
        executeBindingsOn(this.iconSlot);
    }
}
