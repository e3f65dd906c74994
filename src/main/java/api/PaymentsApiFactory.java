/*
 * Builds PaymentsApi instances through ServiceFactory.createPlainService and keeps no state.
 */
package api;

public final class PaymentsApiFactory {

    public static PaymentsApi create() {
        return ServiceFactory.createPlainService(PaymentsApi.class);
    }
}
