/*
 * Holds one stake of a bet cheque that is being edited. Jackson fills most fields from capitalised
 * JSON keys, and the class extends BaseObservable so that some setters tell bound views to
 * refresh. An integer redact status, 0 by default, drives the replace, add and saved predicates.
 * The current factor and the initial factor together feed a cached flag that decides whether the
 * stake may act as a replacement. Set both factors through setFactor and setInitialFactor so that
 * this flag stays in step with them.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.redact;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped when reading. Null reference fields are left out when writing, but
 * primitive fields are always written because they can never be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChequeRedactStakeItem extends BaseObservable {

    @JsonProperty("Updated")
    private boolean mUpdated;
    @JsonProperty("CountryId")
    private int mCountryId;
    @JsonProperty("EventDate")
    private String mEventDate;
    @JsonProperty("EventId")
    private int mMatchId;
    @JsonProperty("EventName")
    private String mEventName;
    @JsonProperty("Factor")
    private double mFactor;
    /**
     * Has no JSON key of its own. updateReplaceableFactor compares it with mFactor.
     */
    private double mInitialFactor;
    @JsonProperty("ShowSign")
    private boolean mShowSign;
    @JsonProperty("StakeId")
    private long mId;
    @JsonProperty("StakeName")
    private String mStakeName;
    @JsonProperty("AwayTeam")
    private String mAwayTeamName;
    @JsonProperty("HomeTeam")
    private String mHomeTeamName;
    @JsonProperty("StakeFullName")
    private String mStakeFullName;
    @JsonProperty("TournamentId")
    private int mTournamentId;
    @JsonProperty("TournamentName")
    private String mTournamentName;
    @JsonProperty("StakeTypeId")
    private int mStakeTypeId;
    @JsonProperty("StakeTypeName")
    private String mStakeTypeName;
    @JsonProperty("SportId")
    private int mSportId;
    @JsonProperty("Limit")
    private String mLimit;
    @JsonProperty("IsExpressDenied")
    private boolean mIsExpressDenied;
    @JsonProperty("IsOrdinarDenied")
    private boolean mIsOrdinarDenied;
    @JsonProperty("IsSystemDenied")
    private boolean mIsSystemDenied;
    @JsonProperty("IsCashoutEnabled")
    private boolean mIsCashoutEnabled;

    @JsonProperty("StakeCode")
    private int mStakeCode;
    @JsonProperty("BetItemType")
    private int mBetItemType;
    @JsonProperty("BetItemStatus")
    private int mBetItemStatus;
    @JsonProperty("PeriodName")
    private String mPeriodName;
    /**
     * Boxed Float rather than float, so the value can be null, and NON_NULL then omits it from
     * output.
     */
    @JsonProperty("Argument")
    private Float mArgument;
    @JsonProperty("NewFactor")
    private double mNewFactor;
    @JsonProperty("Deleted")
    private boolean mDeleted;
    @JsonProperty("ParentEventId")
    private int mParentEventId;
    @JsonProperty("Checked")
    private boolean mHasChecked;

    @JsonProperty("InterrelatedStake")
    private boolean mInterrelatedStake;

    @JsonProperty("ExpressMinLevel")
    private int mExpressMinLevel;

    @JsonProperty("MatchIsLive")
    private boolean mMatchIsLive;

    @JsonProperty("IsRemove")
    private boolean mIsRemove;

    @JsonProperty("FactorDelta")
    private int mFactorDelta;

    /**
     * Like mParentMatchId and mIsDefault, this field has no JSON key. It is only changed by its
     * own setter.
     */
    private boolean mSaved;
    private int mParentMatchId;


    private boolean mIsDefault;
    /**
     * Excluded from JSON in both directions, as mStakeErrorType is too.
     */
    @JsonIgnore
    private boolean mPairingError;

    @JsonIgnore
    private int mStakeErrorType;

    /**
     * getSaved treats status 0 as saved. isWillReplace, isReplaced and isAdded test for 2, 3 and
     * 4, and no other values are checked here.
     */
    private int mChequeRedactStatus = 0;

    //Bet Error
    private boolean mIsBetActive = true;
    /**
     * Starts true. Recomputing it while both factors are still 0.0 also gives true, because 0.0 <=
     * 0.0.
     */
    private boolean mIsReplaceableFactor = true;
    /**
     * Another item of the same type. This class only stores it and hands it back.
     */
    private ChequeRedactStakeItem mReplacedStakeItem;
    private boolean mStakeActive = true;

    /**
     * True when the factor has not dropped below its initial value. For example, initial 1.8 and
     * factor 2.0 give true, while initial 1.8 and factor 1.5 give false.
     */
    private void updateReplaceableFactor() {
        mIsReplaceableFactor = mInitialFactor <= mFactor;
    }

    public int getStakeErrorType() {
        return mStakeErrorType;
    }

    public void setStakeErrorType(int stakeErrorType) {
        mStakeErrorType = stakeErrorType;
    }

    public int getFactorDelta() {
        return mFactorDelta;
    }

    public void setFactorDelta(int factorDelta) {
        mFactorDelta = factorDelta;
    }

    public ChequeRedactStakeItem getReplacedStakeItem() {
        return mReplacedStakeItem;
    }

    public void setReplacedStakeItem(ChequeRedactStakeItem replacedStakeItem) {
        mReplacedStakeItem = replacedStakeItem;
    }

    /**
     * Each of these three predicates compares the redact status with one fixed value, so at most
     * one of them is true at a time.
     */
    public boolean isReplaced() {
        return mChequeRedactStatus == 3;
    }

    public boolean isWillReplace() {
        return mChequeRedactStatus == 2;
    }

    public boolean isAdded() {
        return mChequeRedactStatus == 4;
    }

    public boolean isLiveNow() {
        return isMatchIsLive();
    }

    public boolean isActive() {
        return !isRemove();
    }

    /**
     * && binds tighter than ||, so the last term is (isActive() && !isLiveNow()). A stake with
     * status 0 that is not updated, not removed and not live gives true. The same stake while live
     * gives false. Status 3 or 4 gives true whatever the live flag says.
     */
    public boolean canRemove() {
        return isReplaced() || isUpdated() || isAdded() || isActive() && !isLiveNow();
    }

    /**
     * Needs status 2, and the stake's own factor must not exceed the offered one. With mFactor
     * 1.9, an offer of 2.1 gives true and an offer of 1.7 gives false.
     */
    public boolean canBeReplaced(final double factor) {
        return mChequeRedactStatus == 2 && mFactor <= factor;
    }

    /**
     * All four conditions must hold: the status is not 2, the bet and the stake are both active,
     * and the cached factor flag is true. Any setter that leaves that flag stale changes this
     * result.
     */
    public boolean isActiveForReplace() {
        return !isWillReplace() && mIsBetActive && mIsReplaceableFactor && mStakeActive;
    }

    public int getChequeRedactStatus() {
        return mChequeRedactStatus;
    }

    public void setChequeRedactStatus(int chequeRedactStatus) {
        mChequeRedactStatus = chequeRedactStatus;
    }

    public boolean isReplaceableFactor() {
        return mIsReplaceableFactor;
    }

    /**
     * Sends two data-binding field ids. Id 4 is shared with setStakeActive, so a binding on that
     * id refreshes when either flag changes.
     */
    public void setBetActive(boolean betActive) {
        mIsBetActive = betActive;
        notifyPropertyChanged(25);
        notifyPropertyChanged(4);
    }

    public void setStakeActive(boolean stakeActive) {
        mStakeActive = stakeActive;
        notifyPropertyChanged(4);
    }

    public String getLimit() {
        return mLimit;
    }

    public void setLimit(String limit) {
        mLimit = limit;
    }

    public int getStakeCode() {
        return mStakeCode;
    }

    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
    }

    public int getBetItemType() {
        return mBetItemType;
    }

    public void setBetItemType(int betItemType) {
        mBetItemType = betItemType;
    }

    public int getBetItemStatus() {
        return mBetItemStatus;
    }

    public void setBetItemStatus(int betItemStatus) {
        mBetItemStatus = betItemStatus;
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    public Float getArgument() {
        return mArgument;
    }

    public void setArgument(Float argument) {
        mArgument = argument;
    }

    public double getFactorUpdate() {
        return mFactor;
    }

    /**
     * Writes the same mFactor as setFactor, but it neither recomputes mIsReplaceableFactor nor
     * sends a notification.
     */
    public void setFactorUpdate(double factor) {
        mFactor = factor;
    }

    public boolean isInterrelatedStake() {
        return mInterrelatedStake;
    }

    public void setInterrelatedStake(boolean interrelatedStake) {
        mInterrelatedStake = interrelatedStake;
    }

    public int getExpressMinLevel() {
        return mExpressMinLevel;
    }

    public void setExpressMinLevel(int expressMinLevel) {
        mExpressMinLevel = expressMinLevel;
    }

    public boolean isMatchIsLive() {
        return mMatchIsLive;
    }

    public void setMatchIsLive(boolean matchIsLive) {
        mMatchIsLive = matchIsLive;
    }

    public boolean isUpdated() {
        return mUpdated;
    }

    public void setUpdated(boolean updated) {
        mUpdated = updated;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public String getEventDate() {
        return mEventDate;
    }

    public void setEventDate(String eventDate) {
        mEventDate = eventDate;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public String getEventName() {
        return mEventName;
    }

    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    public double getFactor() {
        return mFactor;
    }

    /**
     * The flag is recomputed before the notification, so any binding that reads it during the
     * refresh sees the new value.
     */
    public void setFactor(double factor) {
        mFactor = factor;
        updateReplaceableFactor();
        notifyPropertyChanged(112);
    }

    public double getInitialFactor() {
        return mInitialFactor;
    }

    /**
     * Same order as setFactor: store the value, recompute the flag, then notify under a different
     * id.
     */
    public void setInitialFactor(double initialFactor) {
        mInitialFactor = initialFactor;
        updateReplaceableFactor();
        notifyPropertyChanged(152);
    }

    public double getNewFactor() {
        return mNewFactor;
    }

    public void setNewFactor(double newFactor) {
        mNewFactor = newFactor;
    }

    public boolean isShowSign() {
        return mShowSign;
    }

    public void setShowSign(boolean showSign) {
        mShowSign = showSign;
    }

    public long getId() {
        return mId;
    }

    /**
     * Adds the match id and the stake type id as ints, so 1000 and 7 give 1007. A sum past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    public int getIdForJalveDor() {
        return mMatchId + mStakeTypeId;
    }

    public void setId(long id) {
        mId = id;
    }

    public boolean isRemove() {
        return mIsRemove;
    }

    /**
     * setRemove and setIsRemove both write mIsRemove, so isActive and canRemove respond the same
     * way to either one.
     */
    public void setRemove(boolean remove) {
        mIsRemove = remove;
    }

    public void setIsRemove(boolean isRemove) {
        mIsRemove = isRemove;
    }

    public boolean isPairingError() {
        return mPairingError;
    }

    public void setPairingError(boolean pairingError) {
        mPairingError = pairingError;
    }

    public String getStakeName() {
        return mStakeName;
    }

    public void setStakeName(String stakeName) {
        mStakeName = stakeName;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    /**
     * Only the two team-name setters notify among the plain string fields, so bound views of the
     * other names do not refresh when those values are set.
     */
    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
        notifyPropertyChanged(18);
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
        notifyPropertyChanged(143);
    }

    public String getStakeFullName() {
        return mStakeFullName;
    }

    public void setStakeFullName(String stakeFullName) {
        mStakeFullName = stakeFullName;
    }

    public int getTournamentId() {
        return mTournamentId;
    }

    public void setTournamentId(int tournamentId) {
        mTournamentId = tournamentId;
    }

    public String getTournamentName() {
        return mTournamentName;
    }

    public void setTournamentName(String tournamentName) {
        mTournamentName = tournamentName;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    public void setStakeTypeName(String stakeTypeName) {
        mStakeTypeName = stakeTypeName;
    }

    public int getSportId() {
        return mSportId;
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }

    public boolean isIsExpressDenied() {
        return mIsExpressDenied;
    }

    public void setIsExpressDenied(boolean isExpressDenied) {
        mIsExpressDenied = isExpressDenied;
    }

    public boolean isIsOrdinarDenied() {
        return mIsOrdinarDenied;
    }

    public void setIsOrdinarDenied(boolean isOrdinarDenied) {
        mIsOrdinarDenied = isOrdinarDenied;
    }

    public boolean isIsSystemDenied() {
        return mIsSystemDenied;
    }

    public void setIsSystemDenied(boolean isSystemDenied) {
        mIsSystemDenied = isSystemDenied;
    }

    public boolean isIsCashoutEnabled() {
        return mIsCashoutEnabled;
    }

    public void setIsCashoutEnabled(boolean isCashoutEnabled) {
        mIsCashoutEnabled = isCashoutEnabled;
    }

    public int getParentEventId() {
        return mParentEventId;
    }

    public void setParentEventId(int parentEventId) {
        mParentEventId = parentEventId;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }

    public boolean getDefault() {
        return mIsDefault;
    }

    /**
     * True only when this item has been marked default and its stake id equals the given id.
     */
    public boolean isDefault(final long id) {
        return mIsDefault && mId == id;
    }

    /**
     * Sets the flag and nothing here clears it, so once an item is marked default it stays that
     * way.
     */
    public void setDefault() {
        mIsDefault = true;
    }

    /**
     * An item still at status 0 counts as saved even when mSaved is false. Any other status
     * depends on mSaved alone.
     */
    public boolean getSaved() {
        return mSaved || mChequeRedactStatus == 0;
    }

    public void setSaved(boolean saved) {
        mSaved = saved;
    }

    public boolean isHasChecked() {
        return mHasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        mHasChecked = hasChecked;
    }

    public int getParentMatchId() {
        return mParentMatchId;
    }

    /**
     * Falls back to the event id when no parent is set. A parent of 0 with match 501 gives 501,
     * and a parent of 77 gives 77.
     */
    public int getRealMatchId() {
        return mParentMatchId == 0 ? mMatchId : mParentMatchId;
    }

    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }
}
