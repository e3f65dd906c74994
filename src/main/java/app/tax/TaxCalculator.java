/*
 * Holds tax rules and turns amounts into localized tax labels. getTaxPercent looks up a percent by
 * rule type, and the code uses type 1 for the stake, type 2 for the actual stake and type 3 for
 * the bonus part. buildTaxLabels fills up to five keyed strings. getTaxLabels first removes the
 * stake-tax share from a potential win. Until setTaxRules is called every percent is 0, and
 * buildTaxLabels returns an empty array.
 */
package app.tax;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.TaxRulesItem;

import app.core.AppConfig;
import app.util.CollectionUtils;
import app.util.NumberFormatter;

import java.util.List;
import java.util.Locale;

public final class TaxCalculator {

    /**
     * Created lazily by getInstance; being public, it can also be replaced directly.
     */
    public static TaxCalculator instance;

    private List<TaxRulesItem> taxRules;

    @SuppressLint("StringFormatInvalid")
    public static String formatTaxLabel(final Context context, double amount, int percent) {
        final String currencyCode = AppConfig.getCurrencyCode();
        final Locale locale = Locale.getDefault();

        // A positive percent selects the template that shows the percent; zero or a negative
        // percent shows only the amount and currency code.
        return percent > 0
                ? String.format(locale, context.getString(R.string.tax_percentage), NumberFormatter.formatFloorDefault(amount), currencyCode, percent)
                : String.format(locale, context.getString(R.string.tax_currency), NumberFormatter.formatFloorDefault(amount), currencyCode);
    }

    public static TaxCalculator getInstance() {
        if (instance == null) {
            instance = new TaxCalculator();
        }

        return instance;
    }

    /**
     * Removes the stake's tax share from the potential win before building the labels.
     */
    public SparseArray<String> getTaxLabels(final Context context, double maxStake, double potentialWin) {
        // The percent is chosen by maxStake but applied to potentialWin; buildTaxLabels then looks
        // up this same type-1 percent again.
        final int stakeTaxPercent = getTaxPercent(maxStake, 1);
        double preTaxPotentialWin = stakeTaxPercent != 0
                ? potentialWin - NumberFormatter.percentOf(potentialWin, stakeTaxPercent)
                : potentialWin;

        return buildTaxLabels(context, maxStake, preTaxPotentialWin);
    }

    /**
     * Builds the tax labels keyed 0 to 4 for the stake and the given amount.
     */
    public SparseArray<String> buildTaxLabels(final Context context, double maxStake, double actualStake) {
        // Keys: 0 is the stake tax, 1 is the stake after tax, 2 is the bonus tax, 3 is the
        // actual-stake tax and 4 is the actual stake less that tax. Keys 2 and 3 never appear
        // together.
        final SparseArray<String> labels = new SparseArray<>(5);
        final int stakeTaxPercent = getTaxPercent(maxStake, 1);
        final double stakeResidualTax = NumberFormatter.percentOf(maxStake, stakeTaxPercent);
        final double stakeAfterTax = maxStake - stakeResidualTax;

        final int actualStakeTaxPercent = getTaxPercent(actualStake, 2);
        // Negative when actualStake is below maxStake; in that case only a rule whose range covers
        // negative amounts can match.
        final double actualBonusStake = actualStake - maxStake;
        final int bonusStakeTaxPercent = getTaxPercent(actualBonusStake, 3);

        double taxFromPercent;
        // A type-2 match takes precedence, so the bonus tax under key 2 is computed only when no
        // type-2 rule applies.
        if (actualStakeTaxPercent > 0) {
            taxFromPercent = NumberFormatter.percentOf(actualStake, actualStakeTaxPercent);
            labels.put(3, formatTaxLabel(context, taxFromPercent, actualStakeTaxPercent));
        } else if (bonusStakeTaxPercent > 0) {
            taxFromPercent = NumberFormatter.percentOf(actualBonusStake, bonusStakeTaxPercent);
            labels.put(2, formatTaxLabel(context, taxFromPercent, bonusStakeTaxPercent));
        } else {
            taxFromPercent = 0.0;
        }

        if (stakeTaxPercent > 0) {
            // A positive percent can still give zero residual tax, for example when maxStake is 0;
            // keys 0 and 1 are then left out.
            if (stakeResidualTax > 0) {
                labels.put(0, formatTaxLabel(context, stakeResidualTax, stakeTaxPercent));
                labels.put(1, formatTaxLabel(context, stakeAfterTax, 0));
            }
        }

        // Key 4 appears only when either key 2 or key 3 produced a positive tax.
        if (taxFromPercent > 0) {
            labels.put(4, formatTaxLabel(context, actualStake - taxFromPercent, 0));
        }
        return labels;
    }

    /**
     * Returns the percent of the first rule of the given type whose range holds the amount;
     * a rule whose lower bound exceeds its upper bound has no upper bound.
     */
    public int getTaxPercent(final double stakeOrPotWin, final int taxType) {
        if (taxRules != null) {
            for (TaxRulesItem item : taxRules) {
                double min = item.getAmountFrom();
                double max = item.getAmountTo();
                int type = item.getTaxType();
                if (taxType != type) continue;
                if (min > max) {
                    if (stakeOrPotWin >= min) return item.getTaxPercent();
                } else {
                    if (stakeOrPotWin >= min && stakeOrPotWin <= max) return item.getTaxPercent();
                }
            }
        }

        // Returns 0 when there are no rules, no rule of the requested type, or no range that holds
        // the amount.
        return 0;
    }

    public boolean hasTaxRules() {
        return !CollectionUtils.isNullOrEmptyList(taxRules);
    }

    public void setTaxRules(List<TaxRulesItem> taxRules) {
        // Keeps the caller's list itself, so later changes to that list affect lookups.
        this.taxRules = taxRules;
    }
}
