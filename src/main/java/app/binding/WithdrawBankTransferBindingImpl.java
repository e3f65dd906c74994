/*
 * Shows a commission-fee line built from the text variable and the configured currency code.
 * setText, or setVariable with id 77, stores the value and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock; if either bit was set, it formats
 * the resource string and writes it to the text view. The input layout is only located, never
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.AppConfig;


import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WithdrawBankTransferBindingImpl extends WithdrawBankTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the input layout needs an id lookup; the text view in slot 1 is tagged, so 3 slots
        // in total.
        sViewsWithIds.put(com.Jambobet.sport.R.id.payment_amount_input_layout, 2);
    }
    /**
     * This is the layout root from slot 0; it is kept only so its tag can be cleared.
     */
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public WithdrawBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WithdrawBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomTextInputLayout) bindings[2]
            );
        // Both views found by tag, this text view and the container below, have their tags cleared
        // once captured.
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // This forces a first pass, so the fee line is written with whatever text holds at that
        // moment.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is the text variable, so the mask 0x3 covers
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-String value for id 77 throws ClassCastException; other ids return false and leave
        // the state as it was.
        if (77 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no local field id is ever handled, which matches the 0
        // passed to the parent.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding learn of the change on id 77, and then the rebind that
        // reformats the line is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatAmountA = null;
        java.lang.String text = this.mText;

        // The currency code is read only here, so a change to it shows up only after the next
        // setText or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // Formats a resource string with the text and the configured currency code; for
                // example text "10" fills the first placeholder and the currency fills the second.
                // A null text is still passed into format.
                stringFormatAmountA = (String.format(this.textView.getResources().getString(com.Jambobet.sport.R.string.transaction_commission_fee_amount), text, AppConfig.getCurrencyCode()));
        }
        // This uses the same mask as the format step, so the view is written only after a new
        // string has been built.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, stringFormatAmountA);
        }
    }
}
