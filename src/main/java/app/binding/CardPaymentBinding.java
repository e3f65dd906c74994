/*
 * Binds a card payment layout. The constructor maps nine views from the inflated hierarchy, passes
 * them to the superclass and schedules a first full bind. setHint, reached directly or through
 * setVariable, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * flags under the object's lock and updates only the views whose bits are set.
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

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardPaymentBinding extends app.binding.WithdrawArcaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.card_number_input_layout, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.card_number_edit_text, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.error_text, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.card_holder_input_layout, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.card_holder_edit_text, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.payment_amount_input_layout, 8);
    }
    /**
     * Bit 0x1 marks a hint change and bit 0x2 a full rebind. Starting at -1 sets every bit, so
     * nothing is skipped until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public CardPaymentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardPaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields means this binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CustomTextInputEditText) bindings[7]
                , (StateTextInputLayout) bindings[6]
                , (CustomTextInputEditText) bindings[4]
                , (StateTextInputLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (CustomTextInputLayout) bindings[8]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.feeText.setTag(null);
        this.totalText.setTag(null);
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
            // The value 2 sets only the full-rebind bit. It still falls inside the 0x3 mask, so
            // the fee text is refreshed together with the drawable.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 77 is the only variable accepted; any other id returns false so the caller sees it
        // was not applied. A non-String value throws ClassCastException at the cast.
        if (77 == variableId) {
            setHint((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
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
            // Copying and zeroing the flags under the lock means a setHint that lands during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String feeAmountText = null;

        // Example: after setHint alone dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the fee
        // text is rebuilt, while 0x1 & 0x2 is zero, so the drawable is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(@string/transaction_commission_fee_amount, hint, currency code)
            feeAmountText = java.lang.String.format(feeText.getResources().getString(com.Jambobet.sport.R.string.transaction_commission_fee_amount), hint, app.core.AppConfig.getCurrencyCode());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, feeAmountText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.totalText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.totalText.getContext(), com.Jambobet.sport.R.drawable.ic_scan_card));
        }
    }

}
