/*
 * Computes bet stakes and possible winnings from lists of Stake selections and returns them as
 * rounded strings via NumberFormatter.formatRounded. Variant bets use combinedFactor, which caps
 * the product of factors at the user's maximum multi-bet odd. System bets split the stake evenly
 * over every fixed-size combination that combinations builds. All methods are static and keep no
 * state.
 */
package app.alleto;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.bet2.BetVariant;
import app.util.NumberFormatter;
import app.util.UserStatus;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class BetCalculator {

    public static String formatVariantWin(double stakeAmount, BetVariant variant, List<Stake> stakes) {
        // When combinedFactor returns 0 the payout is 0; otherwise, for example, factor 3.0, stake
        // 10 and bonus 1.1 give 33.
        double payout = combinedFactor(stakes) * stakeAmount * variant.getSelectedBonusValue();
        return NumberFormatter.formatRounded(payout, false);
    }

    public static String formatSingleWin(double stakeAmount, Stake stake) {
        return NumberFormatter.formatRounded(stakeAmount * stake.getFactor(), false);
    }

    public static String formatPotentialWin(List<Stake> stakes) {
        if (stakes.isEmpty()) {
            return "0";
        }

        double total = 0.0;
        for (Stake stake : stakes) {
            total += stake.getSingleBetAmount() * stake.getFactor();
        }

        return NumberFormatter.formatRounded(total, false);
    }

    public static String formatSystemWin(double stakeAmount, BetVariant variant, List<Stake> stakes) {
        if (stakeAmount == 0.0 || stakes.isEmpty()) {
            return "0";
        }

        // Example: factors 2, 3 and 4 in groups of 2 with stake 30 give three combinations at 10
        // each, so the total is (6 + 8 + 12) × 10 = 260. The products here are not capped.
        List<List<Stake>> combinations = combinations(stakes, variant.getGroupsNumber());
        double total = 0.0;
        double unitStake = stakeAmount / combinations.size();

        for (List<Stake> combination : combinations) {
            double comboFactor = 1.0;
            for (Stake stake : combination) {
                if (stake != null) {
                    comboFactor *= stake.getFactor();
                }
            }
            total += comboFactor * unitStake;
        }

        return NumberFormatter.formatRounded(total, false);
    }

    public static String formatTotalStake(List<Stake> stakes) {
        if (stakes.isEmpty()) {
            return "0";
        }

        double total = 0.0;
        for (Stake stake : stakes) {
            total += stake.getSingleBetAmount();
        }
        return NumberFormatter.formatRounded(total, false);
    }

    public static double combinedFactor(List<Stake> stakes) {
        double factor = 1.0;
        for (Stake stake : stakes) {
            if (stake != null) {
                double stakeFactor = stake.getFactor();
                if (stakeFactor > 0.0) {
                    factor *= stakeFactor;
                }
            }
        }

        // A product of 1.0 or less becomes 0, and that includes the 1.0 left by an empty or
        // all-skipped list; a product above the user maximum is clamped to it.
        if (factor > UserStatus.getMaxMultiBetOdd()) {
            factor = UserStatus.getMaxMultiBetOdd();
        } else if (!(factor > 1.0)) {
            factor = 0.0;
        }

        return NumberFormatter.roundToFourDecimals(factor);
    }

    public static int binomialCoefficient(int n, int k) {
        int result = 1;
        for (int i = 0; i < k; i++) {
            // Multiplying before dividing keeps each step an exact integer: n = 5, k = 2 gives 5,
            // then 5 × 4 / 2 = 10.
            result = result * (n - i) / (i + 1);
        }
        return result;
    }

    // All subsets of the given size, each keeping the order of the source list
    private static <T> List<List<T>> combinations(List<T> items, int size) {
        if (size == 0) {
            return Collections.singletonList(Collections.<T>emptyList());
        }
        if (items.isEmpty()) {
            return Collections.emptyList();
        }

        List<List<T>> result = new LinkedList<>();
        // Subsets that contain the head come before those without it, so [a, b, c] at size 2 gives
        // [a, b], [a, c], [b, c].
        T head = items.iterator().next();
        List<T> remaining = new LinkedList<>(items);
        remaining.remove(head);

        for (List<T> subCombo : combinations(remaining, size - 1)) {
            List<T> prefixed = new LinkedList<>(subCombo);
            prefixed.add(0, head);
            result.add(prefixed);
        }

        result.addAll(combinations(remaining, size));
        return result;
    }
}
