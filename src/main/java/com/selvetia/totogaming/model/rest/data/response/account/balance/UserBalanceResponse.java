/*
 * Wraps the balance details nested under the "BalanceDetails" key of a response and extends
 * BaseResponse. Unknown keys are ignored on read, and null fields are omitted on write.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserBalanceResponse extends BaseResponse {
    /**
     * Stays null when the response has no "BalanceDetails" key, so read it with a null check
     * before touching any balance.
     */
    @JsonProperty("BalanceDetails")
    private UserBalanceDetails mUserBalanceDetails;

    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        this.mUserBalanceDetails = userBalanceDetails;
    }
}
