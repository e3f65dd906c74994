/*
 * Removes every plus sign, not only a leading one, so "+3+74" gives "374"; null gives null.
 */
package app.util;

/**
 * Country dial codes are kept without the leading plus, e.g. "+374" gives "374".
 */
public final class CountryCodeFormatter {

    private CountryCodeFormatter() {
    }

    public static String format(String countryCode) {
        return countryCode == null ? null : countryCode.replace("+", "");
    }
}
