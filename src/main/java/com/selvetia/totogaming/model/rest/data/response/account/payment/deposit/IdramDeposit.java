/*
 * Immutable value built in code rather than by Jackson. The transaction id and the receiver's name
 * and id are fixed at construction and only read afterwards.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

/**
 * Data handed to the Idram app to pay a created deposit transaction.
 */
public final class IdramDeposit {

    private final int transactionId;
    private final String receiverName;
    private final String receiverId;

    /**
     * None of the values is checked, so either string may be null.
     */
    public IdramDeposit(int transactionId, String receiverName, String receiverId) {
        this.transactionId = transactionId;
        this.receiverName = receiverName;
        this.receiverId = receiverId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverId() {
        return receiverId;
    }
}
