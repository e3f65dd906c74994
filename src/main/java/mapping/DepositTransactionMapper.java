/*
 * Builds a new DepositTransaction from a PaymentRequestsItem by copying the status and amount
 * across unchanged.
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.cashier.PaymentRequestsItem;

public final class DepositTransactionMapper {

    public DepositTransaction toDepositTransaction(PaymentRequestsItem paymentRequestsItem) {
        DepositTransaction depositTransaction = new DepositTransaction();
        depositTransaction.setStatus(paymentRequestsItem.getStatus());
        depositTransaction.setAmount(paymentRequestsItem.getAmount());
        depositTransaction.setFundId(paymentRequestsItem.getId());
        // The request id is used twice: once as the fund id, and once as the code, after
        // String.valueOf turns it into text; id 57 gives code "57".
        depositTransaction.setCode(String.valueOf(paymentRequestsItem.getId()));
        return depositTransaction;
    }

}
