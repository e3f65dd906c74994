/*
 * Callback that carries the filter's finished request to whoever listens for it.
 */
package deposit;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Receives the request built by the deposit history filter when the user applies it.
 */
public interface DepositFilterListener {

    void onFilterApplied(GetDepositTransactionRequest request);
}
