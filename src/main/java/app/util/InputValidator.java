/*
 * Static checks for form input. Most of them compile a regular expression on each call and match
 * it against the whole string, while extractFirstNumber searches inside it instead. They differ on
 * empty input: the ID, passport, email and triple-zero checks reject it, but the username, phone,
 * numeric-ID and short-phone checks accept it, so a required field needs its own emptiness check.
 */
package app.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidator {

    /**
     * Returns the first run of digits, capped at six: "ab12cd34" gives "12" and "x1234567" gives
     * "123456". Null, empty or digit-free input gives an empty string.
     */
    public static String extractFirstNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Matcher m = Pattern.compile("[0-9]{1,6}").matcher(str);
        if (m.find()) {
            return m.group();
        } else {
            return "";
        }
    }

    public static boolean isNationalIdValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // matches() must cover the whole input, so this needs exactly nine digits even though
            // the pattern has no end anchor; "12345678" and "1234567890" both fail.
            return Pattern.compile("^[0-9]{9}", Pattern.CASE_INSENSITIVE)
                    .matcher(target.toString()).matches();
        }
    }

    public static boolean isPassportValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // Two letters followed by seven digits, for example "AB1234567".
            return Pattern.compile("^[A-Za-z]{2}\\d{7}$", Pattern.CASE_INSENSITIVE)
                    .matcher(target.toString()).matches();
        }
    }

    public static boolean isEmailValid(CharSequence target) {
        return (target != null && target.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public static boolean hasHtmlTags(CharSequence target) {
        // True when some '<' is later followed by '>', as in "a<b>c"; a lone "a < b" gives false.
        String patternAsString = ".*<.*?>.*|.*<.*?</.*?>.*";
        return Pattern.compile(patternAsString, Pattern.CASE_INSENSITIVE)
                .matcher(target).matches();
    }

    public static boolean isUsernameValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Three to twenty-five word characters, that is letters, digits or underscore.
            return Pattern.compile("^\\w{3,25}$", Pattern.CASE_INSENSITIVE)
                    .matcher(target).matches();
        }
    }

    public static boolean isPhoneValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // A plus sign followed by exactly eleven digits, and nothing else.
            return Pattern.compile("^([+]\\d{11})$", Pattern.CASE_INSENSITIVE)
                    .matcher(target).matches();
        }
    }

    public static boolean endsWithTripleZero(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Pattern.compile("^.*000$", Pattern.CASE_INSENSITIVE)
                    .matcher(target.toString()).matches();
        }
    }

    public static boolean isNumericIdValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Exactly nine digits, and the first digit is not zero.
            return Pattern.compile("(^[1-9]\\d{8}$)", Pattern.CASE_INSENSITIVE)
                    .matcher(target).matches();
        }
    }

    public static boolean isPasswordValid(CharSequence target) {
        // At least eight characters, all of them letters, digits or @$!%*#?&, with at least one
        // letter and one digit: "abc12345" passes and "12345678" fails.
        return Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d@$!%*#?&]{8,}$", Pattern.CASE_INSENSITIVE)
                .matcher(target).matches();
    }

    public static boolean isPhoneOrCodeValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Either twelve bare digits or a plus sign followed by eleven digits.
            return Pattern.compile("(^(\\d{12}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE)
                    .matcher(target).matches();
        }
    }

    public static boolean isShortPhoneValid(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Either eight bare digits or a plus sign followed by eleven digits.
            return Pattern.compile("(^(\\d{8}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE)
                    .matcher(target).matches();
        }
    }

    public static boolean isPhoneFormatValid(CharSequence target) {
        // Null input and input of five characters or fewer are rejected before the pattern runs.
        // The pattern then needs the first character to be '+' or '^'.
        if (target != null && target.length() > 5) {
            return Pattern.compile("^[\\^+][\\^+d]?(?:[\\d-.\\s()]*)$", Pattern.CASE_INSENSITIVE)
                    .matcher(target.toString()).matches();
        } else {
            return false;
        }
    }
}
