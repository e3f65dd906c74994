/*
 * Binds a payment amount block whose label shows a commission fee text built from a hint value and
 * the configured currency code. The constructor maps three slots, passes the label and the input
 * layout to the parent and schedules a full rebind. setHint, or setVariable with id 77, stores the
 * text and sets bit 0. executeBindings takes and clears the mask and, when bit 0 or the initial
 * bit 1 is set, formats the text and writes it to the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import app.core.AppConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentAmountBinding extends WithdrawHayPostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the input layout is found by id, at slot 2; slot 0 is the root and slot 1 the
        // label, as the casts below show.
        sViewsWithIds.put(com.Jambobet.sport.R.id.payment_amount_input_layout, 2);
    }

    /**
     * Holds the root layout; the constructor parameter with the same name is the inflated view,
     * and setRootTag receives that parameter, not this field.
     */
    @NonNull
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public PaymentAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[2]
        );

        this.label.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to trigger the whole label refresh in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, so a caller can tell the variable is not supported here.
        if (77 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = this.mHint;
        String feeAmountText = null;
        // bit 0: hint changed, bit 1: initial rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // The stored hint fills the first format argument and the currency code the second;
            // the currency is read at bind time, so a new currency shows only after another
            // rebind.
            feeAmountText = String.format(this.label.getResources().getString(com.Jambobet.sport.R.string.transaction_commission_fee_amount), hint, AppConfig.getCurrencyCode());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, feeAmountText);
        }
    }
}
