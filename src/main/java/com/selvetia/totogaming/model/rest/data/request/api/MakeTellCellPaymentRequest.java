/*
 * Deposit request with payment type 18 and one extra "param1" value. The user id is taken from the
 * app's current user data.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MakeTellCellPaymentRequest extends MakeDepositRequest {

    @JsonProperty("param1")
    private String mParam1;

    public MakeTellCellPaymentRequest(double amount, String param1) {
        // Reads the user id from the AppConfig singleton at construction time. If getUserData()
        // returns null, the getId() call throws NullPointerException, so user data must be loaded
        // first.
        super(amount, 18, AppConfig.getInstance().getUserData().getId());
        mParam1 = param1;
    }
}
