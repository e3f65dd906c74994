/*
 * Feeds tax rules to the TaxCalculator singleton and checks the lines it builds for a stake and a
 * win, by SparseArray key: 0 stake tax, 1 stake after tax, 2 tax on the win above the stake, 3 tax
 * on the whole win, 4 net win. Rule type 1 taxes the stake, type 2 the whole win and type 3 the
 * win above the stake, each within an amount range at a percent. The after step clears the rules.
 */
package app.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.SparseArray;

import com.selvetia.totogaming.model.rest.data.response.bet.tax.TaxRulesItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The slip's tax lines (stake tax, tax on the whole win or on the win above the stake). */
@RunWith(RobolectricTestRunner.class)
public class TaxCalculatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearRules() {
        // Resets the singleton so rules set in one test do not reach the next.
        TaxCalculator.getInstance().setTaxRules(null);
    }

    @Test
    public void stakeTaxAndTaxOnTheWinAboveTheStake() {
        TaxCalculator.getInstance().setTaxRules(Arrays.asList(rule(1, 0, 1000, 10), rule(2, 5000, 0, 20), rule(3, 0, 100000, 15)));
        // 10 % of the 100 stake comes off first, so the 500 win counts as 450; 15 % of the 350 above the stake is 52.5.
        SparseArray<String> labels = TaxCalculator.getInstance().getTaxLabels(context, 100, 500);
        assertEquals("10 KES (10%)", labels.get(0));
        assertEquals("90 KES", labels.get(1));
        assertEquals("52 KES (15%)", labels.get(2));
        // The whole-win rule starts at 5000, above the counted win of 450, so its line is absent.
        assertNull(labels.get(3));
        // 450 less 52.5 is 397.5, shown as 397: amounts print without their fraction, as 52.5
        // printed as 52.
        assertEquals("397 KES", labels.get(4));
    }

    @Test
    public void taxOnTheWholeWinWinsOverTheWinAboveTheStake() {
        TaxCalculator.getInstance().setTaxRules(Arrays.asList(rule(1, 0, 1000, 10), rule(2, 5000, 0, 20), rule(3, 0, 100000, 15)));
        // A lower bound above the upper one means no upper bound: 54,000 falls in the 20 % rule.
        SparseArray<String> labels = TaxCalculator.getInstance().getTaxLabels(context, 100, 60000);
        assertEquals("10800 KES (20%)", labels.get(3));
        // Once the whole-win tax applies, no above-the-stake line appears, although 54000 is
        // within rule 3's range.
        assertNull(labels.get(2));
        assertEquals("43200 KES", labels.get(4));
    }

    @Test
    public void noRulesNoTaxLines() {
        assertFalse(TaxCalculator.getInstance().hasTaxRules());
        // Without rules the label array is empty, not null.
        assertEquals(0, TaxCalculator.getInstance().getTaxLabels(context, 100, 500).size());
    }

    private static TaxRulesItem rule(int type, double from, double to, int percent) {
        TaxRulesItem item = new TaxRulesItem();
        item.setTaxType(type);
        item.setAmountFrom(from);
        item.setAmountTo(to);
        item.setTaxPercent(percent);
        return item;
    }
}
