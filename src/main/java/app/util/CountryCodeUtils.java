/*
 * Asks libphonenumber's shared PhoneNumberUtil for the region's calling code and converts that int
 * to decimal text.
 */
package app.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Dial codes of countries by their two-letter ISO code, e.g. "AM" gives "374"; an unknown code
 * gives "0".
 */
public final class CountryCodeUtils {

    private CountryCodeUtils() {
    }

    public static String getDialCode(String isoCode2) {
        return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode2));
    }
}
