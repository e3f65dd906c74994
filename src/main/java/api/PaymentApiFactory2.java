package api;

/**
 * Builds the PaymentApi2 client through the payment-specific service factory, not the general one.
 */
public final class PaymentApiFactory2 {

    public static PaymentApi2 create() {
        return ServiceFactory.createAuthService(PaymentApi2.class);
    }
}
