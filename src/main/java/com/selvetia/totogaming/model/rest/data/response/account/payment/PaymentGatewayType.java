/*
 * Maps the single listed non-legacy gateway to its numeric value.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

/**
 * Values of a payment item's PaymentGatewayType; 0, the default, is the legacy gateway.
 */
public enum PaymentGatewayType {

    NEW_PAYMENT_GATEWAY(1);

    private final int type;

    PaymentGatewayType(int type) {
        this.type = type;
    }

    /**
     * Returns 1 for NEW_PAYMENT_GATEWAY, the number that stands for it in payment data.
     */
    public int getType() {
        return type;
    }
}
