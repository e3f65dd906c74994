package com.selvetia.totogaming.model.rest.data.request.account.payment;

import app.core.AppConfig;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class PayDepositByCardRequest {

    /**
     * The currency code is read once, when the object is created.
     */
    @FieldKey("CurrencyId")
    private String currencyId = AppConfig.getCurrencyCode();

    @FieldKey("Amount")
    private int amount;
    @FieldKey("ClientCardId")
    private int clientCardId;
    @FieldKey("PartnerPaymentSystemId")
    private int partnerPaymentSystemId;

    /**
     * The parameter order is amount, payment system id, card id, unlike the field order.
     */
    public PayDepositByCardRequest(int amount, int partnerPaymentSystemId, int clientCardId) {
        this.amount = amount;
        this.clientCardId = clientCardId;
        this.partnerPaymentSystemId = partnerPaymentSystemId;
    }


}
