/*
 * Pairs the bets of one order (OB) with the cashouts made on it (CL) and a possible win figure
 * (PW), as Jackson binds them from short keys.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OrderBetsWithCashoutHistory {

    /**
     * Both lists stay null when their keys are absent and are then left out by NON_NULL. CL
     * elements are bound using the CashoutHistory key names, so their nested history list stays
     * null.
     */
    @JsonProperty("CL")
    private List<CashoutHistory> mCashoutList;

    @JsonProperty("OB")
    private List<OrderBet>       mOrderBetsList;

    /**
     * A missing PW key leaves 0.0, the same as an explicit zero.
     */
    @JsonProperty("PW")
    private double               mPossibleWin;

    public List<CashoutHistory> getCashoutList() {
        return mCashoutList;
    }

    public List<OrderBet> getOrderBetsList() {
        return mOrderBetsList;
    }

    public double getPossibleWin() {
        return mPossibleWin;
    }

    // SETTERS

    public void setCashoutList(List<CashoutHistory> cashoutList) {
        mCashoutList = cashoutList;
    }

    public void setOrderBetsList(List<OrderBet> orderBetsList) {
        mOrderBetsList = orderBetsList;
    }

    public void setPossibleWin(double possibleWin) {
        mPossibleWin = possibleWin;
    }
}
