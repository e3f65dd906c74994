/*
 * Bet placement request, filled only through its nested Builder. The builder keeps the values.
 * build() copies them into a new BetRequest through static package-level setters, so the request
 * has no public mutators. withBetWalletType also sets the tournament flag and can rewrite the
 * wallet type based on UserStatus. A tournament bet carries no wallet type, and NON_NULL then
 * drops that key.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;

import app.util.UserStatus;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BetRequest {

    /**
     * Copied from the builder's withAgreeFactorChanges value; false unless set.
     */
    @JsonProperty("AgreeFactorChanges")
    private boolean mAgreeFactorChanges;

    /**
     * Filled from the builder's mOutOfRisk via withOutOfRisk.
     */
    @JsonProperty("AllowOutOfRisk")
    private boolean mAllowOutOfRisk;

    @JsonProperty("ApplicationType")
    private long mApplicationType;

    @JsonProperty("BetAmount")
    private double mBetAmount;

    /**
     * Serialized as "StakesList". The list reference is passed from the builder without copying,
     * so later edits to that list show up in the request.
     */
    @JsonProperty("StakesList")
    private List<Bet> mBetList;

    @JsonProperty("BetType")
    private long mBetType;

    @JsonProperty("BonusType")
    private int mBonusType;

    @JsonProperty("LangID")
    private long mLangID;

    @JsonProperty("OrderNumber")
    private String mOrderNumber;

    /**
     * A null list is omitted from the JSON under NON_NULL.
     */
    @JsonProperty("SportLotoNumbers")
    private List<Integer> mSportLotoNumbers;

    @JsonProperty("SystemIndex")
    private long mSystemIndex;

    /**
     * A primitive boolean, so it is always sent; false unless withFactorChangesHigher(true) was
     * called.
     */
    @JsonProperty("FactorChangesHigher")
    private boolean mIsFactorChangesHigher = false;

    /**
     * Set only through withBetWalletType; true exactly when the wallet type passed was 3.
     */
    @JsonProperty("IsTournament")
    private boolean mIsTournament = false;

    /**
     * Boxed so a tournament bet can carry null here, which NON_NULL leaves out of the JSON.
     */
    @JsonProperty("BetWalletType")
    private Integer betWalletType;

    /**
     * Static setters take the target instance explicitly. Only code in this package, namely the
     * Builder, can change a BetRequest.
     */
    static void setBetWalletType(BetRequest betRequest, Integer betWalletType) {
        betRequest.betWalletType = betWalletType;
    }

    static void setAgreeFactorChanges(BetRequest betRequest, boolean mAgreeFactorChanges) {
        betRequest.mAgreeFactorChanges = mAgreeFactorChanges;
    }

    static void setAllowOutOfRisk(BetRequest betRequest, boolean mAllowOutOfRisk) {
        betRequest.mAllowOutOfRisk = mAllowOutOfRisk;
    }

    static void setApplicationType(BetRequest betRequest, long mApplicationType) {
        betRequest.mApplicationType = mApplicationType;
    }

    static void setBetAmount(BetRequest betRequest, double mBetAmount) {
        betRequest.mBetAmount = mBetAmount;
    }

    static void setBetList(BetRequest betRequest, List<Bet> mBetList) {
        betRequest.mBetList = mBetList;
    }

    static void setBetType(BetRequest betRequest, long mBetType) {
        betRequest.mBetType = mBetType;
    }

    static void setBonusType(BetRequest betRequest, int mBonusType) {
        betRequest.mBonusType = mBonusType;
    }

    static void setIsFactorChangesHigher(BetRequest betRequest, boolean mIsFactorChangesHigher) {
        betRequest.mIsFactorChangesHigher = mIsFactorChangesHigher;
    }

    static void setIsTournament(BetRequest betRequest, boolean mIsTournament) {
        betRequest.mIsTournament = mIsTournament;
    }

    static void setLangID(BetRequest betRequest, long mLangID) {
        betRequest.mLangID = mLangID;
    }

    static void setOrderNumber(BetRequest betRequest, String mOrderNumber) {
        betRequest.mOrderNumber = mOrderNumber;
    }

    static void setSportLotoNumbers(BetRequest betRequest, List<Integer> mSportLotoNumbers) {
        betRequest.mSportLotoNumbers = mSportLotoNumbers;
    }

    static void setSystemIndex(BetRequest betRequest, long mSystemIndex) {
        betRequest.mSystemIndex = mSystemIndex;
    }

    /**
     * Stops Jackson from picking up this getter as a second "betAmount" property; the amount is
     * still sent under "BetAmount" from the annotated field.
     */
    @JsonIgnore
    public double getBetAmount() {
        return mBetAmount;
    }

    /**
     * Log text for the request; the stake list is printed through each Bet's own toString.
     */
    @Override
    public String toString() {
        return "BetRequest{" +
                " orderNumber=" + mOrderNumber +
                ", mApplicationType=" + mApplicationType +
                ", mBetAmount=" + mBetAmount +
                ", mBetType=" + mBetType +
                ", mLangID=" + mLangID +
                ", mBetList=" + mBetList +
                ", mBonusType=" + mBonusType +
                ", mSystemIndex=" + mSystemIndex +
                ", mAgreeFactorChanges=" + mAgreeFactorChanges +
                ", mSportLotoNumbers=" + mSportLotoNumbers +
                ", mAllowOutOfRisk=" + mAllowOutOfRisk +
                ", mIsTournament=" + mIsTournament +
                ", betWalletType=" + betWalletType +
                '}';
    }

    /**
     * Holds every value until build(). Fields that are never set keep Java defaults (0, false,
     * null), except the wallet type, which starts at 1. The builder can be reused; each build()
     * makes a new request from the current values.
     */
    public static final class Builder {

        private boolean mAgreeFactorChanges;

        private long mApplicationType;

        private double mBetAmount;

        private List<Bet> mBetList;

        private long mBetType;

        private int mBonusType;

        private long mLangID;

        private String mOrderNumber;

        private boolean mOutOfRisk;

        private List<Integer> mSportLotoNumbers;

        private long mSystemIndex;

        private boolean isFactorChangesHigher = false;

        private boolean mIsTournament = false;

        /**
         * Default wallet type when withBetWalletType is never called: the request then sends
         * "BetWalletType": 1 with IsTournament false, and no UserStatus check is made.
         */
        private Integer mBetWalletType = 1;

        public Builder() {
        }

        /**
         * Copies all fourteen values into a new instance. The setter calls are independent, so
         * their order does not matter.
         */
        public BetRequest build() {
            BetRequest betRequest = new BetRequest();
            setApplicationType(betRequest, mApplicationType);
            setOrderNumber(betRequest, mOrderNumber);
            setBetAmount(betRequest, mBetAmount);
            setBetType(betRequest, mBetType);
            setLangID(betRequest, mLangID);
            setBetList(betRequest, mBetList);
            setBonusType(betRequest, mBonusType);
            setSystemIndex(betRequest, mSystemIndex);
            setAgreeFactorChanges(betRequest, mAgreeFactorChanges);
            setAllowOutOfRisk(betRequest, mOutOfRisk);
            setSportLotoNumbers(betRequest, mSportLotoNumbers);
            setIsTournament(betRequest, mIsTournament);
            setBetWalletType(betRequest, mBetWalletType);
            setIsFactorChangesHigher(betRequest, isFactorChangesHigher);
            return betRequest;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "mApplicationType=" + mApplicationType +
                    ", orderNumber=" + mOrderNumber +
                    ", mBetAmount=" + mBetAmount +
                    ", mBetType=" + mBetType +
                    ", mLangID=" + mLangID +
                    ", mBetList=" + mBetList +
                    ", mBonusType=" + mBonusType +
                    ", mSystemIndex=" + mSystemIndex +
                    ", mAgreeFactorChanges=" + mAgreeFactorChanges +
                    ", mSportLotoNumbers=" + mSportLotoNumbers +
                    ", mOutOfRisk=" + mOutOfRisk +
                    ", IsTournament=" + mIsTournament +
                    ", betWalletType=" + mBetWalletType +
                    '}';
        }

        public Builder withAgreeFactorChanges(boolean agreeFactorChanges) {
            this.mAgreeFactorChanges = agreeFactorChanges;
            return this;
        }

        public Builder withApplicationType(long applicationType) {
            this.mApplicationType = applicationType;
            return this;
        }

        public Builder withBetAmount(double betAmount) {
            this.mBetAmount = betAmount;
            return this;
        }

        public Builder withBetList(List<Bet> betList) {
            this.mBetList = betList;
            return this;
        }

        public Builder withBetType(long betType) {
            this.mBetType = betType;
            return this;
        }

        /**
         * Decides both the wallet type and the tournament flag from one input. Examples: 3 gives
         * tournament true and a null wallet type, so the key is omitted. 1 gives 1 when UserStatus
         * allows select bets and 0 otherwise. The check runs at call time, not at build().
         */
        public Builder withBetWalletType(int betWalletType) {
            this.mBetWalletType = betWalletType;
            // wallet type 3 marks a tournament bet, which is sent without a wallet type
            this.mIsTournament = betWalletType == 3;
            if (mIsTournament) {
                this.mBetWalletType = null;
            } else {
                // Any non-tournament type is forced to 0 when select bets are not available,
                // whatever value was passed.
                if (!UserStatus.isSelectBetAvailable()) {
                    this.mBetWalletType = 0;
                }
            }
            return this;
        }

        public Builder withBonusType(int bonusType) {
            this.mBonusType = bonusType;
            return this;
        }

        public Builder withFactorChangesHigher(boolean isFactorChangesHigher) {
            this.isFactorChangesHigher = isFactorChangesHigher;
            return this;
        }

        public Builder withLangID(long langID) {
            this.mLangID = langID;
            return this;
        }

        public Builder withOrderNumber(String orderNumber) {
            this.mOrderNumber = orderNumber;
            return this;
        }

        /**
         * Feeds the request's "AllowOutOfRisk" field.
         */
        public Builder withOutOfRisk(boolean outOfRisk) {
            this.mOutOfRisk = outOfRisk;
            return this;
        }

        public Builder withSportLotoNumbers(List<Integer> sportLotoNumbers) {
            this.mSportLotoNumbers = sportLotoNumbers;
            return this;
        }

        public Builder withSystemIndex(long systemIndex) {
            this.mSystemIndex = systemIndex;
            return this;
        }
    }
}
