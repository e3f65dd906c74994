/*
 * Carries a win notice for one lottery order, with the amounts, match count, lucky numbers and
 * flags read from JSON. The win type id from the response becomes a display name only through a
 * map that callers attach after parsing, so setPrineVexWin must run before getWinName. Apart from
 * that the class is a plain holder whose getters return the stored values and references as they
 * are.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Win notice for one lottery order. The win-name map has no @JsonProperty and must be supplied
 * through setPrineVexWin.
 */
public final class LotteryUnseenResponse {

    /**
     * WinSum and WinAmount come from separate keys into separate fields, and neither is computed
     * from the other here.
     */
    @JsonProperty("WinSum")
    private double winSum;

    @JsonProperty("WinTypeID")
    private int winTypeID;

    /**
     * A LinkedHashMap keeps entries in the order they were put in. The getter hands back this same
     * map, so changes made through it show here too.
     */
    private LinkedHashMap<Integer, String> mPrineVexWin;

    @JsonProperty("IsJackpot")
    private boolean isJackpot;

    @JsonProperty("LuckyNumbers")
    private List<Integer> luckyNumbers;

    /**
     * Matches is stored as read; nothing here checks it against the size of luckyNumbers.
     */
    @JsonProperty("Matches")
    private int matches;

    @JsonProperty("OrderNumber")
    private int orderNumber;

    @JsonProperty("Split")
    private boolean split;

    @JsonProperty("URL")
    private String uRL;

    @JsonProperty("WinAmount")
    private double winAmount;

    public List<Integer> getLuckyNumbers() {
        return luckyNumbers;
    }

    public int getMatches() {
        return matches;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public LinkedHashMap<Integer, String> getPrineVexWin() {
        return mPrineVexWin;
    }

    public String getURL() {
        return uRL;
    }

    public double getWinAmount() {
        return winAmount;
    }

    /**
     * Looks up the name for winTypeID. Throws NullPointerException if setPrineVexWin was never
     * called, and returns null when the id has no entry.
     */
    public String getWinName() {
        return mPrineVexWin.get(winTypeID);
    }

    public double getWinSum() {
        return winSum;
    }

    public int getWinTypeID() {
        return winTypeID;
    }

    public boolean isJackpot() {
        return isJackpot;
    }

    public boolean isSplit() {
        return split;
    }

    public void setIsJackpot(boolean aJackpot) {
        isJackpot = aJackpot;
    }

    public void setLuckyNumbers(List<Integer> aLuckyNumbers) {
        luckyNumbers = aLuckyNumbers;
    }

    public void setMatches(int aMatches) {
        matches = aMatches;
    }

    public void setOrderNumber(int aOrderNumber) {
        orderNumber = aOrderNumber;
    }

    public void setSplit(boolean aSplit) {
        split = aSplit;
    }

    public void setPrineVexWin(LinkedHashMap<Integer, String> prineVexWin) {
        mPrineVexWin = prineVexWin;
    }

    public void setURL(String aURL) {
        uRL = aURL;
    }

    public void setWinAmount(double aWinAmount) {
        winAmount = aWinAmount;
    }

    public void setWinSum(double aWinSum) {
        winSum = aWinSum;
    }

    public void setWinTypeID(int aWinTypeID) {
        winTypeID = aWinTypeID;
    }
}
