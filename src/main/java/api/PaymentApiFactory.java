package api;

public final class PaymentApiFactory {

    /**
     * Builds PaymentApi through the shared ServiceFactory.createAuthService path.
     */
    public static PaymentApi createPaymentApi() {
        return ServiceFactory.createAuthService(PaymentApi.class);
    }
}
