/*
 * Lists the payment system ids whose withdrawal entries get special treatment. Callers test
 * whether an id is in this array.
 */
package com.selvetia.totogaming;

import com.selvetia.totogaming.model.enums.PaymentMethod;

/**
 * Payment systems whose entries get extra handling in the withdrawal method list.
 */
public final class PaymentSettings {

    /** Directa24 expands into its bank list. */
    public static final int[] SUPPORTED_PAYMENT_SYSTEM_IDS = {PaymentMethod.DIRECTA_24};

    private PaymentSettings() {
    }
}
