/*
 * Decides whether the device's network country is in a fixed list of two-letter codes. A missing
 * country is treated as allowed.
 */
package app.util

import android.content.Context
import java.util.Locale

object SupportedCountries {
    /**
     * Holds uppercase codes only; lookups uppercase the input so that it can match.
     */
    private val supportedCountries = arrayListOf<String>(
        "GB",
        "DE",
        "IT",
        "ES",
        "BE",
        "DK",
        "AU",
        "CA",
        "NZ",
        "NO",
        "SE",
        "FI",
        "RO",
        "GE",
        "BG",
        "BR",
        "AE",
        "EG",
        "TR",
        "CY",
        "GR",
        "CN",
        "IL",
        "TH",
        "LV",
        "EE",
        "LT",
        "HR",
        "RS",
        "PL",
        "MC",
        "ME",
        "CH",
        "IS",
        "PA",
        "IN",
        "JP",
        "ID",
        "MX",
        "VN",
        "CZ",
        "HU",
        "QA",
        "SK",
        "SI",
        "AM",
        "AZ",
        "BY",
        "KZ",
        "KG",
        "MD",
        "RU",
        "TJ",
        "TM",
        "UA",
        "UZ")

    fun isCountrySupported(context: Context): Boolean {
        val networkCountryCode = DeviceUtils.getNetworkCountryCode(context)

        // When no network country is reported, the result is supported rather than blocked.
        if (networkCountryCode.isNullOrEmpty()) {
            return true
        }

        // This is a linear scan; for example, "gb" becomes "GB" and matches.
        return supportedCountries.contains(networkCountryCode.uppercase(Locale.getDefault()))
    }
}
