/*
 * Base view for withdrawal payment forms. Subclasses inflate their own binding into the protected
 * field, store the payment item and balance, and pass their inputs to watchTextFields when
 * attached. Every text change re-checks all watched fields through areFieldsFilled, which
 * subclasses override to add amount checks. The result goes to the FilledStateListener, for
 * example to enable a submit button. calculateCreditFee is shared for the fee shown when the
 * amount exceeds the used balance, and onDetachedFromWindow releases the binding and the shared
 * references.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import textwatch.TextChangeObservable;
import app.withdrawal.PaymentSubmitListener;

public abstract class BaseWithdrawalLayout<T extends ViewDataBinding> extends ConstraintLayout {

    protected T binding;
    protected PaymentSubmitListener callback;
    protected WithdrawalBalanceResponse balanceResponse;
    protected WithdrawalItem withdrawalItem;
    protected CustomTextInputLayout inputLayout;

    /**
     * Upper bound for the withdrawal amount; subclasses compare typed amounts against it in both
     * validation and the filled check.
     */
    protected double availableMoney;
    private FilledStateListener textChangeListener;

    public interface FilledStateListener {
        void onFilledStateChanged(boolean areFilled);
    }

    public void setAvailableMoney(double availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setCallback(PaymentSubmitListener callback) {
        this.callback = callback;
    }

    public void setOnTextChangeListener(FilledStateListener listener) {
        this.textChangeListener = listener;
    }

    public BaseWithdrawalLayout(@NonNull Context context) {
        super(context);
    }

    public BaseWithdrawalLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWithdrawalLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CallSuper
    protected void watchTextFields(EditText... editTexts) {
        // Each field gets its own subscription, but every callback passes the whole array, so one
        // change re-evaluates all fields together.
        for (EditText editText : editTexts) {
            TextChangeObservable.textChanges(editText)
                    .subscribe(s -> notifyTextChanged(editTexts, s));
        }
    }

    private void notifyTextChanged(EditText[] editTexts, CharSequence s) {
        if (textChangeListener == null) {
            return;
        }
        // The changed text itself is not used; the listener only receives the combined state of
        // all watched fields.
        textChangeListener.onFilledStateChanged(areFieldsFilled(editTexts));
    }

    @CallSuper
    protected double calculateCreditFee(double amount, double balance, double creditPercent) {
        // Only the part above the balance is charged, grossed up so the fee is creditPercent
        // percent of that excess plus the fee. For example, amount 150, balance 100 and
        // creditPercent 5 give 50 * 5 / 95 ≈ 2.63, while amount 80 gives 0.
        if (amount > balance) {
            return ((amount - balance) * creditPercent) / (100d - creditPercent);
        }
        return 0d;
    }

    /**
     * Override this method if there are more conditions for enabling submit button,
     * other than fields' filled state
     */
    @CallSuper
    protected boolean areFieldsFilled(EditText[] editTexts) {
        // An empty array returns true; any field with null or zero-length text returns false.
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                return false;
            }
        }
        return true;
    }

    @CallSuper
    @Override
    protected void onDetachedFromWindow() {
        // The binding is unbound before the shared references are nulled; subclass overrides clear
        // their own state first and then call this.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        textChangeListener = null;
        callback = null;
        balanceResponse = null;
        withdrawalItem = null;
        inputLayout = null;
        super.onDetachedFromWindow();
    }
}
