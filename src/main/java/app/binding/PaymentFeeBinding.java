/*
 * Binds a payment fee title. Setting the input text marks a dirty bit and requests a rebind, and
 * executeBindings formats the title from a commission fee string resource, that text and the app's
 * currency code. The layout's two input layouts are only located by id and receive no bound
 * values.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentFeeBinding extends WithdrawEasywalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_number_input_layout, 2);
        sViewsWithIds.put(R.id.payment_amount_input_layout, 3);
    }

    /**
     * Bit 0x1 marks an input text change and 0x2 a full invalidation; executeBindings tests both
     * with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public PaymentFeeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentFeeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                              @NonNull final Object[] bindings) {
        // The 0 means no observable objects are registered, and onFieldChange ignores every
        // notification.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[2],
                (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[3],
                (LinearLayout) bindings[0]);
        this.title.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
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
            // Setting only 0x2 still passes the 0x3 test, so the title is formatted even before
            // any input text is set.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            this.setInputText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        final String inputTextValue = this.inputText;
        // binding
        final String titleText = (dirtyFlags & 0x3L) != 0
                ? String.format(title.getResources().getString(R.string.transaction_commission_fee_amount), inputTextValue, AppConfig.getCurrencyCode())
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public void setInputText(@Nullable final String inputText) {
        // Stored before the bit is set so the rebind reads the new text.
        this.inputText = inputText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
}
