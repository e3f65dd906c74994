/*
 * Builds the wallet withdrawal form: an amount plus a wallet number that must pass
 * InputValidator.isPhoneValid, with no bet shop step. The amount watcher calls validateAmount
 * without a null check and reads the balance, so setWithdrawalData must run before the user types
 * an amount. The text watchers set the field errors, while areFieldsFilled returns yes or no
 * without touching them. submit trims the number, stores it in PrefsStore under "mobile_number",
 * and passes it with the last parsed amount to the callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.util.InputValidator;
import app.util.NumberFormatter;
import app.util.PrefsStore;
import app.binding.WithdrawEasywalletBinding;

import java.util.ArrayList;
import java.util.List;

public final class LayoutEasyWalletView extends BaseWithdrawalLayout<WithdrawEasywalletBinding> {

    /**
     * Holds the amount last parsed by areFieldsFilled or validateAmount; submit sends it without
     * reading the field again.
     */
    private double amount;

    /**
     * Only this constructor sets availableMoney; there is no constructor that takes just a
     * context.
     */
    public LayoutEasyWalletView(@NonNull Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutEasyWalletView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutEasyWalletView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(@NonNull final Context context) {
        binding = WithdrawEasywalletBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes withdrawalItem unchecked, so setWithdrawalData must have run before the
                // first keystroke in the amount field.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(s)) {
                    binding.title.setVisibility(GONE);
                } else {
                    // Parses the raw text; input that is not a valid number counts as 0.
                    final double fee = calculateCreditFee(NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0d, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());

                    // Only a positive fee shows the title, with the fee formatted through the
                    // binding's input text variable.
                    if (fee > 0) {
                        binding.setInputText(NumberFormatter.formatFloorDefault(fee));
                        binding.title.setVisibility(VISIBLE);
                    } else {
                        binding.title.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.accountNumberLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so the error appears or clears as the user types.
                if (!InputValidator.isPhoneValid(s.toString())) {
                    binding.accountNumberLayout.setError(getContext().getString(R.string.text_valid_wallet_id));
                } else {
                    binding.accountNumberLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Ignores the fields argument. It returns true only when an item is set, min <= amount <= max,
     * amount <= availableMoney, and the wallet number is non-empty and passes isPhoneValid. With
     * min 5, max 200 and availableMoney 100, the text "100" passes the amount check and "100.5"
     * fails it on the balance.
     */
    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        if (withdrawalItem == null) {
            return false;
        }

        final String amountText = binding.amountLayout.getText();
        // Empty or non-numeric text maps to 0, as in validateAmount.
        amount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0d;
        boolean errorAmount = false;
        if (!(amount >= withdrawalItem.getMinAmount() && amount <= withdrawalItem.getMaxAmount() && amount <= availableMoney)) {
            errorAmount = true;
        }

        String phoneNumber = binding.accountNumberLayout.getText();
        // The empty check comes first, so isPhoneValid is only asked about non-empty text.
        boolean validPhone = !TextUtils.isEmpty(phoneNumber) && InputValidator.isPhoneValid(phoneNumber);
        return !errorAmount && validPhone;
    }

    /**
     * Range errors take precedence over the balance error. With min 5, max 200 and availableMoney
     * 100, the text "150" shows text_amount with 100, while "300" shows the range message with 5
     * and 200.
     */
    public void validateAmount(@NonNull WithdrawalItem item) {
        final String amountText = binding.amountLayout.getEditText().getTextString();
        amount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0d;
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.amountLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.amountLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.amountLayout.setError(null);
        }
    }

    public void submit(@NonNull WithdrawalItem item) {
        // Needs only a callback, with no wallet number check. An empty or null number is sent and
        // stored as "", and trailing or leading spaces are removed before both the store and the
        // send.
        if (callback != null) {
            String number = binding.accountNumberLayout.getText();
            if (!TextUtils.isEmpty(number)) {
                number = number.trim();
            } else {
                number = "";
            }
            List<KeyValuePair> keyValuePairs = new ArrayList<>();
            keyValuePairs.add(new KeyValuePair(number, 0));
            // Stored before the callback runs, so the saved number does not depend on what
            // onSubmit does.
            PrefsStore.putString(getContext(), "mobile_number", number);
            callback.onSubmit(keyValuePairs, amount, item.getId());
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    /**
     * Lazily points the inherited inputLayout at the amount field; if inputLayout is already set,
     * that value is returned unchanged.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            inputLayout = binding.amountLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the wallet number and amount fields with the base class on each attach.
        watchTextFields(binding.accountNumberLayout.getEditText(), binding.amountLayout.getEditText());
    }

    public void setCardNumberText(String text) {
        binding.accountNumberLayout.setText(text);
    }

    public void setInputOnFocusChangeListener(View.OnFocusChangeListener listener) {
        binding.accountNumberLayout.setOnFocusChangeListener(listener);
    }

}
