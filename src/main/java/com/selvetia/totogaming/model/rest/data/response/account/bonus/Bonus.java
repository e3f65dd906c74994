/*
 * Describes one bonus read from JSON that may use short keys such as "UBS" or longer ones such as
 * "StatusId". It maps the bonus's coded integer fields to Android string and colour resources for
 * display. The status code decides whether the bonus can be cancelled and which text and indicator
 * colours it gets. The allowed bet type and express odd type each pick a string, falling back to
 * bonus_unknown for other codes. Setters only store values and never notify bound views.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import androidx.databinding.BaseObservable;

import com.Jambobet.sport.R;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Bonus extends BaseObservable {
    /**
     * Reading accepts either "UID" or the alias "Id"; JsonAlias applies only when reading, so
     * writing always uses "UID". The same holds for each aliased field below.
     */
    @JsonProperty("UID")
    @JsonAlias("Id")
    private int mUserId;


    @JsonProperty("WR")
    @JsonAlias("WageringRemain")
    private double mWagerRemain;

    /**
     * Read from "CC"; on its own it does not allow cancelling, since canCancelBonus also checks
     * the status.
     */
    @JsonProperty("CC")
    private boolean isCancelBonus;

    @JsonProperty("EOT")
    private int mExpressOddType;

    @JsonProperty("BID")
    @JsonAlias("BonusId")
    private int mBonusId;

    @JsonProperty("WT")
    @JsonAlias("WageringTurnover")
    private double mWageringTurnover;

    /**
     * Has no alias, so only the short "MWO" key fills it; a response using long keys leaves it at
     * 0.
     */
    @JsonProperty("MWO")
    private double mMinimumOdd;

    @JsonProperty("SDT")
    @JsonAlias("StartTime")
    private String mStartDate;

    @JsonProperty("RA")
    @JsonAlias("RealAmount")
    private int mRA;

    @JsonProperty("BT")
    @JsonAlias("BonusTypeId")
    private int mBonusType;

    @JsonProperty("ABT")
    @JsonAlias("AllowedBetType")
    private int mAllowedBetType;

    @JsonProperty("NWW")
    private int mNWW;

    /**
     * The alias repeats the property name, so "PERIOD" is the only accepted key.
     */
    @JsonProperty("PERIOD")
    @JsonAlias("PERIOD")
    private int mPeriod;

    @JsonProperty("EDT")
    @JsonAlias("FinishTime")
    private String mEndDate;

    @JsonProperty("BA")
    @JsonAlias("Amount")
    private double mBonusAmount;

    @JsonProperty("UBS")
    @JsonAlias("StatusId")
    private int mBonusStatus;

    //region STATUS
    private boolean isActive() {
        // Status codes checked by these private helpers: 1 new, 2 active, 3 finished, 4 canceled.
        return mBonusStatus == 2;
    }

    private boolean isFinished() {
        return mBonusStatus == 3;
    }

    private boolean isCanceled() {
        return mBonusStatus == 4;
    }

    private boolean isNew() {
        return mBonusStatus == 1;
    }
    //endregion

    public boolean canCancelBonus() {
        // Requires the CC flag and a status of 1 or 2. For example, flag true with status 3 gives
        // false, and flag false with status 1 also gives false.
        return isCancelBonus && (getBonusStatus() == 2 || getBonusStatus() == 1);
    }

    public int getAllowedBetType() {
        return mAllowedBetType;
    }

    public int getAllowedBetTypeTextRes() {
        // Code 1 allows single and express bets, 2 only single, 3 only express; any other value,
        // including a missing 0, shows the unknown text.
        switch (mAllowedBetType) {
            case 1: {
                return R.string.bonus_only_single_and_express;
            }
            case 2: {
                return R.string.bonus_only_single;
            }
            case 3: {
                return R.string.bonus_only_express;
            }
            default: {
                return R.string.bonus_unknown;
            }
        }
    }

    public double getBonusAmount() {
        return mBonusAmount;
    }

    public int getBonusId() {
        return mBonusId;
    }

    public int getBonusStatus() {
        return mBonusStatus;
    }

    public int getBonusStatusTextColor() {
        // Only status 1 gets the highlight colour; every other status, including unknown ones,
        // uses white text.
        int color;
        if (isNew()) {
            color = R.color.new_text_color;
        } else {
            color = android.R.color.white;
        }
        return color;
    }

    public int getBonusType() {
        return mBonusType;
    }

    public boolean getCancelBonus() {
        return isCancelBonus;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public int getExpressOddType() {
        return mExpressOddType;
    }

    public int getExpressOddTypeTextRes() {
        // Code 1 selects the total-odds text and 2 the minimum-odds text; any other value shows
        // the unknown text.
        switch (mExpressOddType) {
            case 1: {
                return R.string.bonus_total;
            }
            case 2: {
                return R.string.bonus_min;
            }
            default: {
                return R.string.bonus_unknown;
            }
        }
    }

    public double getMinimumOdd() {
        return mMinimumOdd;
    }

    public int getNWW() {
        return mNWW;
    }

    public int getPeriod() {
        return mPeriod;
    }

    public int getRA() {
        return mRA;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public int getStatusIndicatorColor() {
        // Checks the statuses in order 1 to 4; any other code, such as 0 from a missing key, gets
        // the decreasing-odd colour.
        int resColor;

        if (isNew()) {
            resColor = R.color.colorSecondary;
        } else if (isActive()) {
            resColor = R.color.increasing_odd_text_bg_color;
        } else if (isFinished()) {
            resColor = R.color.colorSecondaryVariant;
        } else if (isCanceled()) {
            resColor = R.color.new_text_color;
        } else {
            resColor = R.color.decreasing_odd_text_bg_color;
        }
        return resColor;
    }

    public int getUserId() {
        return mUserId;
    }

    public double getWagerRemain() {
        return mWagerRemain;
    }

    public double getWageringTurnover() {
        return mWageringTurnover;
    }

    public void setAllowedBetType(int allowedBetType) {
        this.mAllowedBetType = allowedBetType;
    }

    public void setBonusAmount(double bonusAmount) {
        this.mBonusAmount = bonusAmount;
    }

    public void setBonusId(int bonusId) {
        this.mBonusId = bonusId;
    }

    public void setBonusStatus(int bonusStatus) {
        this.mBonusStatus = bonusStatus;
    }

    public void setBonusType(int bonusType) {
        this.mBonusType = bonusType;
    }

    public void setCancelBonus(boolean cancelBonus) {
        this.isCancelBonus = cancelBonus;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public void setExpressOddType(int expressOddType) {
        this.mExpressOddType = expressOddType;
    }

    public void setMinimumOdd(double minimumOdd) {
        this.mMinimumOdd = minimumOdd;
    }

    public void setNWW(int NWW) {
        this.mNWW = NWW;
    }

    public void setPeriod(int period) {
        this.mPeriod = period;
    }

    public void setRA(int rA) {
        this.mRA = rA;
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    public void setWagerRemain(double wagerRemain) {
        this.mWagerRemain = wagerRemain;
    }

    public void setWageringTurnover(double wageringTurnover) {
        this.mWageringTurnover = wageringTurnover;
    }
}
