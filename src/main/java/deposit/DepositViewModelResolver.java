package deposit;

import dagger.internal.Preconditions;


public final class DepositViewModelResolver {
    /**
     * Passes the deposit view model class name through b_2.c and returns the result.
     */
    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(DepositViewModelClassName.className());
    }
}
