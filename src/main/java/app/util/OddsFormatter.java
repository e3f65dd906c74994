/*
 * Turns a decimal odds value into text in the odds style the user chose, and maps each style
 * number to its settings label. format reads the style from AppConfig and formatByType sends the
 * value to one converter; any number other than 1 to 5 falls back to decimal. The converters work
 * out each style from value - 1 and hand the number to NumberFormatter.
 */
package app.util;

import app.core.AppConfig;
import collection.IntResourceMap;

import com.Jambobet.sport.R;

public final class OddsFormatter {

    /**
     * Keys 0 to 5 follow the same numbering that formatByType switches on.
     */
    public static final IntResourceMap<Integer> oddsTypeNames = new IntResourceMap<>(6);

    static {
        oddsTypeNames.put(0, R.string.odd_settings_decimal);
        oddsTypeNames.put(1, R.string.odd_settings_fractional);
        oddsTypeNames.put(2, R.string.odd_settings_american);
        oddsTypeNames.put(3, R.string.odd_settings_honk_kong);
        oddsTypeNames.put(4, R.string.odd_settings_malay);
        oddsTypeNames.put(5, R.string.odd_settings_indo);
    }

    public static String format(double value) {
        return formatByType(AppConfig.getInstance().getOddFormat(), value);
    }

    private static String formatByType(int settingType, double oddValue) {
        switch (settingType) {
            case 1:
                return formatFractional(oddValue);
            case 2:
                return formatAmerican(oddValue);
            case 3:
                return formatHongKong(oddValue);
            case 4:
                return formatMalay(oddValue);
            case 5:
                return formatIndonesian(oddValue);
            default:
                return formatDecimal(oddValue);
        }
    }

    private static String formatAmerican(double value) {
        // From 2.0 up the result is (value - 1) * 100 with a plus sign, e.g. 2.5 gives +150; below
        // that it is -100 / (value - 1), e.g. 1.5 gives -200.
        if (value >= 2.0) {
            return "+" + NumberFormatter.formatNoDecimals((value - 1) * 100);
        } else {
            return NumberFormatter.formatNoDecimals(-100 / (value - 1));
        }
    }

    private static String formatFractional(double value) {
        // Whole values skip the fraction, e.g. 3.0 formats 2.
        if (value % 1 == 0) {
            double moneyValueInt = value - 1;
            return NumberFormatter.formatNoDecimals(moneyValueInt);
        }

        double moneyValueInt = Math.floor(value) - 1;
        double moneyValueFloat;
        double moneyValueFloat1;

        // The digits after the dot in String.valueOf become a numerator over a power of ten, e.g.
        // 2.75 gives 75/100.
        String oddsFloatStr = String.valueOf(value).split("\\.")[1];
        moneyValueFloat = Double.parseDouble(oddsFloatStr);
        moneyValueFloat1 = Math.pow(10, oddsFloatStr.length());

        // Reduce the fraction by dividing out common prime factors
        int[] divAllFloatArray = new int[]{41, 43, 37, 31, 29, 23, 19, 17, 13, 11, 7, 5, 3, 2};
        // Starts at index 13, the prime 2, and divides while both parts are multiples, moving to
        // the next larger prime only when one is not; 75/100 becomes 15/20 and then 3/4.
        int divAllFloatIndex = 13;
        while (divAllFloatIndex >= 0) {
            if (!(moneyValueFloat1 % divAllFloatArray[divAllFloatIndex] != 0 || moneyValueFloat % divAllFloatArray[divAllFloatIndex] != 0)) {
                moneyValueFloat = moneyValueFloat / divAllFloatArray[divAllFloatIndex];
                moneyValueFloat1 = moneyValueFloat1 / divAllFloatArray[divAllFloatIndex];
            } else {
                divAllFloatIndex--;
            }
        }
        // The whole part minus one is folded into the numerator: for 2.75 this is 3 + 1 * 4 = 7,
        // giving 7/4.
        return (int) (moneyValueFloat + (moneyValueInt * moneyValueFloat1)) + "/" + (int) moneyValueFloat1;
    }

    private static String formatHongKong(double value) {
        // e.g. 1.8 gives 0.8.
        return NumberFormatter.formatAmountFixed(value - 1);
    }

    private static String formatIndonesian(double value) {
        // Up to 2 the result is -1 / (value - 1), e.g. 1.5 gives -2; above 2 it is value - 1.
        if (value <= 2)
            return NumberFormatter.formatAmountFixed(-1 / (value - 1));
        return NumberFormatter.formatAmountFixed(value - 1);
    }

    private static String formatMalay(double value) {
        // Up to 2 the result is value - 1, e.g. 1.5 gives 0.5; above 2 it is -1 / (value - 1),
        // e.g. 3.0 gives -0.5, with three digits.
        if (value <= 2.0)
            return NumberFormatter.formatWithDigits(value - 1, 3);
        else return NumberFormatter.formatWithDigits(-1 / (value - 1), 3);
    }

    private static String formatDecimal(double value) {
        return NumberFormatter.formatAmount(value);
    }
}
