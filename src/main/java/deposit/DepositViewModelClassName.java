/*
 * Builds a fully qualified deposit view model class name by joining package segments with dots.
 */
package deposit;

public final class DepositViewModelClassName {
    public static String className() {
        return "com.selvetia" + '.' + "totogaming" + '.'
                + "application" + '.' + "deposit" + '.'
                + "methods" + '.' + "DepositViewModel";
    }
}
