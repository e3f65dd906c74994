/*
 * Returns the deposit history view model class name as a key, passed through dagger's not-null
 * check for provided values.
 */
package app.deposit.filter;

import dagger.internal.Preconditions;


public final class DepositHistoryViewModelKeyProvider {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(DepositHistoryViewModelClass.getViewModelClassName());
    }
}
