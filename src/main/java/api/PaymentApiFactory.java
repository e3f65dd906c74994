package api;

public final class PaymentApiFactory {

    /**
     * Builds PaymentApi through the shared ServiceFactory.createService path.
     */
    public static PaymentApi createPaymentApi() {
        return ServiceFactory.createAuthService(PaymentApi.class);
    }
}
