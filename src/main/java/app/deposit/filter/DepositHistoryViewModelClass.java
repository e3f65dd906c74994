/*
 * Supplies the fully qualified class name of the deposit history view model as a constant string.
 */
package app.deposit.filter;

public final class DepositHistoryViewModelClass {
    private static final String VIEW_MODEL_CLASS_PATH = "com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel";

    public static String getViewModelClassName() {
        return VIEW_MODEL_CLASS_PATH;
    }
}
