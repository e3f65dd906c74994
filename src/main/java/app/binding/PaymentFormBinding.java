/*
 * Binds a withdrawal form whose only variable is a hint string. It shows a commission line built
 * from that hint and the app's currency code, and puts a down-arrow drawable at the end of the
 * amount input. setHint, or setVariable with id 77, stores the hint, sets bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots the bits and rebuilds the
 * commission text for either bit. The drawable is set only on a full invalidation, since it does
 * not depend on the hint.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import app.core.AppConfig;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentFormBinding extends WithdrawGeneralBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.confirmation_code_input_layout, 3);
        viewIds.put(R.id.bet_shop_input_layout, 4);
        // Slots 3 to 5 are found by id. Slot 0 is the root LinearLayout, and slots 1 and 2 (amount
        // input and info text) carry binding tags because expressions write to them.
        viewIds.put(R.id.payment_amount_input_layout, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;


    public PaymentFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private PaymentFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parameter order, not slot order: amount input 1, bet-shop layout 4, info text 2,
        // confirmation-code layout 3, amount layout 5. No slots are observed.
        super(bindingComponent, root, 0
                , (CustomTextInputEditText) bindings[1]
                , (StateTextInputLayout) bindings[4]
                , (TextView) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (CustomTextInputLayout) bindings[5]
        );
        this.amountInput.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (77 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Announces property 77 to observers of this binding; the views themselves change only in
        // the rebind scheduled next.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so a setHint arriving during the pass is kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        String hint = this.hint;
        String feeAmountText = null;
        // Example: after setHint only bit 0x1 is set, so 0x1 & 0x3 is non-zero and the text is
        // rebuilt, while the 0x2 drawable block is skipped. The currency code is read only here,
        // so a currency change alone does not refresh the text until the hint changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            // commission text: the hint amount followed by the currency code
            feeAmountText = String.format(this.infoText.getResources().getString(R.string.transaction_commission_fee_amount), hint, AppConfig.getCurrencyCode());
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Loaded through AppCompatResources so that vector drawables resolve on older platform
            // versions as well.
            TextViewBindingAdapter.setDrawableEnd(this.amountInput, AppCompatResources.getDrawable(this.amountInput.getContext(), R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView infoTextView = this.infoText;
            TextViewBindingAdapter.setText(infoTextView, feeAmountText);
        }
    }
}
