package deposit;

import dagger.internal.Preconditions;


public final class DepositViewModelResolver {
    /**
     * Passes the deposit view model class name through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(DepositViewModelClassName.className());
    }
}
