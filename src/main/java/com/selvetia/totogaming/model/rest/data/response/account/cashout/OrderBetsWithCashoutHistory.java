package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Pairs an order's bets with its cashout history and possible win, read from short keys CL, OB and
 * PW.
 */
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
@IgnoreUnknownProperties(ignoreUnknown = true)
public final class OrderBetsWithCashoutHistory {

    /**
     * Null, not empty, when the payload has no CL key.
     */
    @FieldKey("CL")
    private List<CashoutHistory> mCashoutList;

    @FieldKey("OB")
    private List<OrderBet>       mOrderBetsList;

    /**
     * Primitive double, so a missing PW key reads as 0.0.
     */
    @FieldKey("PW")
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
