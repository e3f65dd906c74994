/*
 * Declares the cashier call, whose Boolean flag selects the partner variant, and a deposit-history
 * call driven by query parameters; both return the full Retrofit Response.
 */
package source;

import app.cashier.CashierResponse;
import app.cashier.GetDepositsResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;

/**
 * Platform API source for the cashier (payment methods) and the deposit history.
 */
public interface PaymentSource {

    Single<Response<CashierResponse>> getCashier(Boolean isPartner);

    Single<Response<GetDepositsResponse>> getDeposits(Map<String, String> query);
}
