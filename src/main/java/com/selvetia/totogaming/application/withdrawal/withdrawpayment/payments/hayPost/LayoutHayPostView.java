/*
 * Renders the HayPost withdrawal form: one amount field, plus a label showing the credit fee for
 * the typed amount. Each keystroke runs validateAmount, which sets an error on the field, and then
 * recomputes the fee from balanceResponse and withdrawalItem. Both of those come from bindData, so
 * it must be called before the user types, and areFieldsFilled returns false until then. The
 * amount last parsed by either check is kept in parsedAmount, and submit passes it with the item
 * id to the inherited callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import app.binding.WithdrawHayPostBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public final class LayoutHayPostView extends BaseWithdrawalLayout<WithdrawHayPostBinding> {

    /**
     * Last amount parsed from the field, with non-numeric text stored as 0. Both validation paths
     * overwrite it, and submit sends whatever was parsed last.
     */
    private double parsedAmount;

    public LayoutHayPostView(Context context) {
        super(context);
        initView(context);
    }

    public LayoutHayPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutHayPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets the inherited availableMoney before inflating, so the balance checks in validateAmount
     * and areFieldsFilled compare against it. The other constructors do not set it.
     */
    public LayoutHayPostView(Context context, double availableBalance) {
        super(context);
        this.availableMoney = availableBalance;
        initView(context);
    }

    public LayoutHayPostView(Context context, double availableBalance, WithdrawalItem withdrawalItem) {
        this(context, availableBalance);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout as a child of this view. binding must be
        // assigned here because the watcher below and every later method read it.
        binding = WithdrawHayPostBinding.inflate(LayoutInflater.from(context), this, true);
        (binding.inputLayout.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before the empty check, so clearing the field still updates the error. It
                // dereferences withdrawalItem, so bindData has to come first.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(s)) {
                    binding.label.setVisibility(GONE);
                } else {
                    // Reached only for non-empty text. It needs bindData to have supplied
                    // balanceResponse and withdrawalItem. Non-numeric text counts as 0 for the fee.
                    double credit = calculateCreditFee(NumberFormatter.isNumericString(s.toString()) ? Double.parseDouble(s.toString()) : 0, balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    if (credit > 0) {
                        binding.setHint(NumberFormatter.formatFloorDefault(credit));
                        binding.label.setVisibility(VISIBLE);
                    } else {
                        binding.label.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean areFieldsFilled(EditText[] views) {
        if (withdrawalItem == null) {
            return false;
        }
        String input = binding.inputLayout.getEditText().getTextString();
        parsedAmount = NumberFormatter.isNumericString(input) ? Double.parseDouble(input) : 0;
        // All four conditions must hold: the amount is within the item's minimum and maximum, no
        // more than availableMoney, and passes endsWithTripleZero. For example, with limits of
        // 1000 to 50000 and a balance of 20000, the text 30000 fails the balance check even though
        // it is within the limits.
        return parsedAmount >= withdrawalItem.getMinAmount() &&
                parsedAmount <= withdrawalItem.getMaxAmount() &&
                parsedAmount <= availableMoney &&
                InputValidator.endsWithTripleZero(input);
    }

    public void validateAmount(WithdrawalItem withdrawalItem) {
        String amountText = binding.inputLayout.getEditText().getTextString();
        parsedAmount = NumberFormatter.isNumericString(amountText) ? Double.parseDouble(amountText) : 0;
        // Only the first failing check sets its message, in a fixed order: range, then balance,
        // then the triple-zero rule. For example, 500 against a minimum of 1000 gets the range
        // message whatever the balance is.
        if (parsedAmount < withdrawalItem.getMinAmount() || parsedAmount > withdrawalItem.getMaxAmount()) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else if (parsedAmount > availableMoney) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else if (!InputValidator.endsWithTripleZero(amountText)) {
            binding.inputLayout.setError(getContext().getString(R.string.text_atm_amount));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    public void setRegex(String input) {
        // Do nothing
    }

    public void submit(WithdrawalItem withdrawalItem) {
        if (callback != null) {
            // The first argument is null because this form has no extra payment details. Nothing
            // is sent when no callback is set.
            callback.onSubmit(null, parsedAmount, withdrawalItem.getId());
        }
    }

    public void bindData(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse response) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = response;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // Caches the amount field in the inherited inputLayout on the first call, so later calls
        // return the same object.
        if (inputLayout == null) {
            inputLayout = binding.inputLayout;
        }

        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchTextFields(binding.inputLayout.getEditText());
    }
}
