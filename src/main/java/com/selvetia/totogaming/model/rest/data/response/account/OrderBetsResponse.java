/*
 * Wraps the list of OrderBet items sent under the "OrderBets" key.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Unknown keys are ignored on read and null fields dropped on write. If "OrderBets" is absent, the
 * getter returns null rather than an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OrderBetsResponse extends BaseResponse {
    @JsonProperty("OrderBets")
    private ArrayList<OrderBet> mOrderBetsList;

    public ArrayList<OrderBet> getOrderBetsList() {
        return mOrderBetsList;
    }

    public void setOrderBetsList(ArrayList<OrderBet> orderBetsList) {
        this.mOrderBetsList = orderBetsList;
    }
}
