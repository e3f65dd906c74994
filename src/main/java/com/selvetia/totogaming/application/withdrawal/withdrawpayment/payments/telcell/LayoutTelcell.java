/*
 * Builds a withdrawal form with an amount field and a wallet id field, checked as the user types
 * and passed to the inherited callback on submit. Amount text goes through parseAmount, which
 * turns anything Double.parseDouble rejects into 0. validateAmount sets the field error and stores
 * the item in validatedItem, which areFieldsFilled then reads together with
 * InputValidator.isShortPhoneValid for the wallet. setItemAndBalance must come before typing,
 * because the amount watcher uses withdrawalItem and balanceResponse. Detaching clears
 * validatedItem, so the form reads as unfilled until the amount is validated again.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.telcell;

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

public final class LayoutTelcell extends BaseWithdrawalLayout<WithdrawTelcellBinding> {

    /**
     * Last amount parsed by validateAmount or areFieldsFilled; submitWithdrawal sends this value
     * rather than re-reading the field.
     */
    private double amount;

    /**
     * Item the bounds checks use; the three-argument constructor can seed it, each validateAmount
     * call replaces it, and detaching clears it.
     */
    private WithdrawalItem validatedItem;

    public LayoutTelcell(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutTelcell(Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initViews(context);
    }
    /**
     * initViews runs once through this path, after validatedItem is set.
     */
    public LayoutTelcell(Context context, double availableMoney, WithdrawalItem item) {
        super(context);
        this.availableMoney = availableMoney;
        // Seeding here lets areFieldsFilled check the bounds before the amount field is ever
        // edited.
        this.validatedItem = item;
        initViews(context);
    }

    public LayoutTelcell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutTelcell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = WithdrawTelcellBinding.inflate(LayoutInflater.from(context), this, true);
        binding.secondInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes withdrawalItem, not validatedItem, so the first edit overwrites any item
                // given to the constructor.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(s)) {
                    binding.textView.setVisibility(View.GONE);
                } else {
                    // Non-empty but non-numeric text, such as a lone ".", is read as 0.
                    double fee = calculateCreditFee(parseAmount(s.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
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
                // The error toggles on each keystroke according to
                // InputValidator.isShortPhoneValid, including when the field is emptied.
                if (!InputValidator.isShortPhoneValid(binding.firstInputLayout.getText())) {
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
        // An empty field becomes "0", so it fails any positive minimum.
        editTextValue = TextUtils.isEmpty(editTextValue) ? "0" : editTextValue;
        amount = parseAmount(editTextValue);
        // E.g. with min 1000, max 50000 and availableMoney 3000, input 2500 passes and 5000 fails
        // on the balance bound; the wallet must also pass the check below.
        boolean isValidValue = amount >= validatedItem.getMinAmount() && amount <= validatedItem.getMaxAmount() && amount <= availableMoney;

        // amountValue holds the wallet id text, not the amount.
        String amountValue = binding.firstInputLayout.getText();

        boolean isPhoneWalletValid = !TextUtils.isEmpty(amountValue) && InputValidator.isShortPhoneValid(amountValue);

        return isValidValue && isPhoneWalletValid;
    }

    public void validateAmount(WithdrawalItem item) {
        this.validatedItem = item;
        String editTextValue = binding.secondInputLayout.getText();
        editTextValue = TextUtils.isEmpty(editTextValue) ? "0" : editTextValue;
        amount = parseAmount(editTextValue);
        // Only the first failure is shown: the range, then the balance. The (long) casts drop
        // fractions, so a maximum of 50000.5 is displayed as 50000.
        if (amount < validatedItem.getMinAmount() || amount > validatedItem.getMaxAmount()) {
            binding.secondInputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), (long) item.getMinAmount(), (long) item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.secondInputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.secondInputLayout.setError(null);
        }
    }

    /**
     * Any string Double.parseDouble rejects, such as "." or "12,5", yields 0 instead of throwing;
     * parseDouble still accepts forms like "1e3", which it reads as 1000.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void submitWithdrawal(WithdrawalItem item) {
        if (callback != null) {
            List<KeyValuePair> values = new ArrayList<>();
            String phoneWallet = binding.firstInputLayout.getText();
            // The wallet id is sent as the key of a single pair with value 0.
            KeyValuePair keyValuePair = new KeyValuePair(phoneWallet, 0);
            values.add(keyValuePair);
            // amount is the value cached by the latest validateAmount or areFieldsFilled call.
            callback.onSubmit(values, amount, item.getId());
        }
    }

    public void setItemAndBalance(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            // Lazily caches the amount field in the inherited inputLayout and returns that cached
            // view on later calls.
            inputLayout = binding.secondInputLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers both fields with watchTextFields on each attach, amount first.
        watchTextFields(binding.secondInputLayout.getEditText(), binding.firstInputLayout.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super, so after re-attach areFieldsFilled returns false until
        // validateAmount runs; this also discards an item given to the constructor.
        validatedItem = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setAvailableMoney(double availableMoney) {
        super.setAvailableMoney(availableMoney);
    }

    public void setCardNumberText(String cardNumberText) {
        // Writes the given text into the wallet id field (firstInputLayout).
        binding.firstInputLayout.setText(cardNumberText);
    }

    public void setInputOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        binding.firstInputLayout.setOnFocusChangeListener(onFocusChangeListener);
    }
}
