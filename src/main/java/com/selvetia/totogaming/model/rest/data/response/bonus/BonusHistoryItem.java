/*
 * Holds one row of bonus history as Jackson reads it: amounts, odds limits, free-spin use, start,
 * finish and update times, and several numeric codes, each paired with a display name. Every value
 * sits in a public field tagged with its PascalCase key, and the getters and setters only read or
 * write that field, with no checks or conversion. Unknown keys are skipped on read, and on write
 * only null Strings are left out, so numeric and boolean fields are written even when zero.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusHistoryItem {

    @JsonProperty("BonusAmount")
    public double bonusAmount;
    /**
     * Each code and its name text arrive as separate keys (BonusType/BonusTypeName,
     * ExpressOddType/ExpressOddTypeName, SportAllowedBetType/SportAllowedBetTypeName,
     * Status/StatusName); nothing here keeps them in step, so setting one through a setter leaves
     * its partner unchanged.
     */
    @JsonProperty("BonusType")
    public int bonusType;
    @JsonProperty("BonusTypeName")
    public String bonusTypeName;
    /**
     * An absent ClientBonusId reads as 0, which cannot be told apart from an id of 0.
     */
    @JsonProperty("ClientBonusId")
    public int clientBonusId;
    /**
     * Time fields are raw strings with no date parsing; FinishTime and the other time fields are
     * null when absent and are then omitted on write.
     */
    @JsonProperty("CreationTime")
    public String creationTime;
    @JsonProperty("ExpressOddType")
    public int expressOddType;
    @JsonProperty("ExpressOddTypeName")
    public String expressOddTypeName;
    @JsonProperty("FinishTime")
    public String finishTime;
    @JsonProperty("GameProviderName")
    public String gameProviderName;
    @JsonProperty("LastUpdateTime")
    public String lastUpdateTime;
    /**
     * MaxRedeemAmount is a plain double with no link to WinAmount, and nothing here caps a win at
     * it.
     */
    @JsonProperty("MaxRedeemAmount")
    public double maxRedeemAmount;
    /**
     * MinWageringOdd and MaxWageringOdd are not checked against each other, and both read 0.0 when
     * absent.
     */
    @JsonProperty("MaxWageringOdd")
    public double maxWageringOdd;
    @JsonProperty("MinWageringOdd")
    public double minWageringOdd;
    /**
     * Name is free text; a null Name is omitted when the item is written back.
     */
    @JsonProperty("Name")
    public String name;
    /**
     * Remaining spins are not stored: with NumberOfFreeSpins 10 and UsedFreeSpinCount 3, a caller
     * computes 7 itself, and nothing clamps the result if the used count exceeds the total.
     */
    @JsonProperty("NumberOfFreeSpins")
    public int numberOfFreeSpins;
    @JsonProperty("SportAllowedBetType")
    public int sportAllowedBetType;
    @JsonProperty("SportAllowedBetTypeName")
    public String sportAllowedBetTypeName;
    @JsonProperty("StartTime")
    public String startTime;
    @JsonProperty("Status")
    public int status;
    @JsonProperty("StatusName")
    public String statusName;
    /**
     * TurnoverAmount and TurnoverRemain are independent; with 200 and 50, the played part of 150
     * comes from the caller's arithmetic, not from a stored value.
     */
    @JsonProperty("TurnoverAmount")
    public double turnoverAmount;
    @JsonProperty("TurnoverRemain")
    public double turnoverRemain;
    @JsonProperty("UsedFreeSpinCount")
    public int usedFreeSpinCount;
    /**
     * WinAmount is a double, so totals built from several rows carry binary rounding and should be
     * rounded before they are shown as money.
     */
    @JsonProperty("WinAmount")
    public double winAmount;

    /**
     * Getters return fields unchanged; String getters may return null.
     */
    public double getBonusAmount() {
        return bonusAmount;
    }

    public int getBonusType() {
        return bonusType;
    }

    public String getBonusTypeName() {
        return bonusTypeName;
    }

    public int getClientBonusId() {
        return clientBonusId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getExpressOddType() {
        return expressOddType;
    }

    public String getExpressOddTypeName() {
        return expressOddTypeName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getGameProviderName() {
        return gameProviderName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getMaxRedeemAmount() {
        return maxRedeemAmount;
    }

    public double getMaxWageringOdd() {
        return maxWageringOdd;
    }

    public double getMinWageringOdd() {
        return minWageringOdd;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfFreeSpins() {
        return numberOfFreeSpins;
    }

    public int getSportAllowedBetType() {
        return sportAllowedBetType;
    }

    public String getSportAllowedBetTypeName() {
        return sportAllowedBetTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public double getTurnoverAmount() {
        return turnoverAmount;
    }

    public double getTurnoverRemain() {
        return turnoverRemain;
    }

    public int getUsedFreeSpinCount() {
        return usedFreeSpinCount;
    }

    public double getWinAmount() {
        return winAmount;
    }

    /**
     * Setters assign without validation, so any amount, code or null String is accepted.
     */
    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public void setBonusTypeName(String bonusTypeName) {
        this.bonusTypeName = bonusTypeName;
    }

    public void setClientBonusId(int clientBonusId) {
        this.clientBonusId = clientBonusId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpressOddType(int expressOddType) {
        this.expressOddType = expressOddType;
    }

    public void setExpressOddTypeName(String expressOddTypeName) {
        this.expressOddTypeName = expressOddTypeName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGameProviderName(String gameProviderName) {
        this.gameProviderName = gameProviderName;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMaxRedeemAmount(double maxRedeemAmount) {
        this.maxRedeemAmount = maxRedeemAmount;
    }

    public void setMaxWageringOdd(double maxWageringOdd) {
        this.maxWageringOdd = maxWageringOdd;
    }

    public void setMinWageringOdd(double minWageringOdd) {
        this.minWageringOdd = minWageringOdd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfFreeSpins(int numberOfFreeSpins) {
        this.numberOfFreeSpins = numberOfFreeSpins;
    }

    public void setSportAllowedBetType(int sportAllowedBetType) {
        this.sportAllowedBetType = sportAllowedBetType;
    }

    public void setSportAllowedBetTypeName(String sportAllowedBetTypeName) {
        this.sportAllowedBetTypeName = sportAllowedBetTypeName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTurnoverAmount(double turnoverAmount) {
        this.turnoverAmount = turnoverAmount;
    }

    public void setTurnoverRemain(double turnoverRemain) {
        this.turnoverRemain = turnoverRemain;
    }

    public void setUsedFreeSpinCount(int usedFreeSpinCount) {
        this.usedFreeSpinCount = usedFreeSpinCount;
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }
}
