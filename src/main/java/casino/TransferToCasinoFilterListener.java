/*
 * One call carries the whole request, so the receiver gets all filter values as a single object.
 */
package casino;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Receives the request built by the casino transfer history filter.
 */
public interface TransferToCasinoFilterListener {

    void setRequest(GetDepositTransactionRequest request);
}
