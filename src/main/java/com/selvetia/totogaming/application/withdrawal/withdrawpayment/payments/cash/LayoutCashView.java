/*
 * Builds the cash withdrawal form, where the user enters an amount and a five-character withdrawal
 * code and picks a bet shop; the form then hands them to the base class callback. Going by the
 * code, noteLayout holds the amount, feeLayout the withdrawal code, and amountInput the bet shop
 * address. setWithdrawalData must run first, so that the amount watcher can check the item's
 * limits and show a credit fee from the balance response. validateAmount sets field errors as the
 * user types, while areFieldsFilled only answers yes or no.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.cash;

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
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import app.util.NumberFormatter;
import app.binding.WithdrawGeneralBinding;

import java.util.ArrayList;
import java.util.List;

public final class LayoutCashView extends BaseWithdrawalLayout<WithdrawGeneralBinding> {

    /**
     * Set only by setBetshopAddress and cleared on detach; areFieldsFilled and submit both require
     * it to be non-null.
     */
    private BetShop betShop;
    /**
     * Holds the amount last parsed by areFieldsFilled or validateAmount; submit sends this value
     * instead of reading the field again.
     */
    private double amount;
    private int betShopId;
    private String withdrawalCode;

    public LayoutCashView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Only this constructor sets availableMoney; the others leave it as the base class sets it,
     * and every amount check compares against it.
     */
    public LayoutCashView(@NonNull Context context, double availableMoney) {
        super(context);
        this.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutCashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutCashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(@NonNull final Context context) {
        // Inflates and attaches the layout first, so binding exists before the watchers below are
        // added.
        binding = WithdrawGeneralBinding.inflate(LayoutInflater.from(context), this, true);
        binding.noteLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (withdrawalItem != null) {
                    validateAmount(withdrawalItem);
                }

                if (TextUtils.isEmpty(s)) {
                    binding.infoText.setVisibility(GONE);
                } else {
                    // Unlike validation above, this line has no null guard: balanceResponse and
                    // withdrawalItem must be set before the user types. Text such as "." or "1e"
                    // counts as 0, as in validation.
                    final double fee = calculateCreditFee(NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0d, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());

                    // A zero or negative fee hides the info text, so the text appears only for a
                    // real charge, formatted by formatFloorDefault through the binding's hint
                    // variable.
                    if (fee > 0) {
                        binding.setHint(NumberFormatter.formatFloorDefault(fee));
                        binding.infoText.setVisibility(VISIBLE);
                    } else {
                        binding.infoText.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.feeLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // a withdrawal code is accepted only with exactly five characters
                if (TextUtils.isEmpty(s) || s.length() == 5) {
                    // An empty code clears the error so an untouched field is not flagged; "1234"
                    // shows the error and "12345" clears it.
                    binding.feeLayout.setError(null);
                } else {
                    binding.feeLayout.setError(context.getString(R.string.text_valid_withdrawal_code));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Ignores the fields argument and reads the binding directly. It returns true only with an
     * item set, an amount within min and max and not above availableMoney, a code of at least five
     * characters, and a chosen bet shop. With min 100, max 500 and availableMoney 120, the text
     * "150" gives false because 150 > 120. It sets no error text.
     */
    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        if (withdrawalItem == null) {
            return false;
        }

        final String amountText = binding.noteLayout.getEditText().getTextString();
        amount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0d;
        boolean errorAmount = false;
        if (withdrawalItem != null && (amount < withdrawalItem.getMinAmount() || amount > withdrawalItem.getMaxAmount() || amount > availableMoney)) {
            errorAmount = true;
        }

        return !errorAmount && binding.feeLayout.getText().length() > 4 && betShop != null;
    }

    /**
     * Range errors take precedence over the balance error. With min 10, max 100 and availableMoney
     * 50, the text "80" passes the range check and the text_amount message shows 50, while "200"
     * shows the range message with 10 and 100.
     */
    public void validateAmount(@NonNull WithdrawalItem item) {
        final String amountText = binding.noteLayout.getText();
        amount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0d;
        if (amount < item.getMinAmount() || amount > item.getMaxAmount()) {
            binding.noteLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), item.getMinAmount(), item.getMaxAmount()));
        } else if (amount > availableMoney) {
            binding.noteLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.noteLayout.setError(null);
        }
    }

    /**
     * Does nothing unless a bet shop is chosen and a callback is set. The bet shop id is paired
     * with 0 and the code with 2, and the amount sent is whatever the last check parsed.
     */
    public void submit(@NonNull WithdrawalItem item) {
        if (betShop != null && callback != null) {
            withdrawalCode = binding.feeLayout.getText();
            List<KeyValuePair> keyValuePairs = new ArrayList<>();
            keyValuePairs.add(new KeyValuePair(String.valueOf(betShopId), 0));
            keyValuePairs.add(new KeyValuePair(withdrawalCode, 2));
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
            inputLayout = binding.noteLayout;
        }
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final String code = binding.feeLayout.getText();
        if (TextUtils.isEmpty(code)) {
            withdrawalCode = code;
        }
        // Registers the amount, code and bet shop address fields with the base class on each
        // attach.
        watchTextFields(binding.noteLayout.getEditText(), binding.feeLayout.getEditText(), binding.amountInput);
    }

    @Override
    protected void onDetachedFromWindow() {
        // After reattachment, areFieldsFilled returns false and submit does nothing until
        // setBetshopAddress runs again; betShopId keeps its old value.
        betShop = null;
        super.onDetachedFromWindow();
    }

    public void setBetshopAddress(@NonNull BetShop betShop) {
        this.betShop = betShop;
        betShopId = betShop.getId();
        // Shows the chosen shop's address in the field that setOnBetClickListener makes clickable.
        binding.amountInput.setText(betShop.getAddress());
    }

    public void setOnBetClickListener(View.OnClickListener clickListener) {
        // Both the field and its layout get the listener, so a tap on either reaches the same
        // handler.
        binding.amountInput.setOnClickListener(clickListener);
        binding.amountLayout.setOnClickListener(clickListener);
    }
}
