package app.util;

import android.util.SparseArray;

/**
 * Utility class that contains common error messages and codes
 */
public final class ErrorMessages {

    /**
     * Codes not stored here have no entry, so lookups for them return null rather than an empty
     * string.
     */
    private static final SparseArray<String > messages = new SparseArray<>();
    static {
        messages.put(99, "Срок действия ключа подтверждения истек");
        messages.put(71, "ERROR_LOW_MONEY");
        messages.put(187, "Please contact support to verify your account for withdrawal");
        messages.put(142, "Max Limited Pending Withdrawal Request");
        messages.put(141, "Max Limited Pending Deposit Request");
        messages.put(164, "Max Limited Pending Offline Deposit");
        // This code maps to an empty string, which differs from an absent code: callers get ""
        // instead of null.
        messages.put(148, "");
        messages.put(168, "Недействительный ключ подтверждения");
        messages.put(98, "VERIFICATION_CODE_INCORRECT");
        messages.put(125, "VERIFICATION_CODE_LIMIT_EXCEEDED");
        // Codes 125 and 126 share one message key, so callers cannot tell them apart from the text
        // alone.
        messages.put(126, "VERIFICATION_CODE_LIMIT_EXCEEDED");
        messages.put(37, "VALIDATION_RESULTS_INVALID_RECOVERY_CODE");
        messages.put(22, "FORGOT_PASSWORD_NO_MATCH_FOUND");
        messages.put(6, "LOGIN_ERROR");
        messages.put(157, "MY_ACCOUNT_PAGE_SELECT_OPERATIONS_8");
        messages.put(269, "Deposits and Withdrawals are restricted for Test players");
    }

    /**
     * Gets the error message
     *
     * @param resultCode The error result code
     * @return The Error message associated with the specified result code
     */
    public static String getMessage(int resultCode) {
        // Returns null for any result code not registered in the static block.
        return messages.get(resultCode);
    }


}
