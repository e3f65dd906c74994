/*
 * Binds a fee line in a withdrawal form: a string set through setText or setVariable is formatted
 * with the app's currency code into the commission text view. The two input layouts are only
 * located and passed to WithdrawTelcellBinding. setText marks bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then rewrites the text only if bit 1
 * or the full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppConfig;


import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommissionFeeBinding extends WithdrawTelcellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 has no id entry, so mapBindings finds that text view by its binding tag, which
        // the constructor then clears with setTag(null).
        sparseIntArray.put(com.Jambobet.sport.R.id.payment_amount_input_wallet_id, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.payment_amount_input_layout, 3);
    }

    public CommissionFeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommissionFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (CustomTextInputLayout) bindings[3], (CustomTextInputLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String feeText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String feeAmount = this.text;
        // Mask 3 covers both bits. After setText alone the flags are 1, and 1 & 3 is non-zero, so
        // the text is rebuilt; the same holds after invalidateAll sets 2.
        long textFlags = dirtyFlags & 3;
        if (textFlags != 0) {
            // The format string is read from the text view's resources on each rebind, with the
            // fee first and the currency code second.
            feeText = String.format(this.textView.getResources().getString(com.Jambobet.sport.R.string.transaction_commission_fee_amount), new Object[]{feeAmount, AppConfig.getCurrencyCode()});
        } else {
            feeText = null;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, feeText);
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
}
