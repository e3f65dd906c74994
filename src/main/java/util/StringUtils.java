/*
 * Offers static text checks that treat null as empty.
 */
package util;

/**
 * Null-safe text checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isWhitespace covers spaces, tabs and line breaks but not the non-breaking
            // space, so text made of that is not blank.
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        // Same rule as isEmpty, so a string of spaces is not empty here; isBlank covers that case.
        return isEmpty(text);
    }
}
