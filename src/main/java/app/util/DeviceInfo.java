/*
 * Builds a readable device name from the build manufacturer and model, uppercasing the first
 * letter of each whitespace-separated word.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

public final class DeviceInfo {

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive: manufacturer "acme" with model "acme one" gives "Acme One",
        // while model "ACME one" would give "Acme ACME one", since only the manufacturer part is
        // capitalized there.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }

    private static String capitalizeWords(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }

        char[] arr = string.toCharArray();
        boolean isNextUpper = true;
        StringBuilder result = new StringBuilder();

        for (char c : arr) {
            // Only the first letter after whitespace is uppercased and later letters are left as
            // they are; a leading digit keeps the flag set, so "1st" becomes "1St".
            if (isNextUpper && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                isNextUpper = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                isNextUpper = true;
            }
            result.append(c);
        }
        return result.toString();
    }
}
