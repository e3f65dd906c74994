package deposit;

import jj.b_2;

import lk.a_2;

public final class DepositViewModelResolver implements a_2 {
    /**
     * Passes the deposit view model class name through b_2.c and returns the result.
     */
    public static String resolveName() {
        return b_2.c(DepositViewModelClassName.className());
    }
}
