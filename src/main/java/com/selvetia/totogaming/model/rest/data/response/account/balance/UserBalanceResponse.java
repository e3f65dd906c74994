package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
public class UserBalanceResponse extends BaseResponse {
    @FieldKey("BalanceDetails")
    private UserBalanceDetails mUserBalanceDetails;

    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        this.mUserBalanceDetails = userBalanceDetails;
    }
}
