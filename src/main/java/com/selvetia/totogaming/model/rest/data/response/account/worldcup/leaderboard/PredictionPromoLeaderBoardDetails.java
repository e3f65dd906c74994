/*
 * Holds one leaderboard row as read by Jackson: place, predictedCount, the prize fields, a
 * language id and two winner lists. WorldCupLeaderBoardModel uses it both for list entries and for
 * the user's own rows. Every numeric field is an int, so an absent key reads as 0 and cannot be
 * told apart from a real zero.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PredictionPromoLeaderBoardDetails {

    @JsonProperty("DLID")
    private int defaultLangId;

    @JsonProperty("PL")
    private int place;

    @JsonProperty("PC")
    private int predictedCount;

    /**
     * An int with no unit or scale applied here; the value passes through exactly as it was sent.
     */
    @JsonProperty("PA")
    private int prizeAmount;

    @JsonProperty("PN")
    private String prizeName;

    @JsonProperty("PT")
    private int prizeType;

    /**
     * winnerIds holds strings and winners holds integers. Nothing here ties the sizes or order of
     * the two lists together.
     */
    @JsonProperty("WI")
    private List<String> winnerIds;

    @JsonProperty("WRS")
    private List<Integer> winners;

    public int getDefaultLangId() {
        return defaultLangId;
    }

    public int getPlace() {
        return place;
    }

    public int getPredictedCount() {
        return predictedCount;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public List<String> getWinnerIds() {
        return winnerIds;
    }

    public List<Integer> getWinners() {
        return winners;
    }

    public void setDefaultLangId(int defaultLangId) {
        this.defaultLangId = defaultLangId;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setPredictedCount(int predictedCount) {
        this.predictedCount = predictedCount;
    }

    public void setPrizeAmount(int prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setWinnerIds(List<String> winnerIds) {
        this.winnerIds = winnerIds;
    }

    public void setWinners(List<Integer> winners) {
        this.winners = winners;
    }
}
