/*
 * Formats amounts and odds as text and offers small numeric helpers. Most formatters build a
 * NumberFormat through createNumberFormat and then change its rounding mode, grouping or fraction
 * digits. Some take their digit count from AppConfig.getCurrencyRounding(). Formats from
 * createNumberFormat use the US locale, so their decimal point is '.', while formatSimple and
 * formatWithCurrency use the device's default symbols.
 */
package app.util;

import app.core.AppConfig;

import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class NumberFormatter {

    /**
     * Rounds toward zero to at most two decimals, without grouping: 1234.567 gives "1234.56" and
     * 2.0 gives "2".
     */
    public static String formatAmount(double i) {
        NumberFormat numberFormat = createRoundDownFormat(false, 2);
        return numberFormat.format(i);
    }

    public static String formatAmountFixed(double i) {
        return formatWithDigits(i, 2);
    }

    public static String formatWithDigits(double amount, int digits) {
        NumberFormat numberFormat = createRoundDownFormat(false, digits);
        // Also forces trailing zeros, so formatWithDigits(2.0, 2) gives "2.00".
        numberFormat.setMinimumFractionDigits(digits);
        return numberFormat.format(amount);
    }

    public static String formatFloorDefault(double amount) {
        return floorToDecimals(amount, false, AppConfig.getCurrencyRounding());
    }

    public static String floorToDecimals(double value, boolean minDecimals, int decimals) {
        // Example with decimals 2: modifier is 100, so 12.349 becomes floor(1234.9)/100 = 12.34.
        // Negative values floor away from zero, so -1.231 gives -1.24.
        double modifier = (int) Math.pow(10, decimals);
        double rounded = Math.floor(value * modifier) / modifier;
        // minDecimals is passed on as the grouping flag of createNumberFormat.
        return createNumberFormat(minDecimals, decimals).format(rounded);
    }

    public static String formatNoDecimals(double amount) {
        return floorToDecimals(amount, false, 0);
    }

    public static String formatRounded(double amount, boolean rounded) {
        // With currency rounding 2, the input 1.231 gives "1.24" when rounded is true and "1.23"
        // when it is false.
        RoundingMode roundingMode = rounded ? RoundingMode.UP : RoundingMode.DOWN;
        NumberFormat numberFormat = createNumberFormat(false, AppConfig.getCurrencyRounding());
        numberFormat.setRoundingMode(roundingMode);
        return numberFormat.format(amount);
    }

    public static NumberFormat createNumberFormat(boolean groupingUsed, int maximumFractionDigits) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setGroupingUsed(groupingUsed);
        // HALF_EVEN is only the starting mode; createRoundDownFormat and formatRounded replace it
        // afterwards.
        formatter.setRoundingMode(RoundingMode.HALF_EVEN);
        formatter.setMaximumFractionDigits(maximumFractionDigits);
        return formatter;
    }

    public static NumberFormat createRoundDownFormat(boolean groupingUsed, int maximumFractionDigits) {
        NumberFormat numberFormat = createNumberFormat(groupingUsed, maximumFractionDigits);
        numberFormat.setRoundingMode(RoundingMode.DOWN);
        return numberFormat;
    }

    public static String formatSimple(double value) {
        return new DecimalFormat("#.##").format(value);
    }

    public static String formatWithCurrency(double value) {
        DecimalFormat df = new DecimalFormat("#.##");
        return String.format(Locale.getDefault(), "%s %s", df.format(value), AppConfig.getCurrencyCode());
    }

    public static String formatFixedTwo(double coef) {
        return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(coef);
    }

    public static int dpToPx(int dp) {
        // Scales by the system display density and truncates the result: 10 dp at density 2.75
        // gives 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isInRange(long n, long min, long max) {
        return n >= min && n <= max;
    }

    public static boolean isNumeric(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return isNumericString(target.toString());
        }
    }

    public static boolean isNumericString(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            // Accepts an optional sign, digits, an optional fraction and an optional exponent, for
            // example "-1.5e3"; ".5" and "1." are rejected.
            return Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?([Ee][+-]?[0-9]+)?").matcher(str).matches();
        }
    }

    public static String formatArmenian(double v) {
        // The pattern always prints two decimals, and every comma in the formatted text is then
        // replaced by a dot.
        final String formattedNumber = new DecimalFormat("#,###,###,###,###.00", new DecimalFormatSymbols(new Locale("hy"))).format(v);
        return formattedNumber.replaceAll(",", ".");
    }

    public static double percentOf(double amount, int percent) {
        return amount * percent / 100;
    }

    public static double roundToFourDecimals(double coef) {
        // Whole numbers are returned untouched. Other values go through the exact binary value of
        // the double and are rounded half-down to four places, so 1.23456 gives 1.2346.
        if (coef != (long) coef) {
            BigDecimal bd = new BigDecimal(coef);
            BigDecimal rounded = bd.setScale(4, RoundingMode.HALF_DOWN);
            return rounded.doubleValue();
        }
        return coef;
    }
}
