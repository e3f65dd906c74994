/*
 * Models one bonus record for Jackson JSON binding: money amounts, turnover progress, wagering
 * odds limits, free-spin counts, verification and permission flags, and numeric codes for type,
 * status and wallet. Each value sits in a public field tagged with its key, and a getter/setter
 * pair reads or writes that same field with no checks, defaults or conversion. Times stay as raw
 * strings and codes stay as raw ints, so parsing them and giving them meaning is left to the
 * callers. No field is computed from another, so the turnover and remaining values are only as
 * consistent as the JSON that filled them.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown keys are skipped on read instead of failing, so extra server fields do no harm; on
 * write, NON_NULL drops only null Strings, because the int, double and boolean fields cannot be
 * null and are written even when 0 or false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusDetailResponse {

    /**
     * Each @JsonProperty gives the exact PascalCase JSON key; renaming a Java field is safe only
     * while its key string stays the same.
     */
    @JsonProperty("Id")
    public int id;
    /**
     * String fields become null when the key is absent or JSON null, and that null is then left
     * out when the object is written back.
     */
    @JsonProperty("Title")
    public String title;
    @JsonProperty("BonusPackName")
    public String bonusPackName;
    /**
     * A missing BonusAmount leaves the default 0.0, so a zero here cannot tell a zero bonus from
     * an absent key; amounts are binary doubles, so a sum such as 0.1 + 0.2 gives
     * 0.30000000000000004 and needs rounding before display.
     */
    @JsonProperty("BonusAmount")
    public double bonusAmount;
    /**
     * BonusStartTime, ActivationEndTime, BonusEndTime and CreationTime are kept as the raw text
     * sent; Jackson does no date parsing for String fields, so any comparison or time-zone
     * handling must happen in the caller.
     */
    @JsonProperty("BonusStartTime")
    public String bonusStartTime;
    @JsonProperty("ActivationEndTime")
    public String activationEndTime;
    @JsonProperty("BonusEndTime")
    public String bonusEndTime;
    /**
     * Turnover totals are stored, not derived: with TurnoverAmount 100 and PlayedTurnoverAmount
     * 40, RemainTurnoverAmount still holds whatever the JSON said rather than a computed 60.
     */
    @JsonProperty("PlayedTurnoverAmount")
    public double playedTurnoverAmount;
    @JsonProperty("TurnoverCount")
    public int turnoverCount;
    @JsonProperty("RealMoneyTurnoverAmount")
    public double realMoneyTurnoverAmount;
    @JsonProperty("TurnoverAmount")
    public double turnoverAmount;
    /**
     * Factors are not applied anywhere in this class; a BonusAmount of 50 with
     * WageringTurnoverFactor 10 does not set TurnoverAmount to 500 here.
     */
    @JsonProperty("WageringTurnoverFactor")
    public double wageringTurnoverFactor;
    @JsonProperty("RealMoneyTurnoverFactor")
    public double realMoneyTurnoverFactor;
    /**
     * Type and mode codes are plain ints with no enum mapping, so an unfamiliar code deserializes
     * without error and an absent one reads as 0.
     */
    @JsonProperty("ExpressOddType")
    public int expressOddType;
    @JsonProperty("MaxExpressOddType")
    public int maxExpressOddType;
    @JsonProperty("SportEventType")
    public int sportEventType;
    @JsonProperty("SportAllowedBetType")
    public int sportAllowedBetType;
    @JsonProperty("MinNumberOfSelections")
    public int minNumberOfSelections;
    /**
     * MinWageringOdd and MaxWageringOdd are not checked against each other, and both read 0.0 when
     * absent, so a caller testing odds against them has to decide for itself whether 0.0 means
     * unset or a real bound.
     */
    @JsonProperty("MinWageringOdd")
    public double minWageringOdd;
    @JsonProperty("MaxWageringOdd")
    public double maxWageringOdd;
    @JsonProperty("Description")
    public String description;
    /**
     * IterationKey is opaque text passed through as sent; nothing here parses or validates it.
     */
    @JsonProperty("IterationKey")
    public String iterationKey;
    @JsonProperty("CreationTime")
    public String creationTime;
    /**
     * Ids are ints, so an absent id reads as 0, which a caller cannot tell apart from a real id of
     * 0.
     */
    @JsonProperty("BonusCampaignId")
    public int bonusCampaignId;
    @JsonProperty("BonusType")
    public int bonusType;
    @JsonProperty("BonusPackId")
    public int bonusPackId;
    /**
     * Remaining amounts, like the totals, come straight from the JSON; nothing keeps
     * RemainBonusAmount at or below BonusAmount.
     */
    @JsonProperty("RemainBonusAmount")
    public double remainBonusAmount;
    @JsonProperty("RemainTurnoverAmount")
    public double remainTurnoverAmount;
    @JsonProperty("RemainRealMoneyTurnoverAmount")
    public double remainRealMoneyTurnoverAmount;
    @JsonProperty("WinAmount")
    public double winAmount;
    /**
     * No cap is enforced: RedeemedAmount may exceed MaxRedeemAmount without error, and headroom
     * such as 100 - 30 = 70 is left for the caller to compute.
     */
    @JsonProperty("MaxRedeemAmount")
    public double maxRedeemAmount;
    @JsonProperty("RedeemedAmount")
    public double redeemedAmount;
    /**
     * NumberOfFreeSpins and RemainFreeSpinCount are independent values; used spins, for example 20
     * - 5 = 15, are not stored and must be worked out by the caller.
     */
    @JsonProperty("NumberOfFreeSpins")
    public int numberOfFreeSpins;
    @JsonProperty("RemainFreeSpinCount")
    public int remainFreeSpinCount;
    @JsonProperty("BonusGamesCount")
    public int bonusGamesCount;
    @JsonProperty("ProductType")
    public int productType;
    @JsonProperty("WalletType")
    public int walletType;
    @JsonProperty("TriggerType")
    public int triggerType;
    @JsonProperty("WinType")
    public int winType;
    /**
     * Status is a raw int with no transitions or checks, and setStatus accepts any value.
     */
    @JsonProperty("Status")
    public int status;
    /**
     * Boolean flags read false when their key is absent, so a missing verification or permission
     * flag looks the same as an explicit false.
     */
    @JsonProperty("ActivateAfterVerificationOnly")
    public boolean activateAfterVerificationOnly;
    /**
     * Fields that keep the is prefix get accessors named isCashoutAllowed() and
     * setCashoutAllowed(); the JSON key still comes from the field's annotation.
     */
    @JsonProperty("IsCashoutAllowed")
    public boolean isCashoutAllowed;
    @JsonProperty("IsOneTimeBet")
    public boolean isOneTimeBet;
    @JsonProperty("IsForAllGames")
    public boolean isForAllGames;
    @JsonProperty("IsDocumentVerificationRequired")
    public boolean isDocumentVerificationRequired;
    @JsonProperty("IsMobileVerificationRequired")
    public boolean isMobileVerificationRequired;
    @JsonProperty("IsEmailVerificationRequired")
    public boolean isEmailVerificationRequired;
    @JsonProperty("CancelableByPlayer")
    public boolean cancelableByPlayer;
    /**
     * CanBeActivated has no is prefix on its field, so its getter is named isCanBeActivated().
     */
    @JsonProperty("CanBeActivated")
    public boolean canBeActivated;
    @JsonProperty("IsPhysicalVerificationRequired")
    public boolean isPhysicalVerificationRequired;
    @JsonProperty("IsBonusAbuse")
    public boolean isBonusAbuse;
    @JsonProperty("ProviderId")
    public int providerId;
    @JsonProperty("BonusPackIcon")
    public String bonusPackIcon;

    /**
     * Getters return the field as it is: String getters may return null, and numeric getters
     * return 0 or 0.0 for absent keys rather than any substituted default.
     */
    public String getActivationEndTime() {
        return activationEndTime;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public int getBonusCampaignId() {
        return bonusCampaignId;
    }

    public String getBonusEndTime() {
        return bonusEndTime;
    }

    public int getBonusGamesCount() {
        return bonusGamesCount;
    }

    public String getBonusPackIcon() {
        return bonusPackIcon;
    }

    public int getBonusPackId() {
        return bonusPackId;
    }

    public String getBonusPackName() {
        return bonusPackName;
    }

    public String getBonusStartTime() {
        return bonusStartTime;
    }

    public int getBonusType() {
        return bonusType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }

    public int getExpressOddType() {
        return expressOddType;
    }

    public int getId() {
        return id;
    }

    public String getIterationKey() {
        return iterationKey;
    }

    public int getMaxExpressOddType() {
        return maxExpressOddType;
    }

    public double getMaxRedeemAmount() {
        return maxRedeemAmount;
    }

    public double getMaxWageringOdd() {
        return maxWageringOdd;
    }

    public int getMinNumberOfSelections() {
        return minNumberOfSelections;
    }

    public double getMinWageringOdd() {
        return minWageringOdd;
    }

    public int getNumberOfFreeSpins() {
        return numberOfFreeSpins;
    }

    public double getPlayedTurnoverAmount() {
        return playedTurnoverAmount;
    }

    public int getProductType() {
        return productType;
    }

    public int getProviderId() {
        return providerId;
    }

    public double getRealMoneyTurnoverAmount() {
        return realMoneyTurnoverAmount;
    }

    public double getRealMoneyTurnoverFactor() {
        return realMoneyTurnoverFactor;
    }

    public double getRedeemedAmount() {
        return redeemedAmount;
    }

    public double getRemainBonusAmount() {
        return remainBonusAmount;
    }

    public int getRemainFreeSpinCount() {
        return remainFreeSpinCount;
    }

    public double getRemainRealMoneyTurnoverAmount() {
        return remainRealMoneyTurnoverAmount;
    }

    public double getRemainTurnoverAmount() {
        return remainTurnoverAmount;
    }

    public int getSportAllowedBetType() {
        return sportAllowedBetType;
    }

    public int getSportEventType() {
        return sportEventType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public double getTurnoverAmount() {
        return turnoverAmount;
    }

    public int getTurnoverCount() {
        return turnoverCount;
    }

    public double getWageringTurnoverFactor() {
        return wageringTurnoverFactor;
    }

    public int getWalletType() {
        return walletType;
    }

    public double getWinAmount() {
        return winAmount;
    }

    public int getWinType() {
        return winType;
    }

    /**
     * Boolean getters use the is naming; for is-prefixed fields such as isBonusAbuse the getter
     * and the field share one name.
     */
    public boolean isActivateAfterVerificationOnly() {
        return activateAfterVerificationOnly;
    }

    public boolean isBonusAbuse() {
        return isBonusAbuse;
    }

    public boolean isCanBeActivated() {
        return canBeActivated;
    }

    public boolean isCancelableByPlayer() {
        return cancelableByPlayer;
    }

    public boolean isCashoutAllowed() {
        return isCashoutAllowed;
    }

    public boolean isDocumentVerificationRequired() {
        return isDocumentVerificationRequired;
    }

    public boolean isEmailVerificationRequired() {
        return isEmailVerificationRequired;
    }

    public boolean isForAllGames() {
        return isForAllGames;
    }

    public boolean isMobileVerificationRequired() {
        return isMobileVerificationRequired;
    }

    public boolean isOneTimeBet() {
        return isOneTimeBet;
    }

    public boolean isPhysicalVerificationRequired() {
        return isPhysicalVerificationRequired;
    }

    /**
     * Setters write the field directly with no validation, so negative amounts, out-of-range codes
     * and null Strings are all accepted.
     */
    public void setActivateAfterVerificationOnly(boolean activateAfterVerificationOnly) {
        this.activateAfterVerificationOnly = activateAfterVerificationOnly;
    }

    public void setActivationEndTime(String activationEndTime) {
        this.activationEndTime = activationEndTime;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier; it
     * writes isBonusAbuse.
     */
    public void setBonusAbuse(boolean bonusAbuse) {
        isBonusAbuse = bonusAbuse;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusCampaignId(int bonusCampaignId) {
        this.bonusCampaignId = bonusCampaignId;
    }

    public void setBonusEndTime(String bonusEndTime) {
        this.bonusEndTime = bonusEndTime;
    }

    public void setBonusGamesCount(int bonusGamesCount) {
        this.bonusGamesCount = bonusGamesCount;
    }

    public void setBonusPackIcon(String bonusPackIcon) {
        this.bonusPackIcon = bonusPackIcon;
    }

    public void setBonusPackId(int bonusPackId) {
        this.bonusPackId = bonusPackId;
    }

    public void setBonusPackName(String bonusPackName) {
        this.bonusPackName = bonusPackName;
    }

    public void setBonusStartTime(String bonusStartTime) {
        this.bonusStartTime = bonusStartTime;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public void setCanBeActivated(boolean canBeActivated) {
        this.canBeActivated = canBeActivated;
    }

    public void setCancelableByPlayer(boolean cancelableByPlayer) {
        this.cancelableByPlayer = cancelableByPlayer;
    }

    public void setCashoutAllowed(boolean cashoutAllowed) {
        isCashoutAllowed = cashoutAllowed;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentVerificationRequired(boolean documentVerificationRequired) {
        isDocumentVerificationRequired = documentVerificationRequired;
    }

    public void setEmailVerificationRequired(boolean emailVerificationRequired) {
        isEmailVerificationRequired = emailVerificationRequired;
    }

    public void setExpressOddType(int expressOddType) {
        this.expressOddType = expressOddType;
    }

    public void setForAllGames(boolean forAllGames) {
        isForAllGames = forAllGames;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIterationKey(String iterationKey) {
        this.iterationKey = iterationKey;
    }

    public void setMaxExpressOddType(int maxExpressOddType) {
        this.maxExpressOddType = maxExpressOddType;
    }

    public void setMaxRedeemAmount(double maxRedeemAmount) {
        this.maxRedeemAmount = maxRedeemAmount;
    }

    public void setMaxWageringOdd(double maxWageringOdd) {
        this.maxWageringOdd = maxWageringOdd;
    }

    public void setMinNumberOfSelections(int minNumberOfSelections) {
        this.minNumberOfSelections = minNumberOfSelections;
    }

    public void setMinWageringOdd(double minWageringOdd) {
        this.minWageringOdd = minWageringOdd;
    }

    public void setMobileVerificationRequired(boolean mobileVerificationRequired) {
        isMobileVerificationRequired = mobileVerificationRequired;
    }

    public void setNumberOfFreeSpins(int numberOfFreeSpins) {
        this.numberOfFreeSpins = numberOfFreeSpins;
    }

    public void setOneTimeBet(boolean oneTimeBet) {
        isOneTimeBet = oneTimeBet;
    }

    public void setPhysicalVerificationRequired(boolean physicalVerificationRequired) {
        isPhysicalVerificationRequired = physicalVerificationRequired;
    }

    /**
     * setPlayedTurnoverAmount leaves RemainTurnoverAmount untouched; raising the played amount by
     * 10 does not lower the remaining amount by 10.
     */
    public void setPlayedTurnoverAmount(double playedTurnoverAmount) {
        this.playedTurnoverAmount = playedTurnoverAmount;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setRealMoneyTurnoverAmount(double realMoneyTurnoverAmount) {
        this.realMoneyTurnoverAmount = realMoneyTurnoverAmount;
    }

    public void setRealMoneyTurnoverFactor(double realMoneyTurnoverFactor) {
        this.realMoneyTurnoverFactor = realMoneyTurnoverFactor;
    }

    public void setRedeemedAmount(double redeemedAmount) {
        this.redeemedAmount = redeemedAmount;
    }

    public void setRemainBonusAmount(double remainBonusAmount) {
        this.remainBonusAmount = remainBonusAmount;
    }

    public void setRemainFreeSpinCount(int remainFreeSpinCount) {
        this.remainFreeSpinCount = remainFreeSpinCount;
    }

    public void setRemainRealMoneyTurnoverAmount(double remainRealMoneyTurnoverAmount) {
        this.remainRealMoneyTurnoverAmount = remainRealMoneyTurnoverAmount;
    }

    public void setRemainTurnoverAmount(double remainTurnoverAmount) {
        this.remainTurnoverAmount = remainTurnoverAmount;
    }

    public void setSportAllowedBetType(int sportAllowedBetType) {
        this.sportAllowedBetType = sportAllowedBetType;
    }

    public void setSportEventType(int sportEventType) {
        this.sportEventType = sportEventType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public void setTurnoverAmount(double turnoverAmount) {
        this.turnoverAmount = turnoverAmount;
    }

    public void setTurnoverCount(int turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    /**
     * Setting a factor does not recompute TurnoverAmount or any remaining value; those must be
     * updated separately if they have to stay in step.
     */
    public void setWageringTurnoverFactor(double wageringTurnoverFactor) {
        this.wageringTurnoverFactor = wageringTurnoverFactor;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }
}
