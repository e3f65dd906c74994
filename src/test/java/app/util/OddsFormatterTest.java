/*
 * Sets the odds format in AppConfig and formats one decimal odd per assertion; judged by the
 * outputs, 0 is decimal to two places, 1 fractional, 2 American, 3 Hong Kong, 4 Malay and 5
 * Indonesian.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppConfig;

/** The odds formats the settings offer, as the match lists show them. */
@RunWith(RobolectricTestRunner.class)
public class OddsFormatterTest {

    private static String in(int format, double odds) {
        // The format is global in AppConfig, so each call changes it for every later one.
        AppConfig.getInstance().setOddFormat(RuntimeEnvironment.getApplication(), format);
        return OddsFormatter.format(odds);
    }

    @Test
    public void fractionalReducesByEveryPrimeAndFoldsTheWholePartBack() {
        assertEquals("5/4", in(1, 2.25));   // 25/100 -> 1/4, + 1
        assertEquals("1/2", in(1, 1.5));
        assertEquals("9/8", in(1, 2.125));  // 125/1000: 5 divides three times, 2 three times
        assertEquals("4/5", in(1, 1.8));
        assertEquals("2", in(1, 3.0));      // whole odds: profit only, no "/1"
    }

    @Test
    public void americanHongKongMalayIndonesianAndDecimal() {
        // American: 2.5 has profit 1.5, times 100 gives +150; 1.5 gives -100 divided by 0.5, which
        // is -200.
        assertEquals("+150", in(2, 2.5));
        assertEquals("-200", in(2, 1.5));
        assertEquals("1.50", in(3, 2.5));
        // Malay shows odds up to 2 as the profit, so 1.5 gives 0.500, and higher odds as minus one
        // over the profit, so 3.0 gives -0.500.
        assertEquals("0.500", in(4, 1.5));
        assertEquals("-0.500", in(4, 3.0));
        assertEquals("-2.00", in(5, 1.5));
        assertEquals("2.00", in(5, 3.0));
        // 1.239 becomes 1.23, so the decimal format cuts the third place rather than rounding it.
        assertEquals("1.23", in(0, 1.239));
    }
}
