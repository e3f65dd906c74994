/*
 * Builds the easy-terminal withdrawal form: a whole-number amount and a chosen bet shop, sent
 * through the base class callback. setWithdrawalData must supply the item and the balance before
 * the user types, because the amount watcher uses both to show a credit fee. The amount is an int
 * parsed only from digit-only text. areFieldsFilled sets the field error as well as returning the
 * result. submit sends only the bet shop id together with the last parsed amount.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easyterminal;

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
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import app.util.NumberFormatter;
import app.binding.WithdrawEasyTerminalBinding;

import java.util.ArrayList;
import java.util.List;

public final class LayoutEasyTerminalView extends BaseWithdrawalLayout<WithdrawEasyTerminalBinding> {

    /**
     * Set by setBetshopAddress and cleared on detach; a null value blocks both areFieldsFilled and
     * submit.
     */
    private BetShop betShop;
    /**
     * Stored as an int because parsing keeps only whole numbers, so submit never sends a
     * fractional amount.
     */
    private int amount;
    private int betShopId;

    public LayoutEasyTerminalView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public LayoutEasyTerminalView(@NonNull Context context, double availableMoney) {
        super(context);
        // Only this constructor sets availableMoney; the others leave it as the base class sets
        // it.
        this.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutEasyTerminalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutEasyTerminalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(@NonNull final Context context) {
        binding = WithdrawEasyTerminalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.titleLabel.setVisibility(GONE);
                } else {
                    // No null guard here: withdrawalItem and balanceResponse must be set via
                    // setWithdrawalData before typing; non-numeric text counts as 0.
                    final double fee = calculateCreditFee(NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0d, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());

                    // Only a positive fee shows the label, with the fee formatted through the
                    // binding's terminal name variable.
                    if (fee > 0) {
                        binding.setTerminalName(NumberFormatter.formatFloorDefault(fee));
                        binding.titleLabel.setVisibility(VISIBLE);
                    } else {
                        binding.titleLabel.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Ignores the fields argument. When no item is set, the limit checks are skipped, so only the
     * bet shop choice decides the result. A failure shows the min/max message even when only
     * availableMoney was exceeded: with min 10, max 1000 and availableMoney 300, the text "500"
     * shows 10 and 1000.
     */
    @Override
    protected boolean areFieldsFilled(EditText[] fields) {
        final String amountText = binding.inputLayout.getText();
        // Empty text and any text that is not a whole number, such as "1.5" or ".", become 0.
        amount = Integer.parseInt(TextUtils.isEmpty(amountText) || !TextUtils.isDigitsOnly(amountText) ? "0" : amountText);
        boolean errorAmount = false;
        if (withdrawalItem != null && (amount < withdrawalItem.getMinAmount() || amount > withdrawalItem.getMaxAmount() || amount > availableMoney)) {
            errorAmount = true;
        }

        if (errorAmount) {
            binding.inputLayout.setError(getContext().getString(R.string.text_valid_amount, withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else {
            binding.inputLayout.setError(null);
        }

        return !errorAmount && betShop != null;
    }

    public void validateAmount(@NonNull WithdrawalItem item) {
        final String amountText = binding.inputLayout.getText();
        // Parses the same way as areFieldsFilled; a digit string past the int range, such as
        // "3000000000", makes Integer.parseInt throw NumberFormatException.
        amount = Integer.parseInt(TextUtils.isEmpty(amountText) || !TextUtils.isDigitsOnly(amountText) ? "0" : amountText);
        // One combined condition, so an amount above availableMoney gets the same min/max message
        // as an amount out of range.
        if (amount < item.getMinAmount() || amount > item.getMaxAmount() || amount > availableMoney) {
            binding.inputLayout.setError(getContext().getString(R.string.text_valid_amount, item.getMinAmount(), item.getMaxAmount()));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    /**
     * Requires a bet shop and a callback; sends only the shop id, paired with 0, and the amount
     * from the last check.
     */
    public void submit(@NonNull WithdrawalItem item) {
        if (betShop != null && callback != null) {
            List<KeyValuePair> keyValuePairs = new ArrayList<>();
            keyValuePairs.add(new KeyValuePair(String.valueOf(betShopId), 0));
            callback.onSubmit(keyValuePairs, amount, item.getId());
        }
    }

    public void setWithdrawalData(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the amount field and the bet shop address field with the base class on each
        // attach.
        watchTextFields(binding.inputLayout.getEditText(), binding.searchInput);
    }

    @Override
    protected void onDetachedFromWindow() {
        // After reattachment, a bet shop must be set again before the form can pass or submit;
        // betShopId keeps its old value.
        betShop = null;
        super.onDetachedFromWindow();
    }

    public void setBetshopAddress(@NonNull BetShop betShop) {
        this.betShop = betShop;
        betShopId = betShop.getId();
        // Shows the chosen shop's address in the field that setOnBetClickListener makes clickable.
        binding.searchInput.setText(betShop.getAddress());
    }

    public void setOnBetClickListener(View.OnClickListener clickListener) {
        // Both the field and its layout get the listener, so a tap on either reaches the same
        // handler.
        binding.searchInput.setOnClickListener(clickListener);
        binding.stateInputLayout.setOnClickListener(clickListener);
    }
}
