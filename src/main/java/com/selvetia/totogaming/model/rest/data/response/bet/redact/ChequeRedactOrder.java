/*
 * Holds the JSON form of an order with its bets: stake items under StakesList, Bet objects under
 * Bets, an amount, order and check numbers, and flags about factor changes, placement and editing.
 * Jackson fills each private field from the key in its @JsonProperty and skips unknown keys. On
 * writing, it drops null references but always writes the primitive fields. Values pass through
 * unchanged: no method validates them or keeps two fields consistent, and toString renders every
 * field for inspection.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.redact;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChequeRedactOrder {

    /**
     * The key is spelled IsOutOfRiskFaktor. The JSON must use exactly that spelling, or the flag
     * stays false.
     */
    @JsonProperty("IsOutOfRiskFaktor")
    private boolean mIsOutOfRiskFaktor;

    @JsonProperty("IsBetPlaced")
    private boolean mIsBetPlaced;

    /**
     * Stored as a double, so sums of amounts can show binary rounding; compare them with a
     * tolerance rather than ==.
     */
    @JsonProperty("BetAmount")
    private double mBetAmount;

    /**
     * FactorChangesSmaller and FactorChangesHigher are separate flags, and nothing here stops both
     * from being true at once.
     */
    @JsonProperty("FactorChangesSmaller")
    private boolean mFactorChangesSmaller;

    @JsonProperty("IgnoreArgumentChanges")
    private boolean mIgnoreArgumentChanges;

    /**
     * Each object in StakesList must map onto ChequeRedactStakeItem, because the list is typed
     * with that class.
     */
    @JsonProperty("StakesList")
    private List<ChequeRedactStakeItem> mChequeRedactStakeItems;

    @JsonProperty("BettingBonusType")
    private int mBettingBonusType;

    /**
     * OrderNumber and CheckNumber are long, so values above 2147483647 still fit. An int field
     * such as DayMbetId makes Jackson throw on a number that large.
     */
    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("BetedWithFactorChange")
    private boolean mBetedWithFactorChange;

    @JsonProperty("CheckNumber")
    private long mCheckNumber;

    @JsonProperty("IgnoreFactorChanges")
    private boolean mIgnoreFactorChanges;

    @JsonProperty("DayMbetId")
    private int mDayMbetId;

    @JsonProperty("ApplicationType")
    private int mApplicationType;

    /**
     * Null when the key is absent or null, and then omitted on serialization.
     */
    @JsonProperty("StatusException")
    private String mStatusException;

    /**
     * The elements are untyped, so Jackson builds each one as a map, list, string, number or
     * boolean according to its JSON shape.
     */
    @JsonProperty("BettingBonusList")
    private List<Object> mBettingBonusList;

    @JsonProperty("IsBetEdit")
    private boolean mIsBetEdit;

    @JsonProperty("SystemIndex")
    private int mSystemIndex;

    @JsonProperty("BetType")
    private int mBetType;

    /**
     * Starts false, the same value a missing key would leave.
     */
    @JsonProperty("FactorChangesHigher")
    private boolean mFactorChangesHigher = false;

    @JsonProperty("WinMultipliedUrl")
    private String mWinMultipliedUrl;

    /**
     * Null rather than empty when Bets is absent, so code iterating it needs a null check.
     */
    @JsonProperty("Bets")
    private List<Bet> mBetList;

    @JsonProperty("BettingRuleId")
    private int mBettingRuleId;

    @JsonProperty("LanguageId")
    private int mLanguageId;

    public int getApplicationType() {
        return mApplicationType;
    }

    public double getBetAmount() {
        return mBetAmount;
    }

    public List<Bet> getBetList() {
        return mBetList;
    }

    public int getBetType() {
        return mBetType;
    }

    public List<Object> getBettingBonusList() {
        return mBettingBonusList;
    }

    public int getBettingBonusType() {
        return mBettingBonusType;
    }

    public int getBettingRuleId() {
        return mBettingRuleId;
    }

    public long getCheckNumber() {
        return mCheckNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by callers change this order.
     */
    public List<ChequeRedactStakeItem> getChequeRedactStakeItems() {
        return mChequeRedactStakeItems;
    }

    public int getDayMbetId() {
        return mDayMbetId;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public String getStatusException() {
        return mStatusException;
    }

    public int getSystemIndex() {
        return mSystemIndex;
    }

    public Object getWinMultipliedUrl() {
        return mWinMultipliedUrl;
    }

    public boolean isBetedWithFactorChange() {
        return mBetedWithFactorChange;
    }

    public boolean isFactorChangesHigher() {
        return mFactorChangesHigher;
    }

    public boolean isFactorChangesSmaller() {
        return mFactorChangesSmaller;
    }

    public boolean isIgnoreArgumentChanges() {
        return mIgnoreArgumentChanges;
    }

    public boolean isIgnoreFactorChanges() {
        return mIgnoreFactorChanges;
    }

    public boolean isIsBetEdit() {
        return mIsBetEdit;
    }

    public boolean isIsBetPlaced() {
        return mIsBetPlaced;
    }

    public boolean isIsOutOfRiskFaktor() {
        return mIsOutOfRiskFaktor;
    }

    public void setApplicationType(int applicationType) {
        mApplicationType = applicationType;
    }

    public void setBetAmount(double betAmount) {
        mBetAmount = betAmount;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through
     * getBetList.
     */
    public void setBetList(List<Bet> betList) {
        mBetList = betList;
    }

    public void setBetType(int betType) {
        mBetType = betType;
    }

    public void setBetedWithFactorChange(boolean betedWithFactorChange) {
        mBetedWithFactorChange = betedWithFactorChange;
    }

    public void setBettingBonusList(List<Object> bettingBonusList) {
        mBettingBonusList = bettingBonusList;
    }

    public void setBettingBonusType(int bettingBonusType) {
        mBettingBonusType = bettingBonusType;
    }

    public void setBettingRuleId(int bettingRuleId) {
        mBettingRuleId = bettingRuleId;
    }

    public void setCheckNumber(long checkNumber) {
        mCheckNumber = checkNumber;
    }

    public void setChequeRedactStakeItems(List<ChequeRedactStakeItem> chequeRedactStakeItems) {
        mChequeRedactStakeItems = chequeRedactStakeItems;
    }

    public void setDayMbetId(int dayMbetId) {
        mDayMbetId = dayMbetId;
    }

    public void setFactorChangesHigher(boolean factorChangesHigher) {
        mFactorChangesHigher = factorChangesHigher;
    }

    public void setFactorChangesSmaller(boolean factorChangesSmaller) {
        mFactorChangesSmaller = factorChangesSmaller;
    }

    public void setIgnoreArgumentChanges(boolean ignoreArgumentChanges) {
        mIgnoreArgumentChanges = ignoreArgumentChanges;
    }

    public void setIgnoreFactorChanges(boolean ignoreFactorChanges) {
        mIgnoreFactorChanges = ignoreFactorChanges;
    }

    public void setIsBetEdit(boolean isBetEdit) {
        mIsBetEdit = isBetEdit;
    }

    public void setIsBetPlaced(boolean isBetPlaced) {
        mIsBetPlaced = isBetPlaced;
    }

    public void setIsOutOfRiskFaktor(boolean isOutOfRiskFaktor) {
        mIsOutOfRiskFaktor = isOutOfRiskFaktor;
    }

    public void setLanguageId(int languageId) {
        mLanguageId = languageId;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setStatusException(String statusException) {
        mStatusException = statusException;
    }

    public void setSystemIndex(int systemIndex) {
        mSystemIndex = systemIndex;
    }

    public void setWinMultipliedUrl(String winMultipliedUrl) {
        mWinMultipliedUrl = winMultipliedUrl;
    }

    /**
     * Builds one line with every field in declaration order, each value wrapped in single quotes.
     * For example, a BetAmount of 5.0 shows as BetAmount = '5.0', and a null reference prints as
     * 'null'. The three lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        return "ChequeRedactOrder {" +
                "IssOutOfRiskFaktor = '" + mIsOutOfRiskFaktor + '\'' +
                ",IsBetPlaced = '" + mIsBetPlaced + '\'' +
                ",BetAmount = '" + mBetAmount + '\'' +
                ",FactorChangesSmaller = '" + mFactorChangesSmaller + '\'' +
                ",IgnoreArgumentChanges = '" + mIgnoreArgumentChanges + '\'' +
                ",StakesListItems = '" + mChequeRedactStakeItems + '\'' +
                ",BettingBonusType = '" + mBettingBonusType + '\'' +
                ",OrderNumber = '" + mOrderNumber + '\'' +
                ",BetedWithFactorChange = '" + mBetedWithFactorChange + '\'' +
                ",CheckNumber = '" + mCheckNumber + '\'' +
                ",IgnoreFactorChanges = '" + mIgnoreFactorChanges + '\'' +
                ",DayMbetId = '" + mDayMbetId + '\'' +
                ",ApplicationType = '" + mApplicationType + '\'' +
                ",StatusException = '" + mStatusException + '\'' +
                ",BettingBonusList = '" + mBettingBonusList + '\'' +
                ",IsBetEdit = '" + mIsBetEdit + '\'' +
                ",SystemIndex = '" + mSystemIndex + '\'' +
                ",BetType = '" + mBetType + '\'' +
                ",FactorChangesHigher = '" + mFactorChangesHigher + '\'' +
                ",WinMultipliedUrl = '" + mWinMultipliedUrl + '\'' +
                ",BetList = '" + mBetList + '\'' +
                ",BettingRuleId = '" + mBettingRuleId + '\'' +
                ",LanguageId = '" + mLanguageId + '\'' +
                "}";
    }
}
