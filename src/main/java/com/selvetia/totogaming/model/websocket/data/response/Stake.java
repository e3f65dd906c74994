/*
 * Holds one betting stake as it arrives over the websocket: Jackson maps the short JSON keys onto
 * the fields, skips unknown keys and leaves null fields out when writing. It extends
 * BaseObservable, so setters that change what a view shows call notifyPropertyChanged with binding
 * field ids, and the two update methods copy server data onto an existing instance and then call
 * notifyChange. setFactor and setFactorUpdate move the old factor into mInitialFactor so the
 * previous odds can be shown next to the new ones. The label helpers combine period, type name,
 * name and argument, with special formats for some stake type ids.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import app.core.AppConfig;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.NumberFormatter;
import app.util.OddsFormatter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class Stake extends BaseObservable {

    /**
     * Stake type ids treated as rest-of-the-match stakes; for these, getStakeNameDetail shows the
     * argument with its dot replaced by a colon instead of formatting it as an amount.
     */
    private static final int REST_OF_THE_MATCH = 1117;
    private static final int EXTRA_TIME_REST_OF_THE_MATCH = 312856;

    /**
     * Starts as true, so a stake whose JSON has no isActive key counts as active.
     */
    @JsonProperty("isActive")
    private boolean mActive = true;
    @JsonProperty("MID")
    private int mMatchId; // MatchId
    /**
     * Package-private; the only value hashCode uses and the first value equals compares.
     */
    @JsonProperty("ID")
    long mId; // StakeId
    @JsonProperty("FCR")
    private double mFactor;
    /**
     * Boxed so a missing argument stays null; getStakeFullName and getStakeNameDetail choose their
     * format by testing it for null.
     */
    @JsonProperty("ARG")
    private Float mArgument;
    @JsonProperty("NM")
    String mName;
    @JsonProperty("SNM")
    private String mShortName;
    @JsonProperty("FNM")
    private String mFullName;
    @JsonProperty("TNM")
    private String mStakeTypeName;
    @JsonProperty("TID")
    private int mStakeTypeId;
    @JsonProperty("OID")
    private long mOrderingId;
    @JsonProperty("SOID")
    private int mStakeOrderingId;
    @JsonProperty("CD")
    private int mStakeCode;
    @JsonProperty("ORD")
    int mOrder;
    @JsonProperty("IsM")
    private boolean isMain;
    @JsonProperty("IsSM")
    private boolean isSuperMain;
    @JsonProperty("GID")
    String mGId;
    /**
     * Factor that was current before the last setFactor or setFactorUpdate call; 0 means there was
     * no earlier factor, which keeps the previous factor hidden.
     */
    private double mInitialFactor;
    private String mPeriodName;
    private boolean mShowPreviousFactor;
    private boolean mIsSelected;
    private double mSingleBetAmount;
    @JsonProperty("ISL")
    private boolean mLive;
    /**
     * Boxed, so null and a value differ in equals, which compares it with BaseData.equalsObjects.
     */
    @JsonProperty("PFF")
    private Double calculatedFactor;
    private boolean mIsESports;
    @JsonProperty("ISCO")
    private boolean mIsCashout;

    @JsonIgnore
    private int matchPeriodTypeId;
    private int mParentMatchId;
    /**
     * Caller-set context, not read by any method here; fromPage stays "not described" until
     * setFromPage is called.
     */
    private boolean mIsFromHome = false;
    private String fromPage = "not described";
    @JsonIgnore
    private static final int STAKE_TYPE_FOR_NEXT_MINUTE_ACTION = 326394;
    @JsonIgnore
    private static final int STAKE_TYPE_FOR_FIRST_NEXT_FIVE_MINUTE_ACTION = 326399;
    /**
     * Local error state, ignored by Jackson and not copied by update, so it survives server
     * refreshes.
     */
    @JsonIgnore
    private int mStakeErrorType;
    @JsonIgnore
    private boolean mPairingError = false;
    /**
     * Used as 2 whenever the JSON has no BetItemType key.
     */
    @JsonProperty("BetItemType")
    private int mBetItemType = 2;

    @JsonIgnore
    private boolean isPeltaLix = false;

    public Stake() {
    }


    /**
     * Check if stake is rest of the match stake : "Rest of the match", "Extra time rest of the match".
     */
    private boolean isRestOfTheMatch() {
        return mStakeTypeId == REST_OF_THE_MATCH || mStakeTypeId == EXTRA_TIME_REST_OF_THE_MATCH;
    }

    /**
     * Get argument for rest of the match like 2.15 -> 2:15.
     */
    private String replaceArgumentForRestOfMatch() {
        // Only reached with a non-null argument, because getStakeNameDetail returns before this
        // when mArgument is null; 2.15f becomes "2.15" and then "2:15" for rest-of-the-match
        // types.
        String argument = String.valueOf(mArgument);
        if (isRestOfTheMatch()) {
            argument = argument.replace(".", ":");
        }
        return argument;
    }

    /**
     * Constant view type for every stake; StakeType returns 6 and Tournament 3.
     */
    public int getViewType() {
        return 7;
    }

    public int getIdForJalveDor() {
        // Depends only on match and stake type, not on the stake id: match 1000 with type 1117
        // gives 2117.
        return mMatchId + mStakeTypeId;
    }

    public int getStakeErrorType() {
        return mStakeErrorType;
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public double getFactor() {
        return mFactor;
    }

    public Float getArgument() {
        return mArgument;
    }

    public int getStakeCode() {
        return mStakeCode;
    }

    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
        notifyPropertyChanged(323);
    }

    @JsonProperty("OID")
    public void setOrderingId(long orderingId) {
        this.mOrderingId = orderingId;
    }

    @JsonProperty("OID")
    public long getOrderingId() {
        return mOrderingId;
    }

    @JsonProperty("SOID")
    public void setStakeOrderingId(int stakeOrderingId) {
        this.mStakeOrderingId = stakeOrderingId;
    }

    @JsonProperty("SOID")
    public int getStakeOrderingId() {
        return mStakeOrderingId;
    }

    /**
     * Saves the current factor before overwriting it, so the previous one is shown only if it was
     * non-zero and differs: 1.85 to 1.95 shows it, while a first set from 0 or 1.85 to 1.85 hides
     * it.
     */
    public void setFactor(double factor) {
        mInitialFactor = mFactor;
        this.mFactor = factor;
        setShowPreviousFactor(mInitialFactor != 0.0d && mInitialFactor != mFactor);
        notifyPropertyChanged(112);
        notifyPropertyChanged(152);
    }

    /**
     * Same bookkeeping as setFactor; it differs only in the first property id it notifies.
     */
    public void setFactorUpdate(double factor) {
        mInitialFactor = mFactor;
        this.mFactor = factor;
        setShowPreviousFactor(mInitialFactor != 0.0d && mInitialFactor != mFactor);
        notifyPropertyChanged(113);
        notifyPropertyChanged(152);
    }

    public void setCalculatedFactor(Double calculatedFactor) {
        this.calculatedFactor = calculatedFactor;
    }

    public Double getCalculatedFactor() {
        return calculatedFactor;
    }

    /**
     * Returns the same value as getFactor.
     */
    public double getFactorUpdate() {
        return mFactor;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    public double getInitialFactor() {
        return mInitialFactor;
    }

    /**
     * Sets the value directly and leaves mShowPreviousFactor as it was.
     */
    public void setInitialFactor(double initialFactor) {
        this.mInitialFactor = initialFactor;
        notifyPropertyChanged(152);
    }

    public String getInitialFactorString() {
        return OddsFormatter.format(mInitialFactor);
    }

    private void setShowPreviousFactor(boolean showPreviousFactor) {
        mShowPreviousFactor = showPreviousFactor;
        notifyPropertyChanged(301);
    }

    public boolean isShowPreviousFactor() {
        return mShowPreviousFactor;
    }

    public double getSingleBetAmount() {
        return mSingleBetAmount;
    }

    public void setSingleBetAmount(double singleBetAmount) {
        this.mSingleBetAmount = singleBetAmount;
    }

    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setArgument(Float argument) {
        this.mArgument = argument;
        notifyPropertyChanged(12);
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public String getShortName() {
        return mShortName;
    }

    public void setShortName(String shortName) {
        this.mShortName = shortName;
        notifyPropertyChanged(290);
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        // Stores the translated text, so getFullName returns the translated form rather than the
        // raw server value.
        this.mFullName = AppConfig.getInstance().translate(fullName);
        notifyPropertyChanged(122);
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    /**
     * Only null is tested: a null period gives just the type name, "1st Half" with "Total" gives
     * "1st Half - Total", and an empty period still gets the separator.
     */
    public String getStakeTypeNameWithPeriod() {
        if (mPeriodName == null) {
            return mStakeTypeName;
        }
        return String.format(Locale.ENGLISH, "%s - %s", mPeriodName, mStakeTypeName);
    }

    public void setStakeTypeName(String stakeTypeName) {
        this.mStakeTypeName = stakeTypeName;
        notifyPropertyChanged(331);
    }

    public void setStakeTypeId(int stakeTypeId) {
        this.mStakeTypeId = stakeTypeId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public void setActive(boolean active) {
        this.mActive = active;
        notifyPropertyChanged(3);
    }

    public boolean isActive() {
        return mActive;
    }

    public void setOrder(int order) {
        this.mOrder = order;
    }

    public int getOrder() {
        return mOrder;
    }

    /**
     * @return Full name of the stake.
     * Format: "Period name - Stake type name: Name (argument)
     */
    public String getStakeFullName() {
        // Without an argument, the result is "Type: Name", prefixed by "Period - " when the period
        // is not empty. With an argument, the period prefix, or empty text when the period is
        // null, is joined to the type name by a space, and NumberFormatter formats the argument
        // inside brackets.
        String periodName = mArgument == null ? "" : String.format(Locale.ENGLISH, "%s - ", mPeriodName);
        if (mArgument == null) {
            if (TextUtils.isEmpty(mPeriodName)) {
                return String.format(Locale.ENGLISH, "%s%s: %s", periodName, mStakeTypeName, mName);
            }
            periodName = String.format(Locale.ENGLISH, "%s - ", mPeriodName);
            return String.format(Locale.ENGLISH, "%s%s: %s", periodName, mStakeTypeName, mName);
        }
        return String.format(Locale.ENGLISH, "%s %s: %s (%s)",
                mPeriodName == null ? "" : periodName,
                mStakeTypeName,
                mName,
                NumberFormatter.formatAmount(mArgument == null ? 0 : mArgument));
    }

    /**
     * A null argument gives the name alone; the two minute-window types give a time range, and
     * other types put the argument in brackets.
     */
    public String getStakeNameDetail() {

        if (mArgument == null) {
            return mName;
        }

        // Five-minute window: an argument of 10 yields a range running from minute 10 to minute
        // 14, that is argument + 4.
        if (mStakeTypeId == STAKE_TYPE_FOR_FIRST_NEXT_FIVE_MINUTE_ACTION) {
            return String.format(Locale.ENGLISH, "%s (%s:00-%s:59)",
                    mName,
                    NumberFormatter.formatAmount(mArgument),
                    NumberFormatter.formatAmount(mArgument + 4));
        } else if (mStakeTypeId == STAKE_TYPE_FOR_NEXT_MINUTE_ACTION) {
            // Single-minute window: both ends of the range use the same argument.
            return String.format(Locale.ENGLISH, "%s (%s:00-%s:59)",
                    mName,
                    NumberFormatter.formatAmount(mArgument),
                    NumberFormatter.formatAmount(mArgument));
        }

        String arg = isRestOfTheMatch() ? replaceArgumentForRestOfMatch() : NumberFormatter.formatAmount(mArgument);
        return String.format(Locale.ENGLISH, "%s (%s)", mName, arg);
    }

    public void setSuperMain(boolean superMain) {
        isSuperMain = superMain;
    }

    public boolean isSuperMain() {
        return isSuperMain;
    }

    public void setMain(boolean isMain) {
        this.isMain = isMain;
    }

    public boolean isMain() {
        return isMain;
    }

    /**
     * Copies server data into this instance while keeping local state such as selection, bet
     * amount and error flags. The factor is set once, so the previous factor stays shown after a
     * full update when the odds changed.
     */
    public synchronized void update(Stake stake) {
        setId(stake.getId());
        setMatchId(stake.getMatchId());
        setFactor(stake.getFactor());
        setArgument(stake.getArgument());
        setName(stake.getName());
        setShortName(stake.getShortName());
        // getFullName already holds translated text, and setFullName passes it through translate a
        // second time.
        setFullName(stake.getFullName());
        setStakeTypeName(stake.getStakeTypeName());
        setStakeTypeId(stake.getStakeTypeId());
        setOrderingId(stake.getOrderingId());
        setStakeOrderingId(stake.getStakeOrderingId());
        setOrder(stake.getOrder());
        setStakeCode(stake.getStakeCode());
        // Not copied: active, cashout, e-sports, main flags, period name, GId and calculated
        // factor keep their local values.
        notifyPropertyChanged(113);
        setLive(stake.isLive());
        setParentMatchId(stake.getParentMatchId());
        // notifyChange after the single notifications makes every binding on this stake re-read
        // its values.
        notifyChange();
    }

    /**
     * Same copy as update, but id, match id, live flag and parent match id keep their current
     * values.
     */
    public synchronized void updateJalveDorStake(Stake stake) {
        setFactor(stake.getFactor());
        setArgument(stake.getArgument());
        setName(stake.getName());
        setShortName(stake.getShortName());
        setFullName(stake.getFullName());
        setStakeTypeName(stake.getStakeTypeName());
        setStakeTypeId(stake.getStakeTypeId());
        setOrderingId(stake.getOrderingId());
        setStakeOrderingId(stake.getStakeOrderingId());
        setOrder(stake.getOrder());
        setStakeCode(stake.getStakeCode());
        notifyPropertyChanged(113);
        notifyChange();
    }

    public void setLive(boolean live) {
        mLive = live;
    }

    public boolean isLive() {
        return mLive;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
        notifyPropertyChanged(281);
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setStakeErrorType(int type) {
        this.mStakeErrorType = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Stake) {
            Stake stake = (Stake) obj;
            // Compares state that drives the view, not identity, so two stakes with the same id
            // can still differ after an odds change. Stakes with different ids are never equal.
            return getId() == stake.getId()
                    && getFactor() == stake.getFactor()
                    && isSelected() == stake.isSelected()
                    && isActive() == stake.isActive()
                    && isCashout() == stake.isCashout()
                    && isShowPreviousFactor() == stake.isShowPreviousFactor()
                    && BaseData.equalsObjects(stake.getPeriodName(), getPeriodName())
                    && BaseData.equalsObjects(getShortName(), stake.getShortName())
                    && BaseData.equalsObjects(stake.getArgument(), getArgument())
                    && BaseData.equalsObjects(getFullName(), stake.getFullName())
                    && isPairingError() == stake.isPairingError()
                    && BaseData.equalsObjects(calculatedFactor, stake.calculatedFactor)
                    && isPeltaLix == stake.isPeltaLix;
        }
        // A non-Stake argument falls back to Object identity, which is false because it cannot be
        // this instance.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Same mixing as Long.hashCode on the id; this matches equals, because equal stakes share
        // an id.
        return (int) (mId ^ (mId >>> 32));
    }

    public void setParentMatchId(int parentMatchId) {
        this.mParentMatchId = parentMatchId;
    }

    public int getParentMatchId() {
        return mParentMatchId;
    }

    public int getRealMatchId() {
        // A parent id of 0 means there is no parent: parent 0 with match 55 gives 55, while parent
        // 77 gives 77.
        return mParentMatchId == 0 ? mMatchId : mParentMatchId;
    }

    public void setIsESports(boolean isESports) {
        this.mIsESports = isESports;
    }

    public boolean isIsESports() {
        return mIsESports;
    }

    public void setMatchPeriodTypeId(int matchPeriodTypeId) {
        this.matchPeriodTypeId = matchPeriodTypeId;
    }

    public int getMatchPeriodTypeId() {
        return matchPeriodTypeId;
    }

    public void setCashout(boolean cashout) {
        mIsCashout = cashout;
        notifyPropertyChanged(52);
    }

    public boolean isCashout() {
        return mIsCashout;
    }

    public boolean isFromHome() {
        return mIsFromHome;
    }

    public void setFromHome(boolean isFromHome) {
        this.mIsFromHome = isFromHome;
    }

    public boolean isPairingError() {
        return mPairingError;
    }

    public void setPairingError(boolean mPairingError) {
        this.mPairingError = mPairingError;
    }

    public void setBetItemType(int mBetItemType) {
        this.mBetItemType = mBetItemType;
    }

    public int getBetItemType() {
        return mBetItemType;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setPeltaLix(boolean peltaLix) {
        isPeltaLix = peltaLix;
    }

    public boolean isPeltaLix() {
        return isPeltaLix;
    }

}
