/*
 * Concrete data binding whose one output is the title text, driven by a single error-text
 * variable. Setting that variable, directly or through setVariable with id 77, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock. If either bit is set, it formats
 * R.string.transaction_commission_fee_amount with the error text and AppConfig.getCurrencyCode()
 * into titleView.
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

import app.core.AppConfig;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the this.titleView text for a withdrawal form by formatting the error text with the app
 * currency code.
 */
public class PaymentCommissionBinding extends WithdrawIdramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two input layout view ids to binding slots 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.idram_id_input_layout, 2);
        sViewsWithIds.put(R.id.payment_amount_input_layout, 3);
    }

    /**
     * Starts at -1 so every bit reads dirty before the first bind; 0x1 means the error text
     * changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PaymentCommissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, this.titleView text at 1 and the two input layouts at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentCommissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; bindings[0], the root LinearLayout, becomes the
        // container field.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings read, leaving these view tags free.
        this.titleView.setTag(null);
        this.container.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2; both fall inside the 0x3
            // mask, so the title is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            // The cast throws ClassCastException if a non-String value arrives for id 77; any
            // other id returns false.
            setErrorText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorText = this.mErrorText;
        String feeAmountText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // If the resource formats the first argument with %s, a null errorText prints as the
            // word null.
            feeAmountText = String.format(this.titleView.getResources().getString(R.string.transaction_commission_fee_amount), errorText, AppConfig.getCurrencyCode());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, feeAmountText);
        }
    }
}
