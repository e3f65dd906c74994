package app.withdrawal;

import dagger.internal.Preconditions;

/**
 * Supplies the key under which the withdrawal ViewModel is looked up.
 */
public final class WithdrawalViewModelKey {

    /**
     * Returns the key for the withdrawal ViewModel, derived from
     * its fully-qualified class name.
     *
     * @return a {@link String} representing the key
     */
    public static String viewModelKey() {
        // The key is the translated class name, so it changes only if the name or translation
        // changes.
        return Preconditions.checkNotNullFromProvides(
                WithdrawalViewModelName.viewModelName()
        );
    }
}
