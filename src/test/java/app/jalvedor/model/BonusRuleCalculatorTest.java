/*
 * Places four stakes in the shared slip manager and adds one bonus rule: minimum bet sum 10, a
 * minOdd argument of 3.0, and tiers of 3, 4 and 5 stakes paying 1.03, 1.05 and 1.1. The tests ask
 * the calculator for the bonuses at a given bet sum and check which tier applies, if any, and that
 * a factor multiplier set on the manager replaces the tiers until it is set back to 1. The after
 * step clears the slip and drains the main looper.
 */
package app.jalvedor.model;

import static com.selvetia.totogaming.application.main.BetViewModelTest.stake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.alleto.JalveDorManager;

/** The express bonus the slip offers for the stakes on it (BettingService/BonusRules tiers). */
@RunWith(RobolectricTestRunner.class)
public class BonusRuleCalculatorTest {

    private final BonusRuleCalculator calculator = new BonusRuleCalculator();

    @Before
    public void slipWithFourStakes() {
        // Factors 3.2, 3.5 and 4.0 reach 3.0 and 1.5 does not, giving three qualifying stakes and
        // the 1.03 tier.
        double[] factors = {3.2, 3.5, 4.0, 1.5};
        for (int i = 0; i < factors.length; i++) {
            // The first two arguments step by 200 and by 2, from 100101 to 100701 and from 1001 to
            // 1007, so every stake is distinct.
            JalveDorManager.getInstance().placeStake(stake(100101L + 200 * i, 1001 + 2 * i, 1, factors[i]));
        }
        calculator.addRule(rule(1, 10, 3.0, 3, 1.03, 4, 1.05, 5, 1.1));
    }

    @After
    public void clearSlip() {
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTierFollowsTheStakesWithTheMinimumOdd() {
        // Three of the four stakes have odds of at least 3.0, so the three-stake tier applies.
        List<BonusEntry> bonuses = calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20);
        assertEquals(1, bonuses.size());
        assertEquals(1.03f, bonuses.get(0).getFactor(), 1e-6f);

        // A fifth stake at 6.0 makes four qualifying stakes, which moves the bonus to the 1.05
        // tier.
        JalveDorManager.getInstance().placeStake(stake(100901L, 1009, 1, 6.0));
        bonuses = calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20);
        assertEquals(1.05f, bonuses.get(0).getFactor(), 1e-6f);
    }

    @Test
    public void noBonusBelowTheMinimumSumOrTooFewStakes() {
        // A bet sum of 5 is below the rule's 10 and yields null, not an empty list.
        assertNull(calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 5));
        JalveDorManager.getInstance().removeStake(JalveDorManager.getInstance().getStake(1002));
        // With one stake removed no tier is met, and the result is an empty list instead of null.
        assertTrue(calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20).isEmpty());
    }

    @Test
    public void aWinMultiplierReplacesTheTiers() {
        JalveDorManager.getInstance().setFactorMultiplier(2);
        calculator.updateDefaultRule();
        List<BonusEntry> bonuses = calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20);
        assertEquals(1, bonuses.size());
        // The multiplier bonus comes back with id 6 and the multiplier as its factor, in place of
        // rule 1.
        assertEquals(6, bonuses.get(0).getId());
        assertEquals(2f, bonuses.get(0).getFactor(), 0f);

        // A new multiplier replaces the old one, and a multiplier of 1 brings the tiers back.
        JalveDorManager.getInstance().setFactorMultiplier(3);
        calculator.updateDefaultRule();
        assertEquals(3f, calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20).get(0).getFactor(), 0f);
        JalveDorManager.getInstance().setFactorMultiplier(1);
        calculator.updateDefaultRule();
        // With a multiplier of 1, rule 1's tier is returned again.
        assertEquals(1, calculator.calculateBonuses(JalveDorManager.getInstance().getBets(), 20).get(0).getId());
    }

    /**
     * tiers is read in pairs, a stake count then a factor, so it must have an even length or the
     * loop reads past its end.
     */
    private static BonusRule rule(int id, double minSum, double minOdd, double... tiers) {
        BonusRule rule = new BonusRule();
        rule.setId(id);
        rule.setMinFactor(1);
        rule.setMaxFactor(1000);
        rule.setMinBetSum(minSum);
        rule.setMinBetStakeCount(minOdd);
        List<Rule> rules = new ArrayList<>();
        for (int i = 0; i < tiers.length; i += 2) {
            Rule tier = new Rule();
            tier.setOddsCount((int) tiers[i]);
            tier.setOddFactor(tiers[i + 1]);
            rules.add(tier);
        }
        rule.setRules(rules);
        return rule;
    }
}
