/*
 * Carries the coin limits for buying back into a tournament, bound by full key names, and derives
 * money values from them. The price of one coin is the minimum amount divided by the minimum coin
 * count, and the maximum amount is that price multiplied by the maximum coin count.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentRebuyInfo {

    @JsonProperty("CurrentCoins") private int currentCoins;
    @JsonProperty("EndDate") private String endDate;
    @JsonProperty("MaxCoins") private int maxCoins = 0;
    @JsonProperty("MinCoins") private int minCoins = 0;
    @JsonProperty("MinCoinsAmount") private double minCoinsAmount;
    @JsonProperty("TournamentId") private int mTournamentId;

    /**
     * minCoins is widened to double, so this never throws: minCoinsAmount 50.0 with minCoins 10
     * gives 5.0, while minCoins 0, its value when MinCoins is absent, gives Infinity, or NaN if
     * the amount is also 0.
     */
    public double getConvertRate() {
        return minCoinsAmount / minCoins;
    }

    public int getCurrentCoins() {
        return currentCoins;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxCoins() {
        return maxCoins;
    }

    /**
     * Uses the same rate as getConvertRate times maxCoins, so maxCoins 40 at 5.0 per coin gives
     * 200.0.
     */
    public double getMaxCoinsAmount() {
        return maxCoins * (minCoinsAmount / minCoins);
    }

    public int getMinCoins() {
        return minCoins;
    }

    public double getMinCoinsAmount() {
        return minCoinsAmount;
    }

    public int getmTournamentId() {
        return mTournamentId;
    }

    public void setCurrentCoins(int currentCoins) {
        this.currentCoins = currentCoins;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaxCoins(int maxCoins) {
        this.maxCoins = maxCoins;
    }

    public void setMinCoins(int minCoins) {
        this.minCoins = minCoins;
    }

    public void setMinCoinsAmount(double minCoinsAmount) {
        this.minCoinsAmount = minCoinsAmount;
    }

    public void setmTournamentId(int mTournamentId) {
        this.mTournamentId = mTournamentId;
    }

}
