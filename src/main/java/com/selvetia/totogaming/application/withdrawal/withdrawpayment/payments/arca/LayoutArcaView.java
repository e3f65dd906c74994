/*
 * Arca card withdrawal form. It has a card number field auto-formatted into groups of four digits,
 * an amount field that shows validation errors and a credit fee, and a further required input,
 * amountInput. initViews wires the formatting and amount listeners once at construction, while
 * onAttachedToWindow registers the three inputs with the base class's filled-state watching.
 * bindWithdrawalData must be called before the amount field changes, since its listener reads the
 * bound item and balance. areFieldsFilled both validates and stores the card number, cardCode and
 * amount, and submitWithdrawal sends those stored values to the callback.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.arca;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.binding.WithdrawArcaBinding;
import app.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public final class LayoutArcaView extends BaseWithdrawalLayout<WithdrawArcaBinding> {
    /**
     * Card number with spaces removed, captured in getArcaCardNumberText and sent as the first
     * key-value pair.
     */
    private String cardNumber;
    /**
     * Text of amountInput, captured together with the card number and sent as the second key-value
     * pair.
     */
    private String cardCode;
    /**
     * Last parsed amount; validateAmount and areFieldsFilled both overwrite it and
     * submitWithdrawal sends it.
     */
    private double amount;

    public LayoutArcaView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public LayoutArcaView(@NonNull Context context, double availableMoney) {
        super(context);
        super.availableMoney = availableMoney;
        initViews(context);
    }

    public LayoutArcaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutArcaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The inflated layout is attached to this view, and every listener below reads its fields
        // through binding.
        binding = WithdrawArcaBinding.inflate(LayoutInflater.from(context), this, true);
        // The card number watchers are added only when the layout holds an edit text.
        if (binding.accountLayout.getEditText() != null) {
            binding.accountLayout.getEditText().addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // 16 digits plus 3 separating spaces
                    if (binding.accountLayout.getEditText().getText().toString().length() < 19) {
                        // Text shorter than a full grouped number, including an empty field, gets
                        // the error hint colour, the error background and limitText on every
                        // change.
                        binding.accountLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorError)));
                        binding.accountLayout.setBackgroundResource(R.drawable.shape_input_error_background);

                        binding.limitText.setVisibility(VISIBLE);
                    } else {
                        // At 19 characters or more, the error is cleared and the normal background
                        // and hint colour are restored.
                        binding.accountLayout.setError(null);
                        binding.accountLayout.setBackgroundResource(R.drawable.shape_input_background);
                        binding.accountLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorControlNormal)));

                        binding.limitText.setVisibility(GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Groups the card number into blocks of four digits
                    if (editable.length() > 0 && (editable.length() % 5) == 0) {
                        char c = editable.charAt(editable.length() - 1);
                        // A space typed into a separator slot is removed; c still holds that
                        // space, so the digit branch below is skipped.
                        if (' ' == c) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                        // Requiring at most three space-separated parts caps the number at three
                        // separators. A full "1234 5678 9012 3456" already splits into four parts,
                        // so a twentieth character gets no space.
                        if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(' ')).length <= 3) {
                            editable.insert(editable.length() - 1, String.valueOf(' '));
                        }
                    }
                }
            });
        }


        binding.cardLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Validation runs before the fee logic, so the error text updates on every change
                // using the item from bindWithdrawalData.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(charSequence) || !NumberFormatter.isNumericString(charSequence.toString())) {
                    binding.feeText.setVisibility(GONE);
                } else {
                    // Only numeric text reaches parseDouble.
                    double credit = calculateCreditFee(Double.parseDouble(charSequence.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    // A positive fee is formatted into the binding's hint variable and feeText is
                    // shown. Amounts within the used balance give 0 and hide it.
                    if (credit > 0) {
                        binding.setHint(NumberFormatter.formatFloorDefault(credit));
                        binding.feeText.setVisibility(VISIBLE);
                    } else {
                        binding.feeText.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Copies the spaceless card number and amountInput's text into the fields, and does nothing
     * unless both inputs return text.
     */
    private void getArcaCardNumberText() {
        if (binding.accountInput.getText() != null && binding.amountInput.getText() != null) {
            cardNumber = binding.accountInput.getText().toString().trim().replace(" ", "");
            cardCode = binding.amountInput.getText().toString().trim();
        }
    }

    @Override
    protected boolean areFieldsFilled(EditText[] editTexts) {
        // Without a bound item there are no limits to check, so the form counts as not filled.
        if (withdrawalItem == null) {
            return false;
        }
        getArcaCardNumberText();
        // editTexts[0] is the card number field, in the order passed in onAttachedToWindow.
        // Whitespace is stripped, so "1234 5678 9012 3456" passes with 16 characters.
        boolean check = editTexts[0].getText().toString().replaceAll("\\s", "").length() == 16;
        // This local cardCode is the amount field's text and shadows the field of the same name.
        String cardCode = binding.cardLayout.getEditText().getTextString();

        // Empty or non-numeric text counts as an amount of 0.
        amount = NumberFormatter.isNumericString(cardCode) ? Double.parseDouble(cardCode) : 0.0;
        boolean validAmount = amount >= withdrawalItem.getMinAmount()
                && amount <= withdrawalItem.getMaxAmount()
                && (amount <= availableMoney);
        // The form is filled only with a 16-character card number, an amount within the item's
        // min/max and availableMoney, and a non-empty amountInput.
        return check && validAmount && !TextUtils.isEmpty(binding.amountInput.getTextString());
    }

    public void validateAmount(WithdrawalItem withdrawalItem) {
        String cardCode = binding.cardLayout.getEditText().getTextString();
        // Only text of 1 to 9 characters is parsed; empty or longer text keeps the previous
        // amount, and the checks below judge that older value.
        if (cardCode.length() < 10 && cardCode.length() > 0) {
            amount = NumberFormatter.isNumericString(cardCode) ? Double.parseDouble(cardCode) : 0.0;
        }
        // The range error takes precedence, and returning here keeps the balance message from
        // replacing it.
        if (amount < withdrawalItem.getMinAmount() || amount > withdrawalItem.getMaxAmount()) {
            binding.cardLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
            return;
        }

        // For example, with min 10, max 1000 and availableMoney 200, an amount of 300 passes the
        // range check but shows text_amount with 200.
        if (amount > availableMoney) {
            binding.cardLayout.setError(String.format(getContext().getString(R.string.text_amount), availableMoney));
        } else {
            binding.cardLayout.setError(null);
        }
    }

    public void submitWithdrawal(WithdrawalItem withdrawalItem) {
        if (callback != null) {
            List<KeyValuePair> values = new ArrayList<>();
            // The values come from the last areFieldsFilled call; the card number is paired with 0
            // and cardCode with 1.
            values.add(new KeyValuePair(cardNumber, 0));
            values.add(new KeyValuePair(cardCode, 1));
            callback.onSubmit(values, amount, withdrawalItem.getId());
        }
    }

    public void bindWithdrawalData(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // The layout is cached on the first call; the base onDetachedFromWindow clears the cache.
        if (inputLayout == null) {
            inputLayout = binding.cardLayout;
        }
        return inputLayout;
    }

    public void setCardNumber(String cardNumber) {
        // Setting the text fires the card number watchers, so the error styling follows the new
        // length.
        binding.accountInput.setText(cardNumber);
    }

    public void setScanClickListener(OnClickListener onClickListener) {
        binding.totalText.setOnClickListener(onClickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Field order matters, because areFieldsFilled reads editTexts[0] as the card number.
        watchTextFields(binding.accountLayout.getEditText(), binding.amountInput, binding.cardLayout.getEditText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // cardCode is cleared before super, which then releases the binding and the shared
        // references.
        cardCode = null;
        super.onDetachedFromWindow();
    }
}
