/*
 * Only refreshTransactions is abstract, so every implementer reloads its list; calling either
 * default name ends in that same reload.
 */
package callback;

/**
 * Told when a withdrawal request has gone through. Screens use different names for the same
 * event; each name hands over to the next, ending in refreshTransactions.
 */
public interface WithdrawalCallback {

    default void onWithdrawalFinished() {
        onWithdrawalCompleted();
    }

    default void onWithdrawalCompleted() {
        refreshTransactions();
    }

    void refreshTransactions();
}
