/*
 * Builds a withdrawal form with a single amount field and no wallet id. It validates the amount on
 * each keystroke against the item's min and max, the available money and
 * InputValidator.endsWithTripleZero. The host must call setItemAndBalance before any typing,
 * because the amount watcher passes withdrawalItem straight to validateAmount and reads
 * balanceResponse for the credit fee. areFieldsFilled applies the same four rules without setting
 * errors, and submitWithdrawal sends the last parsed amount with no key-value list.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.binding.WithdrawHayPostBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;

public final class LayoutMobidramBranches extends BaseWithdrawalLayout<WithdrawHayPostBinding> {

    /**
     * Last amount parsed by validateAmount or areFieldsFilled; submitWithdrawal sends this cached
     * value rather than re-reading the field.
     */
    private double amount;

    public LayoutMobidramBranches(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutMobidramBranches(Context context, double availableMoney, WithdrawalItem withdrawalItem) {
        this(context, availableMoney);
    }

    public LayoutMobidramBranches(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutMobidramBranches(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutMobidramBranches(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = WithdrawHayPostBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including clearing the field, so the error reflects the
                // current text before the fee label is updated.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(s)) {
                    binding.label.setVisibility(View.GONE);
                } else {
                    // Parses the raw text with the same isNumericString check as the amount
                    // validation, so non-numeric input counts as 0 here.
                    double typed = NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0;
                    double fee = calculateCreditFee(typed, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    if (fee > 0.0) {
                        // The fee is shown through the binding's hint variable, and the label is
                        // revealed only for a positive fee.
                        binding.setHint(NumberFormatter.formatFloorDefault(fee));
                        binding.label.setVisibility(VISIBLE);
                    } else {
                        binding.label.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] editTextsArray) {
        // Keyed on withdrawalItem from setItemAndBalance, so the form counts as incomplete until
        // the host has supplied an item.
        if (withdrawalItem == null) {
            return false;
        }
        String editTextValue = binding.inputLayout.getEditText().getTextString();
        amount = NumberFormatter.isNumericString(editTextValue) ? Double.parseDouble(editTextValue) : 0;
        // Mirrors the rules in validateAmount but only reports the result; e.g. with min 1000, max
        // 50000 and availableMoney 20000, an amount of 30000 fails on the balance bound even
        // though it is in range.
        return amount >= withdrawalItem.getMinAmount() && amount <= withdrawalItem.getMaxAmount()
                && amount <= availableMoney && InputValidator.endsWithTripleZero(editTextValue);
    }

    public void validateAmount(WithdrawalItem item) {
        String editTextValue = binding.inputLayout.getEditText().getTextString();
        amount = NumberFormatter.isNumericString(editTextValue) ? Double.parseDouble(editTextValue) : 0;
        // Only the first failing rule is shown, in the order range, balance, then
        // endsWithTripleZero; the (long) casts drop any fraction of min and max in the message.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), (long) item.getMinAmount(), (long) item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else if (!InputValidator.endsWithTripleZero(editTextValue)) {
            binding.inputLayout.setError(getContext().getString(R.string.text_atm_amount));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    public void submitWithdrawal(WithdrawalItem item) {
        if (callback != null) {
            // The form has no fields beyond the amount, so the list argument is null.
            callback.onSubmit(null, amount, item.getId());
        }
    }

    public void setItemAndBalance(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            // Caches the single amount field in the inherited inputLayout on the first call and
            // returns it afterwards.
            inputLayout = binding.inputLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the amount field is registered with watchTextFields.
        watchTextFields(binding.inputLayout.getEditText());
    }
}
