/*
 * Creates the PaymentServiceApi client with ServiceFactory.createAuthService, the same call
 * PreMatchFeedApiFactory uses.
 */
package api;

/**
 * Builds the PaymentServiceApi client through the payment-specific service factory, not the general one.
 */
public final class PaymentServiceApiFactory {

    public static PaymentServiceApi create() {
        return ServiceFactory.createAuthService(PaymentServiceApi.class);
    }
}
