/*
 * Bank transfer withdrawal form with a single amount field. initViews attaches a watcher that
 * validates the amount against the bound WithdrawalItem limits and available money, and shows a
 * credit fee when the amount exceeds the used balance. onAttachedToWindow registers the same field
 * with the base class's filled-state watching. bindWithdrawalData supplies the item and balance
 * both paths read, and submitWithdrawal sends the amount last parsed by either check, with no
 * key-value pairs.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.bankTransfer;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.util.NumberFormatter;

import app.binding.WithdrawBankTransferBinding;

public final class LayoutBankView extends BaseWithdrawalLayout<WithdrawBankTransferBinding> {

    /**
     * Last parsed amount, overwritten by validateAmount and areFieldsFilled and sent by
     * submitWithdrawal.
     */
    private double amount;

    public LayoutBankView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public LayoutBankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutBankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public LayoutBankView(@NonNull Context context, double availableMoney) {
        super(context);
        super.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutBankView(@NonNull Context context, double availableMoney, WithdrawalItem item) {
        this(context, availableMoney);
    }

    private void initViews(Context context) {
        // The inflated layout is attached to this view before the amount watcher is added to its
        // input.
        binding = WithdrawBankTransferBinding.inflate(LayoutInflater.from(context), this, true);

        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Validation waits until bindWithdrawalData has supplied an item.
                if (withdrawalItem != null) {
                    validateAmount(withdrawalItem);
                }
                if (TextUtils.isEmpty(charSequence) || !NumberFormatter.isNumericString(charSequence.toString())) {
                    binding.textView.setVisibility(GONE);
                } else {
                    // Fee shows only when the typed amount exceeds the used balance; non-numeric
                    // text hides the fee.
                    double credit = calculateCreditFee(Double.parseDouble(charSequence.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    if (credit > 0) {
                        // A positive fee is formatted into the binding's text variable and shown
                        // in textView.
                        binding.setText(NumberFormatter.formatFloorDefault(credit));
                        binding.textView.setVisibility(VISIBLE);
                    } else {
                        binding.textView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] editTexts) {
        // Without a bound item there are no limits to check, so the form counts as not filled.
        if (withdrawalItem == null) {
            return false;
        }

        // The passed array is not read; the amount field is read straight from the binding.
        String cardCode = binding.inputLayout.getEditText().getTextString();

        // Empty or non-numeric text counts as 0, so the check fails whenever the item's minimum is
        // above 0.
        amount = NumberFormatter.isNumericString(cardCode) ? Double.parseDouble(cardCode) : 0.0;
        // For example, with min 10, max 500 and availableMoney 200: 150 passes, 250 fails on
        // available money, and 5 fails on the minimum.
        return amount >= withdrawalItem.getMinAmount()
                && amount <= withdrawalItem.getMaxAmount()
                && (amount <= availableMoney);
    }

    public void validateAmount(WithdrawalItem withdrawalItem) {
        String cardCode = binding.inputLayout.getEditText().getTextString();

        // Every change is reparsed here, so the stored amount always follows the current text.
        amount = NumberFormatter.isNumericString(cardCode) ? Double.parseDouble(cardCode) : 0.0;
        // The range error takes precedence, and returning here keeps the balance message from
        // replacing it.
        if (amount < withdrawalItem.getMinAmount() || amount > withdrawalItem.getMaxAmount()) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
            return;
        }

        if (amount > availableMoney) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    public void submitWithdrawal(WithdrawalItem withdrawalItem) {
        if (callback != null) {
            // A bank transfer sends no account values, so the list argument is null and only the
            // amount and item id are passed.
            callback.onSubmit(null, amount, withdrawalItem.getId());
        }
    }

    public void bindWithdrawalData(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            // The layout is cached on the first call; the base onDetachedFromWindow clears the
            // cache.
            inputLayout = binding.inputLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the amount field drives the filled state, matching the single check in
        // areFieldsFilled.
        watchTextFields(binding.inputLayout.getEditText());
    }
}
