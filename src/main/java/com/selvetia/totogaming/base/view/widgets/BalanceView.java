/*
 * Shows one of a user's balances as a title, an amount, an icon and a coloured amount text, chosen
 * by a numeric balance type. Every constructor inflates the binding first, and setBalance then
 * fills the bound views from a UserBalanceDetails.
 */
package com.selvetia.totogaming.base.view.widgets;

import app.binding.BalanceViewBinding;
import app.core.AppConfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

public class BalanceView extends ConstraintLayout {

    private BalanceViewBinding binding;

    public BalanceView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);

    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Inflates with this view as parent and attaches the result, so the bound views become
     * children of this layout.
     */
    public void inflateLayout(Context context) {
        binding = BalanceViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setBalance(UserBalanceDetails balanceDetails, int balanceType) {
        String title;
        String balanceText;
        int drawableResource;
        int colorResource;
        // Types 0 and 1 both show the real balance. Type 2 shows the bonus amount followed by the
        // currency code from AppConfig, and type 3 shows the tournament text as it is, with no
        // currency code. Any other value throws a RuntimeException before any view is changed.
        switch (balanceType) {
            case 0:
            case 1:
                title = getContext().getString(R.string.real) + ':';
                balanceText = getContext().getString(R.string.currency_text, balanceDetails.getBalanceText(),
                        AppConfig.getCurrencyCode());
                drawableResource = R.drawable.ic_real_balance;
                colorResource = R.color.colorSecondaryVariant;
                break;
            case 2:
                title = getContext().getString(R.string.transaction_type_bonus) + ':';
                balanceText = getContext().getString(R.string.currency_text, balanceDetails.getBonusBalanceText(),
                        AppConfig.getCurrencyCode());
                drawableResource = R.drawable.ic_bonus;
                colorResource = R.color.withdrawable_balance_text_color;
                break;
            case 3:
                title = getContext().getString(R.string.label_tournament) + ':';
                balanceText = balanceDetails.getTournamentBalanceText();
                drawableResource = R.drawable.ic_tournament;
                colorResource = R.color.colorSecondary;
                break;
            default:
                throw new RuntimeException("Stub");
        }
        binding.amountText.setText(title);
        binding.currencyText.setText(balanceText);
        binding.icon.setImageResource(drawableResource);
        // The colour resource is resolved to a colour value here because setTextColor takes a
        // colour, not a resource id.
        binding.currencyText.setTextColor(ContextCompat.getColor(this.getContext(), colorResource));
    }
}
