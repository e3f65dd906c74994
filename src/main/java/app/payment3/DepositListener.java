package app.payment3;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

public interface DepositListener {

    /**
     * Called with the deposit transaction request.
     */
    void submitDeposit(final GetDepositTransactionRequest request);

}
