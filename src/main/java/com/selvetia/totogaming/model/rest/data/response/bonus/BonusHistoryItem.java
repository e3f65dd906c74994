package com.selvetia.totogaming.model.rest.data.response.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * One row of bonus history. Next to several integer codes sits a server-supplied display name,
 * such as BonusType with BonusTypeName and Status with StatusName.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BonusHistoryItem {

    /**
     * Number and boolean fields are primitives, so absent keys read as 0, and NON_NULL does not
     * drop them when the object is written.
     */
    @FieldKey("BonusAmount")
    public double bonusAmount;
    @FieldKey("BonusType")
    public int bonusType;
    /**
     * The name strings come from the server alongside their codes; this class does not check that
     * a code and its name match.
     */
    @FieldKey("BonusTypeName")
    public String bonusTypeName;
    @FieldKey("ClientBonusId")
    public int clientBonusId;
    @FieldKey("CreationTime")
    public String creationTime;
    @FieldKey("ExpressOddType")
    public int expressOddType;
    @FieldKey("ExpressOddTypeName")
    public String expressOddTypeName;
    /**
     * FinishTime and LastUpdateTime are raw strings and may be null for a bonus that has not
     * finished.
     */
    @FieldKey("FinishTime")
    public String finishTime;
    @FieldKey("GameProviderName")
    public String gameProviderName;
    @FieldKey("LastUpdateTime")
    public String lastUpdateTime;
    @FieldKey("MaxRedeemAmount")
    public double maxRedeemAmount;
    @FieldKey("MaxWageringOdd")
    public double maxWageringOdd;
    @FieldKey("MinWageringOdd")
    public double minWageringOdd;
    @FieldKey("Name")
    public String name;
    @FieldKey("NumberOfFreeSpins")
    public int numberOfFreeSpins;
    @FieldKey("SportAllowedBetType")
    public int sportAllowedBetType;
    @FieldKey("SportAllowedBetTypeName")
    public String sportAllowedBetTypeName;
    @FieldKey("StartTime")
    public String startTime;
    @FieldKey("Status")
    public int status;
    @FieldKey("StatusName")
    public String statusName;
    @FieldKey("TurnoverAmount")
    public double turnoverAmount;
    /**
     * TurnoverRemain is received as sent and is not computed from TurnoverAmount here.
     */
    @FieldKey("TurnoverRemain")
    public double turnoverRemain;
    /**
     * UsedFreeSpinCount and NumberOfFreeSpins are independent ints; this class enforces no
     * relation between them.
     */
    @FieldKey("UsedFreeSpinCount")
    public int usedFreeSpinCount;
    @FieldKey("WinAmount")
    public double winAmount;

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
