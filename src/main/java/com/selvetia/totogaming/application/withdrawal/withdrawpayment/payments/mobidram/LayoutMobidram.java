/*
 * Builds a withdrawal form that collects an amount and a wallet id, checks both as the user types,
 * and passes them to the inherited callback on submit. The host first calls setItemAndBalance so
 * the amount watcher can compute a credit fee. Each amount edit then runs validateAmount, which
 * sets the field error and records the item in validatedItem. areFieldsFilled reuses that item for
 * the min, max and available-money bounds plus the wallet rule, and submitWithdrawal sends the
 * amount last parsed by either method. Detaching clears validatedItem, so the form reads as
 * incomplete until the amount changes again.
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
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.binding.WithdrawTelcellBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal form with two fields: binding.secondInputLayout holds the amount and
 * binding.firstInputLayout holds the wallet id.
 */
public final class LayoutMobidram extends BaseWithdrawalLayout<WithdrawTelcellBinding> {

    /**
     * Last amount parsed from the amount field by validateAmount or areFieldsFilled;
     * submitWithdrawal sends this cached value rather than reading the field again.
     */
    private double amount;

    /**
     * Item whose min and max the checks in areFieldsFilled read; it is cleared again in
     * onDetachedFromWindow.
     */
    private WithdrawalItem validatedItem;

    public LayoutMobidram(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Only constructor that sets availableMoney; the others leave the inherited value as it is.
     */
    public LayoutMobidram(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutMobidram(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutMobidram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates with attachToParent true, so the views become children of this layout and
        // binding is set before any other method here uses it.
        binding = WithdrawTelcellBinding.inflate(LayoutInflater.from(context), this, true);
        binding.secondInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // validateAmount also stores the item in validatedItem, so areFieldsFilled stays
                // false until the amount field has been edited at least once.
                if (withdrawalItem != null){
                    validateAmount(withdrawalItem);
                }
                if (TextUtils.isEmpty(s)) {
                    binding.textView.setVisibility(View.GONE);
                } else {
                    // Reached only when the text is non-empty; withdrawalItem and balanceResponse
                    // must already be set through setItemAndBalance. Non-numeric text counts as 0.
                    double fee = calculateCreditFee(NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    // A zero or negative fee hides the label instead of showing 0.
                    if (fee > 0.0) {
                        binding.setText(NumberFormatter.formatFloorDefault(fee));
                        binding.textView.setVisibility(VISIBLE);
                    } else {
                        binding.textView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.firstInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks on every keystroke and clears the error once
                // InputValidator.isPhoneOrCodeValid accepts the text; clearing the field goes
                // through the same check.
                if (!InputValidator.isPhoneOrCodeValid(binding.firstInputLayout.getText())) {
                    binding.firstInputLayout.setError(getContext().getString(R.string.text_telcell_valid_wallet_id));
                } else {
                    binding.firstInputLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] editTextsArray) {
        if (validatedItem == null) {
            return false;
        }
        String editTextValue = binding.secondInputLayout.getText();
        // An empty or non-numeric field is read as 0, which fails any positive minimum instead of
        // throwing in parseDouble.
        editTextValue = TextUtils.isEmpty(editTextValue) ? "0" : editTextValue;
        amount = NumberFormatter.isNumericString(editTextValue) ? Double.parseDouble(editTextValue) : 0;
        // All three bounds must hold; e.g. with min 1000, max 50000 and availableMoney 3000, an
        // amount of 2500 passes while 5000 fails on the balance bound.
        boolean isValidValue = amount >= validatedItem.getMinAmount() && amount <= validatedItem.getMaxAmount() && amount <= availableMoney;

        String phoneWallet = binding.firstInputLayout.getText();

        // The explicit empty check rejects a blank wallet without relying on what
        // isPhoneOrCodeValid does with empty text.
        boolean isPhoneWalletValid = !TextUtils.isEmpty(phoneWallet) && InputValidator.isPhoneOrCodeValid(phoneWallet);

        return isValidValue && isPhoneWalletValid;
    }

    public void validateAmount(WithdrawalItem item) {
        this.validatedItem = item;
        String editTextValue = binding.secondInputLayout.getText();
        editTextValue = TextUtils.isEmpty(editTextValue) ? "0" : editTextValue;
        amount = NumberFormatter.isNumericString(editTextValue) ? Double.parseDouble(editTextValue) : 0;
        // Checks run in order and only the first failure is shown: the item range, then the
        // balance. The (long) casts drop fractions in the message, so a minimum of 999.9 is
        // displayed as 999. With min 1000, max 50000, available 3000 and input 5000, the range
        // passes and the text_amount error appears.
        if (amount < validatedItem.getMinAmount() || amount > validatedItem.getMaxAmount()) {
            binding.secondInputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), (long) item.getMinAmount(), (long) item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.secondInputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.secondInputLayout.setError(null);
        }
    }

    public void submitWithdrawal(WithdrawalItem item) {
        if (callback != null) {
            List<KeyValuePair> values = new ArrayList<>();
            String phoneWallet = binding.firstInputLayout.getText();
            // The wallet id travels as the key of a single pair with value 0.
            KeyValuePair keyValuePair = new KeyValuePair(phoneWallet, 0);
            values.add(keyValuePair);
            // amount is whatever the last validateAmount or areFieldsFilled call parsed, so one of
            // them must have run on the current text for the sent value to match the field.
            callback.onSubmit(values, amount, item.getId());
        }
    }

    /**
     * Stores the inputs the amount watcher reads; validatedItem stays separate and is set only
     * through validateAmount.
     */
    public void setItemAndBalance(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    /**
     * Lazily caches the amount field in the inherited inputLayout and returns that cached view on
     * later calls.
     */
    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            inputLayout = binding.secondInputLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers both fields with the inherited watchTextFields on every attach, amount first
        // and then wallet.
        watchTextFields(binding.secondInputLayout.getEditText(), binding.firstInputLayout.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super runs, so a re-attached form reports unfilled until validateAmount
        // runs again.
        validatedItem = null;
        super.onDetachedFromWindow();
    }

    /**
     * Writes the given text into the wallet id field (firstInputLayout).
     */
    public void setCardNumberText(String cardNumberText) {
        binding.firstInputLayout.setText(cardNumberText);
    }

    public void setInputOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        binding.firstInputLayout.setOnFocusChangeListener(onFocusChangeListener);
    }
}
