/*
 * Wraps the list of Order items sent under the "Orders" key.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OrdersResponse extends BaseResponse {
    /**
     * Left null when the key is absent, so callers of getOrders need a null check.
     */
    @JsonProperty("Orders")
    private ArrayList<Order> mOrders;

    public ArrayList<Order> getOrders() {
        return mOrders;
    }

    public void setOrders(ArrayList<Order> orders) {
        this.mOrders = orders;
    }
}
