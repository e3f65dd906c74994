/*
 * Maps one bonus record between JSON with capitalised keys and private fields, binding each field
 * to its exact key through @JsonProperty. Each getter returns its field unchanged, and each setter
 * stores its argument with no check, conversion or derived update, so the class enforces no rule
 * between fields. Keys absent from the input leave numbers at 0 and booleans at false. Dates stay
 * as strings, codes stay as raw ints, and loosely typed values stay as Object. Callers must parse
 * or interpret them.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL can drop only the String and Object fields when they are null on output, because
 * primitives are always written. ignoreUnknown lets payloads that carry extra keys deserialize
 * instead of failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusDataResponseItem {

    /**
     * Each annotation fixes the case-sensitive wire key, so renaming a Java field keeps the JSON
     * name, while editing the annotation string breaks binding for that key without an error,
     * since ignoreUnknown discards the now-unmatched key.
     */
    @JsonProperty("BonusCampaignId")
    private int bonusCampaignId;
    /**
     * Declared as Object, so Jackson keeps whatever JSON type arrives: a string, a boxed number, a
     * map, a list or null. Callers must check the runtime type before casting.
     */
    @JsonProperty("BonusPackId")
    private Object bonusPackId;
    @JsonProperty("Title")
    private String title;
    /**
     * Money values are binary doubles; for example 0.1 + 0.2 gives 0.30000000000000004, so compare
     * with a tolerance or convert to BigDecimal before doing arithmetic on amounts.
     */
    @JsonProperty("DepositAmount")
    private double depositAmount;
    @JsonProperty("BonusAmount")
    private double bonusAmount;
    /**
     * The two factors are stored as received. Nothing here multiplies them by an amount or relates
     * them to the turnover amount fields further down.
     */
    @JsonProperty("RealMoneyTurnoverFactor")
    private double realMoneyTurnoverFactor;
    @JsonProperty("WageringTurnoverFactor")
    private double wageringTurnoverFactor;
    /**
     * The field keeps the "is" prefix while its accessors drop it (isCashoutAllowed() and
     * setCashoutAllowed write this field), so searching for a setter by field name misses it.
     */
    @JsonProperty("IsCashoutAllowed")
    private boolean isCashoutAllowed;
    @JsonProperty("NumberOfFreeSpins")
    private int numberOfFreeSpins;
    @JsonProperty("GameId")
    private int gameId;
    /**
     * Codes such as game, win, bonus, wallet, product, status and trigger types arrive as plain
     * ints with no enum mapping here. Their meanings come from the sender, and an out-of-range
     * value is stored as is.
     */
    @JsonProperty("GameType")
    private int gameType;
    /**
     * Kept separately from numberOfFreeSpins; setting one never updates the other.
     */
    @JsonProperty("RemainFreeSpinCount")
    private int remainFreeSpinCount;
    @JsonProperty("WinType")
    private int winType;
    @JsonProperty("WinAmount")
    private double winAmount;
    @JsonProperty("TurnoverCount")
    private int turnoverCount;
    @JsonProperty("IsOneTimeBet")
    private boolean isOneTimeBet;
    @JsonProperty("RealMoneyTurnoverAmount")
    private double realMoneyTurnoverAmount;
    @JsonProperty("WageringTurnoverAmount")
    private double wageringTurnoverAmount;
    @JsonProperty("PlayedTurnoverAmount")
    private double playedTurnoverAmount;
    @JsonProperty("MinNumberOfSelections")
    private int minNumberOfSelections;
    /**
     * The min and max odds are independent doubles. No setter checks that min does not exceed max,
     * and both default to 0.0 when the keys are absent.
     */
    @JsonProperty("MinWageringOdd")
    private double minWageringOdd;
    @JsonProperty("MaxWageringOdd")
    private double maxWageringOdd;
    @JsonProperty("ExpressOddType")
    private int expressOddType;
    @JsonProperty("MaxExpressOddType")
    private int maxExpressOddType;
    /**
     * Text fields may be null. When they are, NON_NULL leaves them out of serialized output rather
     * than writing null.
     */
    @JsonProperty("GameName")
    private String gameName;
    @JsonProperty("GameImage")
    private String gameImage;
    @JsonProperty("WalletType")
    private int walletType;
    /**
     * Times are held as raw strings with no parsing or time-zone handling, so comparisons on these
     * fields are textual unless a caller parses them first.
     */
    @JsonProperty("BonusStartTime")
    private String bonusStartTime;
    @JsonProperty("ActivationEndTime")
    private String activationEndTime;
    @JsonProperty("BonusEndTime")
    private String bonusEndTime;
    @JsonProperty("BonusType")
    private int bonusType;
    @JsonProperty("SportAllowedBetType")
    private int sportAllowedBetType;
    @JsonProperty("SportEventType")
    private int sportEventType;
    @JsonProperty("IsFromRgsCdn")
    private boolean isFromRgsCdn;
    @JsonProperty("ProductType")
    private int productType;
    /**
     * Like bonusPackId, typed as Object, so its runtime class depends on the incoming JSON value.
     */
    @JsonProperty("ProviderId")
    private Object providerId;
    @JsonProperty("Status")
    private int status;
    @JsonProperty("TriggerType")
    private int triggerType;
    @JsonProperty("CancelableByPlayer")
    private boolean cancelableByPlayer;
    /**
     * This id and bonusCampaignId are filled from separate keys, and nothing in the class links or
     * compares them.
     */
    @JsonProperty("Id")
    private int id;
    @JsonProperty("CanBeActivated")
    private boolean canBeActivated;
    /**
     * iterationKey and bonusPackIcon are also untyped. A JSON object here becomes a map the item
     * holds directly.
     */
    @JsonProperty("IterationKey")
    private Object iterationKey;
    @JsonProperty("BonusPackIcon")
    private Object bonusPackIcon;
    @JsonProperty("BonusPackName")
    private String bonusPackName;
    @JsonProperty("IsBonusAbuse")
    private boolean isBonusAbuse;
    /**
     * URL strings are stored without validation or encoding changes.
     */
    @JsonProperty("LobbyUniqueUrl")
    private String lobbyUniqueUrl;
    @JsonProperty("BonusGamesCount")
    private int bonusGamesCount;
    /**
     * This remaining amount is read from the payload and is not computed from
     * realMoneyTurnoverAmount and playedTurnoverAmount.
     */
    @JsonProperty("RemainRealMoneyTurnoverAmount")
    private double remainRealMoneyTurnoverAmount;
    /**
     * The verification flags each default to false when their key is missing, so an absent key
     * reads the same as a false requirement.
     */
    @JsonProperty("ActivateAfterVerificationOnly")
    private boolean activateAfterVerificationOnly;
    @JsonProperty("IsDocumentVerificationRequired")
    private boolean isDocumentVerificationRequired;
    @JsonProperty("IsMobileVerificationRequired")
    private boolean isMobileVerificationRequired;
    @JsonProperty("IsEmailVerificationRequired")
    private boolean isEmailVerificationRequired;
    @JsonProperty("IsPhysicalVerificationRequired")
    private boolean isPhysicalVerificationRequired;
    /**
     * redeemedAmount, remainBonusAmount and maxRedeemAmount are separate wire values. No code here
     * caps the redeemed amount or subtracts it from a total.
     */
    @JsonProperty("RedeemedAmount")
    private double redeemedAmount;
    @JsonProperty("RemainBonusAmount")
    private double remainBonusAmount;
    @JsonProperty("MaxRedeemAmount")
    private double maxRedeemAmount;
    @JsonProperty("GameUrl")
    private String gameUrl;

    /**
     * Getters return fields directly. For Object fields, that is the same reference Jackson bound,
     * so mutating a returned map or list changes this item.
     */
    public boolean isActivateAfterVerificationOnly() {
        return activateAfterVerificationOnly;
    }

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

    /**
     * Returns the stored Object as is; the static type tells callers nothing about its content.
     */
    public Object getBonusPackIcon() {
        return bonusPackIcon;
    }

    public Object getBonusPackId() {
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

    public double getDepositAmount() {
        return depositAmount;
    }

    public int getExpressOddType() {
        return expressOddType;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getId() {
        return id;
    }

    public Object getIterationKey() {
        return iterationKey;
    }

    public String getLobbyUniqueUrl() {
        return lobbyUniqueUrl;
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

    public Object getProviderId() {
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

    public int getTurnoverCount() {
        return turnoverCount;
    }

    public double getWageringTurnoverAmount() {
        return wageringTurnoverAmount;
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
     * Reads the field isBonusAbuse; the accessor pair is isBonusAbuse() and setBonusAbuse.
     */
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

    public boolean isFromRgsCdn() {
        return isFromRgsCdn;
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
     * Setters assign without validation, so a negative amount or an inconsistent flag combination
     * is kept as given.
     */
    public void setActivateAfterVerificationOnly(boolean activateAfterVerificationOnly) {
        this.activateAfterVerificationOnly = activateAfterVerificationOnly;
    }

    public void setActivationEndTime(String activationEndTime) {
        this.activationEndTime = activationEndTime;
    }

    /**
     * Writes the field isBonusAbuse even though the setter name lacks the prefix.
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

    /**
     * Accepts any object, including null, which NON_NULL then omits on output.
     */
    public void setBonusPackIcon(Object bonusPackIcon) {
        this.bonusPackIcon = bonusPackIcon;
    }

    public void setBonusPackId(Object bonusPackId) {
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

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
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

    public void setFromRgsCdn(boolean fromRgsCdn) {
        isFromRgsCdn = fromRgsCdn;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIterationKey(Object iterationKey) {
        this.iterationKey = iterationKey;
    }

    public void setLobbyUniqueUrl(String lobbyUniqueUrl) {
        this.lobbyUniqueUrl = lobbyUniqueUrl;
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

    public void setPlayedTurnoverAmount(double playedTurnoverAmount) {
        this.playedTurnoverAmount = playedTurnoverAmount;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProviderId(Object providerId) {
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

    public void setSportAllowedBetType(int sportAllowedBetType) {
        this.sportAllowedBetType = sportAllowedBetType;
    }

    public void setSportEventType(int sportEventType) {
        this.sportEventType = sportEventType;
    }

    /**
     * Any int is accepted. No range check ties the value to known status codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public void setTurnoverCount(int turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    public void setWageringTurnoverAmount(double wageringTurnoverAmount) {
        this.wageringTurnoverAmount = wageringTurnoverAmount;
    }

    public void setWageringTurnoverFactor(double wageringTurnoverFactor) {
        this.wageringTurnoverFactor = wageringTurnoverFactor;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    /**
     * Like the other int setters, it stores the code without mapping it to a type.
     */
    public void setWinType(int winType) {
        this.winType = winType;
    }
}
