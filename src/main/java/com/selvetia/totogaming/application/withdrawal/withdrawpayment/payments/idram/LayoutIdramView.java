/*
 * Renders the Idram withdrawal form with two fields: emailInput holds the amount, and phoneInput
 * holds the ID that is sent. The amount watcher checks limits and shows the credit fee in
 * titleView. The ID watcher shows an error while the ID fails InputValidator.isNumericIdValid.
 * bindData must supply the withdrawal item and balance before typing, because validateAmount reads
 * the item's limits. submit sends the trimmed ID and the last parsed amount through the callback
 * and stores the ID in preferences.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.binding.WithdrawIdramBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;
import app.util.PrefsStore;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

public final class LayoutIdramView extends BaseWithdrawalLayout<WithdrawIdramBinding> {

    /**
     * Last amount parsed by validateAmount or areFieldsFilled, or 0 for non-numeric text. submit
     * sends this value.
     */
    private double parsedAmount;

    public LayoutIdramView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Sets the inherited availableMoney that both balance checks compare against. The other
     * constructors do not set it.
     */
    public LayoutIdramView(Context context, double availableBalance) {
        super(context);
        this.availableMoney = availableBalance;
        initView(context);
    }

    public LayoutIdramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutIdramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = WithdrawIdramBinding.inflate(LayoutInflater.from(context), this, true);

        (binding.emailInput.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before the null check below, so the withdrawal item must already be bound.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(s)) {
                    binding.titleView.setVisibility(GONE);
                } else {
                    // Without both bound values no fee can be computed, so titleView keeps its
                    // previous visibility.
                    if (balanceResponse == null || withdrawalItem == null) {
                        return;
                    }
                    String text = s.toString();
                    double amount = NumberFormatter.isNumericString(text) ? Double.parseDouble(text) : 0;
                    // The fee is computed from the typed amount, the used balance and the item's
                    // credit percentage. Only a result above zero is shown; otherwise the title is
                    // hidden.
                    double credit = calculateCreditFee(amount, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    if (credit > 0) {
                        binding.setErrorText(NumberFormatter.formatFloorDefault(credit));
                        binding.titleView.setVisibility(VISIBLE);
                    } else {
                        binding.titleView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        (binding.phoneInput.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every change, so the error clears as soon as the ID becomes valid.
                if (InputValidator.isNumericIdValid(s)) {
                    binding.phoneInput.setError(null);
                } else {
                    binding.phoneInput.setError(context.getString(R.string.text_valid_idram_id));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] views) {
        // Without a bound item there are no limits to check, so the form counts as incomplete.
        if (withdrawalItem == null) {
            return false;
        }
        String input = binding.emailInput.getEditText().getTextString();
        parsedAmount = NumberFormatter.isNumericString(input) ? Double.parseDouble(input) : 0;
        // Unlike the HayPost form, there is no triple-zero rule here. For example, with limits of
        // 1000 to 50000 and a balance of 20000, 1500 passes but 25000 does not.
        boolean validAmount = parsedAmount >= withdrawalItem.getMinAmount() &&
                parsedAmount <= withdrawalItem.getMaxAmount() &&
                parsedAmount <= availableMoney;

        // Both the ID and the amount must be valid for the form to count as filled.
        return InputValidator.isNumericIdValid(binding.phoneInput.getText()) && validAmount;
    }

    public void validateAmount(WithdrawalItem withdrawalItem) {
        String amountText = binding.emailInput.getText();
        parsedAmount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0;
        // The range error takes precedence over the balance error, so only one message shows at a
        // time.
        if (parsedAmount < withdrawalItem.getMinAmount() || parsedAmount > withdrawalItem.getMaxAmount()) {
            binding.emailInput.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else if (parsedAmount > availableMoney) {
            binding.emailInput.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.emailInput.setError(null);
        }
    }

    public void submit(WithdrawalItem withdrawalItem) {
        if (callback != null) {
            // Trimmed so surrounding spaces are neither sent nor stored.
            String number = binding.phoneInput.getText().trim();
            List<KeyValuePair> list = new ArrayList<>();
            // The ID travels as the key of a single pair with value 0.
            list.add(new KeyValuePair(number, 0));
            // Stored under "idram_number" before the callback runs, so it is saved whatever the
            // callback does next.
            PrefsStore.putString(getContext(), "idram_number", number);
            callback.onSubmit(list, parsedAmount, withdrawalItem.getId());

        }
    }

    public void bindData(WithdrawalItem item, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = item;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (inputLayout == null) {
            // The amount field, not the ID field, is exposed as the form's main input.
            inputLayout = binding.emailInput;
        }

        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers both the ID and amount fields with the base class's text watching each time
        // the view is attached.
        watchTextFields(binding.phoneInput.getEditText(), binding.emailInput.getEditText());
    }

    public void setCardNumberText(String number) {
        binding.phoneInput.setText(number);
    }

    public void setInputOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // The focus listener goes on the ID field, not the amount field.
        binding.phoneInput.setOnFocusChangeListener(listener);
    }
}
