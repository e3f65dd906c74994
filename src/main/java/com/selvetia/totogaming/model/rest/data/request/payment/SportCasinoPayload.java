/*
 * Request body carrying a user code and an amount, written by Jackson under the keys
 * ExternalUserCode and amount; both are primitive ints, so both are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportCasinoPayload {


    @JsonProperty("ExternalUserCode")
    private int mExternalUserCode;

    @JsonProperty("amount")
    private int mAmount;

    public SportCasinoPayload(int externalUserCode, int amount) {
        mExternalUserCode = externalUserCode;
        mAmount = amount;
    }

}
