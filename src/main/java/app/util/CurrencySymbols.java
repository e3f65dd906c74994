/*
 * Turns the signed-in user's currency code into a short display symbol. A table of code-to-symbol
 * pairs is built once when the class loads and is only read afterwards. getCurrencySymbol takes
 * the code from the user data held by the AppConfig singleton. When no user data is loaded it uses
 * the code KES, and because KES has no entry in the table, those callers get the three letters
 * back. Any other code without an entry is also returned unchanged.
 */
package app.util;

import app.core.AppConfig;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import java.util.Map;

public class CurrencySymbols {

    /**
     * Keys are upper-case currency codes and values are the text shown next to amounts. Lookups
     * are exact and case-sensitive, so "usd" finds no entry and is returned as it is.
     */
    private static final Map<String, String> CURRENCY_SYMBOLS;
    static {
        // The table is filled only inside this static block, which the JVM runs once before the
        // class is first used, so every later read sees the complete table.
        CURRENCY_SYMBOLS = new androidx.collection.ArrayMap<>();
        CURRENCY_SYMBOLS.put("AMD", "֏");
        CURRENCY_SYMBOLS.put("ALL", "Lek");
        CURRENCY_SYMBOLS.put("AFN", "؋");
        // Many codes share one symbol: ARS, AUD, USD and others all give "$", so the symbol alone
        // cannot tell those currencies apart.
        CURRENCY_SYMBOLS.put("ARS", "$");
        CURRENCY_SYMBOLS.put("AWG", "ƒ");
        CURRENCY_SYMBOLS.put("AUD", "$");
        CURRENCY_SYMBOLS.put("BSD", "$");
        CURRENCY_SYMBOLS.put("BBD", "$");
        CURRENCY_SYMBOLS.put("BYN", "Br");
        CURRENCY_SYMBOLS.put("BZD", "BZ$");
        CURRENCY_SYMBOLS.put("BMD", "$");
        CURRENCY_SYMBOLS.put("BOB", "$b");
        CURRENCY_SYMBOLS.put("BAM", "KM");
        CURRENCY_SYMBOLS.put("BWP", "P");
        CURRENCY_SYMBOLS.put("BGN", "лв");
        CURRENCY_SYMBOLS.put("BRL", "R$");
        CURRENCY_SYMBOLS.put("BND", "$");
        CURRENCY_SYMBOLS.put("KHR", "៛");
        CURRENCY_SYMBOLS.put("CAD", "$");
        CURRENCY_SYMBOLS.put("KYD", "$");
        CURRENCY_SYMBOLS.put("CLP", "$");
        CURRENCY_SYMBOLS.put("CNY", "¥");
        CURRENCY_SYMBOLS.put("COP", "$");
        CURRENCY_SYMBOLS.put("CRC", "₡");
        CURRENCY_SYMBOLS.put("HRK", "kn");
        CURRENCY_SYMBOLS.put("CUP", "₱");
        CURRENCY_SYMBOLS.put("CZK", "Kč");
        CURRENCY_SYMBOLS.put("DKK", "kr");
        CURRENCY_SYMBOLS.put("DOP", "RD$");
        CURRENCY_SYMBOLS.put("XCD", "$");
        CURRENCY_SYMBOLS.put("EGP", "£");
        CURRENCY_SYMBOLS.put("SVC", "$");
        CURRENCY_SYMBOLS.put("EUR", "€");
        CURRENCY_SYMBOLS.put("FKP", "£");
        CURRENCY_SYMBOLS.put("FJD", "$");
        CURRENCY_SYMBOLS.put("GHS", "¢");
        CURRENCY_SYMBOLS.put("GIP", "£");
        CURRENCY_SYMBOLS.put("GTQ", "Q");
        CURRENCY_SYMBOLS.put("GGP", "£");
        CURRENCY_SYMBOLS.put("GYD", "$");
        CURRENCY_SYMBOLS.put("HNL", "L");
        CURRENCY_SYMBOLS.put("HKD", "$");
        CURRENCY_SYMBOLS.put("HUF", "Ft");
        CURRENCY_SYMBOLS.put("ISK", "kr");
        CURRENCY_SYMBOLS.put("INR", "₹");
        CURRENCY_SYMBOLS.put("IDR", "Rp");
        CURRENCY_SYMBOLS.put("IRR", "﷼");
        // Some values are words or letter abbreviations rather than single signs, as here and for
        // HUF or RON.
        CURRENCY_SYMBOLS.put("IRT", "تومان");
        CURRENCY_SYMBOLS.put("IMP", "£");
        CURRENCY_SYMBOLS.put("ILS", "₪");
        CURRENCY_SYMBOLS.put("JMD", "J$");
        CURRENCY_SYMBOLS.put("JPY", "¥");
        CURRENCY_SYMBOLS.put("JEP", "£");
        CURRENCY_SYMBOLS.put("KZT", "лв");
        CURRENCY_SYMBOLS.put("KPW", "₩");
        CURRENCY_SYMBOLS.put("KRW", "₩");
        CURRENCY_SYMBOLS.put("KGS", "лв");
        CURRENCY_SYMBOLS.put("LAK", "₭");
        CURRENCY_SYMBOLS.put("LBP", "£");
        CURRENCY_SYMBOLS.put("LRD", "$");
        CURRENCY_SYMBOLS.put("MKD", "ден");
        CURRENCY_SYMBOLS.put("MYR", "RM");
        CURRENCY_SYMBOLS.put("MUR", "₨");
        CURRENCY_SYMBOLS.put("MXN", "$");
        CURRENCY_SYMBOLS.put("MNT", "₮");
        CURRENCY_SYMBOLS.put("MZN", "MT");
        CURRENCY_SYMBOLS.put("NAD", "$");
        CURRENCY_SYMBOLS.put("NPR", "₨");
        CURRENCY_SYMBOLS.put("ANG", "ƒ");
        CURRENCY_SYMBOLS.put("NZD", "$");
        CURRENCY_SYMBOLS.put("NIO", "C$");
        CURRENCY_SYMBOLS.put("NGN", "₦");
        CURRENCY_SYMBOLS.put("NOK", "kr");
        CURRENCY_SYMBOLS.put("OMR", "﷼");
        CURRENCY_SYMBOLS.put("PKR", "₨");
        CURRENCY_SYMBOLS.put("PAB", "B/.");
        CURRENCY_SYMBOLS.put("PYG", "Gs");
        CURRENCY_SYMBOLS.put("PEN", "S/.");
        CURRENCY_SYMBOLS.put("PHP", "₱");
        CURRENCY_SYMBOLS.put("PLN", "zł");
        CURRENCY_SYMBOLS.put("QAR", "﷼");
        CURRENCY_SYMBOLS.put("SHP", "£");
        CURRENCY_SYMBOLS.put("RON", "lei");
        CURRENCY_SYMBOLS.put("RUB", "₽");
        // RUB and RUR both resolve to the same ruble sign.
        CURRENCY_SYMBOLS.put("RUR", "₽");
        CURRENCY_SYMBOLS.put("SAR", "﷼");
        CURRENCY_SYMBOLS.put("RSD", "Дин.");
        CURRENCY_SYMBOLS.put("SCR", "₨");
        CURRENCY_SYMBOLS.put("SGD", "$");
        CURRENCY_SYMBOLS.put("SBD", "$");
        CURRENCY_SYMBOLS.put("SOS", "S");
        CURRENCY_SYMBOLS.put("ZAR", "R");
        CURRENCY_SYMBOLS.put("LKR", "₨");
        CURRENCY_SYMBOLS.put("SEK", "kr");
        // CHF maps to its own code, so it displays exactly as an unmapped code would.
        CURRENCY_SYMBOLS.put("CHF", "CHF");
        CURRENCY_SYMBOLS.put("SRD", "$");
        CURRENCY_SYMBOLS.put("SYP", "£");
        CURRENCY_SYMBOLS.put("TWD", "NT$");
        CURRENCY_SYMBOLS.put("THB", "฿");
        CURRENCY_SYMBOLS.put("TTD", "TT$");
        CURRENCY_SYMBOLS.put("TRY", "₺");
        CURRENCY_SYMBOLS.put("TVD", "$");
        CURRENCY_SYMBOLS.put("UAH", "₴");
        CURRENCY_SYMBOLS.put("AED", "د.إ");
        CURRENCY_SYMBOLS.put("GBP", "£");
        CURRENCY_SYMBOLS.put("USD", "$");
        CURRENCY_SYMBOLS.put("UYU", "$U");
        CURRENCY_SYMBOLS.put("UZS", "лв");
        CURRENCY_SYMBOLS.put("VEF", "Bs");
        CURRENCY_SYMBOLS.put("VND", "₫");
        CURRENCY_SYMBOLS.put("YER", "﷼");
        CURRENCY_SYMBOLS.put("ZWD", "Z$");
    }

    /**
     * Reads the user data on every call instead of caching it, so the result follows logins,
     * logouts and currency changes straight away.
     */
    public static String getCurrencySymbol() {
        UserData userData = AppConfig.getInstance().getUserData();
        // Without loaded user data the fallback code KES is used.
        String shortName = userData != null ? userData.getCurrencyShortName() : "KES";
        // Example: a user with code EUR gets "€", while a user with code XYZ, which has no entry,
        // gets "XYZ".
        return CURRENCY_SYMBOLS.containsKey(shortName) ? CURRENCY_SYMBOLS.get(shortName) : shortName;
    }
}
