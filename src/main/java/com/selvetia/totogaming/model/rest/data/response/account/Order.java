/*
 * Models one bet order read from JSON and derives the status, colours, texts and flags that bound
 * views show. State arrives through the short-keyed JSON fields or the setters, and most setters
 * pass a fixed field id to the inherited notifyPropertyChanged so views refresh. The status logic
 * rests on mOrderStatusId (1 or 2 pending, 4 returned), the win flag, the cash-out flags and the
 * cash-back amount, combined by isPending, isReturnType, isCashBack, isFullCashOut and isWin, and
 * the display getters build on these. The bonus name, factor and type, the bonus name resource and
 * the total odd carry no short JSON key and are filled through their setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import app.core.AppConfig;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.NumberFormatter;
import app.util.OddsFormatter;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Order extends BaseResponse {
    /**
     * Shown in place of a zero amount or odd, and stored as the bonus factor when that factor is
     * not positive.
     */
    private static final String DEFAULT_TEXT = "-";

    /**
     * Status ids 1 and 2 both count as pending in isPending, and 4 as a returned order in
     * isReturnType.
     */
    private static final int PENDING_TYPE = 1;

    private static final int PENDING_TYPE_2 = 2;

    private static final int RETURN_TYPE = 4;

    @JsonProperty("S")
    private String mOrderStatus;

    @JsonProperty("CBA")
    private float mCashBackAmount;

    @JsonProperty("CA")
    private float mCashoutAmount;

    @JsonProperty("BA")
    private float mBetAmount;

    /**
     * Starts as the unknown-bonus string resource until setBonusNameRes replaces it.
     */
    private int mBonusNameRes = R.string.bonus_unknown;

    @JsonProperty("STID")
    private int mOrderStatusId;

    @JsonProperty("W")
    private boolean mOrderWinStatus;

    @JsonProperty("UB")
    private boolean mIsUnlimitBet;

    @JsonProperty("N")
    private String mOrderNumber;

    @JsonProperty("TA")
    private int mTurnOverEffect;

    /**
     * -1 means no user bonus to getOrderTypeId and getShowIconVisibility; an absent key leaves 0,
     * which both treat as a bonus order.
     */
    @JsonProperty("BId")
    private int mUserBonusType;

    private double mTotalOdd;

    /**
     * isTournament is true only for 6, and that test feeds the order type id, the icon visibility
     * and isChequeRedact.
     */
    @JsonProperty("GT")
    private int mGameType;

    @JsonProperty("CW")
    private double mMaxWinAmount;

    @JsonProperty("TotalTax")
    private double mTotalTax;

    @JsonProperty("WA")
    private float mWinAmount;

    @JsonProperty("Dt")
    private String mOrderDate;

    private int mBonusType;

    @JsonProperty("T")
    private String mOrderType;

    @JsonProperty("IsOutOfRisk")
    private boolean mIsOutOfRisk;

    private String mBonusFactor;

    @JsonProperty("CB")
    private boolean mOrderInCashBack;

    private String mBonusName;

    @JsonProperty("C")
    private int mStakesCountInOrder;

    @JsonProperty("IsCashout")
    private boolean mIsCashout;

    @JsonProperty("IsGiveCashBack")
    private boolean mIsGiveCashBack;

    @JsonProperty("BN")
    private long mBetNumber;

    @JsonProperty("UBC")
    private boolean mLimitBetOrderIsConfirmed;

    @JsonProperty("PA")
    private boolean mIsPayCashStatus;

    @JsonProperty("IsPartialCashout")
    private boolean mIsPartialCashout;

    @JsonProperty("CanBetPlus")
    private boolean mCanBetPlus;

    @JsonProperty("UBI")
    private int mUserBonusIdTheOrderWasBetOn;

    @JsonProperty("IsBetPlus")
    private boolean mIsBetPlus;

    @JsonProperty("PossibleWinTaxPercent")
    private int possibleWinTaxPercent;

    @JsonProperty("PossibleWinTaxAmount")
    private double possibleWinTaxAmount;

    @JsonIgnore
    private boolean repeatBetEnabled;

    public float getBetAmount() {
        return mBetAmount;
    }

    public long getBetNumber() {
        return mBetNumber;
    }

    public String getBonusFactor() {
        return mBonusFactor;
    }

    public String getBonusName() {
        return mBonusName;
    }

    public String getBonusNameForAll() {
        // Returns null when the bonus type is 2 and the order is won or still pending; otherwise
        // the stored name, which may itself be null.
        return mBonusType == 2 && (isWin() || isPending()) ? null : mBonusName;
    }

    public int getBonusNameRes() {
        return mBonusNameRes;
    }

    public int getBonusType() {
        return mBonusType;
    }

    public float getCashBackAmount() {
        return mCashBackAmount;
    }

    public String getCashBackAmountText() {
        // Null for exactly 0, otherwise the plain Float.toString form, e.g. 12.5f gives "12.5".
        return mCashBackAmount == 0 ? null : Float.toString(mCashBackAmount);
    }

    public float getCashoutAmount() {
        return mCashoutAmount;
    }

    public int getGameType() {
        return mGameType;
    }

    public double getMaxWinAmount() {
        return mMaxWinAmount;
    }

    public String getMaxWinAmountText() {
        // An exact 0 gives "-"; any other value uses Double.toString, e.g. 150.0 gives "150.0".
        return mMaxWinAmount == 0 ? DEFAULT_TEXT : Double.toString(mMaxWinAmount);
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public int getOrderStatusId() {
        return mOrderStatusId;
    }

    public String getOrderType() {
        return mOrderType;
    }

    public int getOrderTypeId() {
        // Tournament wins over bonus: game type 6 gives 2 even with a bonus, e.g. game type 6 with
        // bonus type 3 gives 2; otherwise any bonus type other than -1 gives 1, and -1 gives 0.
        return isTournament() ? 2 : mUserBonusType != -1 ? 1 : 0;
    }

    public double getPossibleWinTaxAmount() {
        return possibleWinTaxAmount;
    }

    public int getPossibleWinTaxPercent() {
        return possibleWinTaxPercent;
    }

    /**
     * Whole amounts print without decimals and others with two, e.g. 25.0f gives "25" and 12.5f
     * gives "12.50"; the English locale keeps a dot as separator.
     */
    public String getRoundedCashoutAmount() {
        if (((int) mCashoutAmount) == mCashoutAmount) {
            return String.valueOf((int) mCashoutAmount);
        }
        return String.format(Locale.ENGLISH, "%.2f", mCashoutAmount);
    }

    public int getShowIconVisibility() {
        // Hidden only for a non-tournament order with no user bonus (-1), which is exactly when
        // getOrderTypeId returns 0.
        return mUserBonusType == -1 && !isTournament() ? View.GONE : View.VISIBLE;
    }

    public int getStakesCountInOrder() {
        return mStakesCountInOrder;
    }

    @ColorRes
    public int getStatusIndicatorColor() {
        // Order matters: pending first, then a win or any cash-out, then return, so a cashed-out
        // order gets the win colour even with the win flag false; a return shares the pending
        // colour and all else, lost orders included, gets the fallback.
        if (isPending()) {
            return R.color.colorSecondary;
        } else if (mOrderWinStatus || isCashout()) {
            return R.color.secondary_btn_background;
        } else if (isReturnType()) {
            return R.color.colorSecondary;
        }

        return R.color.decreasing_odd_text_bg_color;
    }

    @StringRes
    public int getStatusText() {
        // Pending beats return, return beats cash-out, cash-out beats cash-back, and only then
        // does the win flag decide, so a cashed-out order that also has cash back reads as
        // cash-out.
        if (isPending()) {
            return R.string.title_new;
        } else if (isReturnType()) {
            return R.string.title_return;
        } else if (isCashout()) {
            return R.string.cashout_label;
        } else if (isCashBack()) {
            return R.string.text_cash_back;
        }
        return mOrderWinStatus ? R.string.title_win : R.string.title_lost;
    }

    public double getTotalOdd() {
        return mTotalOdd;
    }

    public String getTotalOddText() {
        // Zero odds show "-"; any other value goes through OddsFormatter.
        return mTotalOdd == 0 ? DEFAULT_TEXT : OddsFormatter.format(mTotalOdd);
    }

    public double getTotalTax() {
        return mTotalTax;
    }

    public int getTurnOverEffect() {
        return mTurnOverEffect;
    }

    public int getUserBonusIdTheOrderWasBetOn() {
        return mUserBonusIdTheOrderWasBetOn;
    }

    public int getUserBonusType() {
        return mUserBonusType;
    }

    public float getWinAmount() {
        return mWinAmount;
    }

    public String getWinAmountText() {
        return mWinAmount == 0 ? DEFAULT_TEXT : Float.toString(mWinAmount);
    }

    public boolean isBetPlus() {
        return mIsBetPlus;
    }

    public boolean isCanBetPlus() {
        // Needs both the server flag and a positive cash-out amount, so CanBetPlus true with an
        // amount of 0 gives false.
        return mCanBetPlus && mCashoutAmount > 0;
    }

    public boolean isCashBack() {
        // Needs the win flag as well as a non-zero amount, so a lost order with an amount set does
        // not count.
        return mOrderWinStatus && mCashBackAmount != 0;
    }

    public boolean isCashout() {
        return mIsCashout;
    }

    public boolean isChequeRedact() {
        // Reads the shared AppConfig user data on each call and gives false when the user data or
        // its settings are null; it tests the raw mCanBetPlus flag rather than isCanBetPlus, so
        // the cash-out amount plays no part here.
        UserData userData = AppConfig.getInstance().getUserData();
        boolean chequeRedact = false;
        if (userData != null) {
            UserSettings userSettings = userData.getUserSettings();
            chequeRedact = (userSettings != null && userSettings.isChequeRedact() && mCanBetPlus
                    && isPending() && !isTournament());

        }
        return chequeRedact;
    }

    public boolean isFullCashOut() {
        // A cash-out counts as full only when the partial flag is off.
        return !isPartialCashout() && isCashout();
    }

    public boolean isGiveCashBack() {
        return mIsGiveCashBack;
    }

    public boolean isLimitBetOrderIsConfirmed() {
        return mLimitBetOrderIsConfirmed;
    }

    public boolean isOrderInCashBack() {
        return mOrderInCashBack;
    }

    public boolean isOrderWinStatus() {
        return mOrderWinStatus;
    }

    public boolean isOutOfRisk() {
        return mIsOutOfRisk;
    }

    public boolean isPartialCashout() {
        return mIsPartialCashout;
    }

    public boolean isPayCashStatus() {
        return mIsPayCashStatus;
    }

    public boolean isPending() {
        return mOrderStatusId == PENDING_TYPE || mOrderStatusId == PENDING_TYPE_2;
    }

    public boolean isPossibleCahBack() {
        // True for any pending or returned order and for any cash-out, full or partial.
        return isPending() || isFullCashOut() || isCashout() || isReturnType();
    }

    public boolean isRepeatBetEnabled() {
        return repeatBetEnabled;
    }

    public boolean isReturnType() {
        return mOrderStatusId == RETURN_TYPE;
    }

    public boolean isShowCashBack() {
        // Needs a won order with non-zero cash back that is either fully cashed out or settled;
        // e.g. won, cash back 5, status 4 and no cash-out gives false because the order is a
        // return.
        return isCashBack() && (isFullCashOut() || (!isPending() && !isReturnType()));
    }

    public boolean isTournament() {
        return mGameType == 6;
    }

    public boolean isUnlimitBet() {
        return mIsUnlimitBet;
    }

    public boolean isWin() {
        // A settled order counts as won only with the win flag set and no cash back, and any full
        // cash-out counts whatever the flags; e.g. status 3, win flag true and cash back 0 gives
        // true, but the same with cash back 2 gives false.
        return (!isPending() && !isReturnType() && !isCashBack() && mOrderWinStatus)
                || isFullCashOut();
    }

    /**
     * Setters for the bonus type and name resource, partial cash-out, total odd, taxes and repeat
     * bet raise no notification, so those changes reach bound views only with some other
     * notification.
     */
    public void setBetAmount(float betAmount) {
        this.mBetAmount = betAmount;
        notifyPropertyChanged(26);
    }

    public void setBetNumber(long betNumber) {
        this.mBetNumber = betNumber;
        notifyPropertyChanged(30);
    }

    public void setBetPlus(boolean betPlus) {
        mIsBetPlus = betPlus;
        notifyPropertyChanged(31);
    }

    public void setBonusFactor(double bonusFactor) {
        // Stores formatted text rather than the number: a positive factor goes through
        // NumberFormatter.formatFloorDefault, zero or a negative one becomes "-", and
        // getBonusFactor returns null until this is called.
        this.mBonusFactor = (bonusFactor > 0) ? NumberFormatter.formatFloorDefault(bonusFactor) : DEFAULT_TEXT;
        notifyPropertyChanged(40);
    }

    public void setBonusName(String bonusName) {
        this.mBonusName = bonusName;
        notifyPropertyChanged(41);
    }

    public void setBonusNameRes(int bonusNameRes) {
        this.mBonusNameRes = bonusNameRes;
    }

    public void setBonusType(int bonusType) {
        this.mBonusType = bonusType;
    }

    public void setCanBetPlus(boolean canBetPlus) {
        this.mCanBetPlus = canBetPlus;
        notifyPropertyChanged(47);
    }

    public void setCashBackAmount(float cashBackAmount) {
        this.mCashBackAmount = cashBackAmount;
        notifyPropertyChanged(50);
    }

    public void setCashout(boolean cashout) {
        this.mIsCashout = cashout;
        notifyPropertyChanged(52);
    }

    public void setCashoutAmount(float cashoutAmount) {
        this.mCashoutAmount = cashoutAmount;
        notifyPropertyChanged(53);
    }

    public void setGameType(int gameType) {
        this.mGameType = gameType;
        notifyPropertyChanged(124);
    }

    public void setGiveCashBack(boolean giveCashBack) {
        mIsGiveCashBack = giveCashBack;
        notifyPropertyChanged(125);
    }

    public void setLimitBetOrderIsConfirmed(boolean limitBetOrderIsConfirmed) {
        mLimitBetOrderIsConfirmed = limitBetOrderIsConfirmed;
        notifyPropertyChanged(171);
    }

    public void setMaxWinAmount(double maxWinAmount) {
        this.mMaxWinAmount = maxWinAmount;
        notifyPropertyChanged(194);
    }

    public void setOrderDate(String orderDate) {
        this.mOrderDate = orderDate;
        notifyPropertyChanged(229);
    }

    public void setOrderInCashBack(boolean orderInCashBack) {
        mOrderInCashBack = orderInCashBack;
        notifyPropertyChanged(231);
    }

    public void setOrderNumber(String orderNumber) {
        this.mOrderNumber = orderNumber;
        notifyPropertyChanged(233);
    }

    public void setOrderStatus(String orderStatus) {
        this.mOrderStatus = orderStatus;
        notifyPropertyChanged(234);
    }

    public void setOrderStatusId(int orderStatusId) {
        this.mOrderStatusId = orderStatusId;
        notifyPropertyChanged(235);
    }

    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
        notifyPropertyChanged(236);
    }

    public void setOrderWinStatus(boolean orderWinStatus) {
        this.mOrderWinStatus = orderWinStatus;
        notifyPropertyChanged(237);
    }

    public void setOutOfRisk(boolean outOfRisk) {
        this.mIsOutOfRisk = outOfRisk;
        notifyPropertyChanged(238);
    }

    public void setPartialCashout(boolean isPartialCashout) {
        // Changes what isFullCashOut, isWin and isShowCashBack return without any notification.
        this.mIsPartialCashout = isPartialCashout;
    }

    public void setPayCashStatus(boolean payCashStatus) {
        mIsPayCashStatus = payCashStatus;
        notifyPropertyChanged(239);
    }

    public void setPossibleWinTaxAmount(double possibleWinTaxAmount) {
        this.possibleWinTaxAmount = possibleWinTaxAmount;
    }

    public void setPossibleWinTaxPercent(int possibleWinTaxPercent) {
        this.possibleWinTaxPercent = possibleWinTaxPercent;
    }

    public void setRepeatBetEnabled(boolean repeatBetEnabled) {
        this.repeatBetEnabled = repeatBetEnabled;
    }

    public void setStakesCountInOrder(int stakesCountInOrder) {
        this.mStakesCountInOrder = stakesCountInOrder;
        notifyPropertyChanged(335);
    }

    public void setTotalOdd(double totalOdd) {
        // getTotalOddText shows "-" until this sets a non-zero value.
        this.mTotalOdd = totalOdd;
    }

    public void setTotalTax(double totalTax) {
        this.mTotalTax = totalTax;
    }

    public void setTurnOverEffect(int turnOverEffect) {
        mTurnOverEffect = turnOverEffect;
        notifyPropertyChanged(378);
    }

    public void setUnlimitBet(boolean unlimitBet) {
        mIsUnlimitBet = unlimitBet;
        notifyPropertyChanged(383);
    }

    public void setUserBonusIdTheOrderWasBetOn(int userBonusIdTheOrderWasBetOn) {
        this.mUserBonusIdTheOrderWasBetOn = userBonusIdTheOrderWasBetOn;
        notifyPropertyChanged(388);
    }

    public void setUserBonusType(int userBonusType) {
        this.mUserBonusType = userBonusType;
        notifyPropertyChanged(389);
    }

    public void setWinAmount(float winAmount) {
        this.mWinAmount = winAmount;
        notifyPropertyChanged(399);
    }
}
