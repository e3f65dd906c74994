/*
 * Holds one bet line of an account order as read from the server's short JSON keys, and derives
 * display values from the raw fields. The score helpers split the per-part score string into home
 * or away columns. getStakeFullName strips the team names out of the event name to build a stake
 * label, and getStatusText turns the numeric status into a string resource id. The cheque-redact
 * status has no JSON key annotation and can leave DEFAULT only once.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import android.text.TextUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.OddsFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unknown JSON keys are skipped on read, and null fields are left out when the object is written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OrderBet extends BaseResponse {
    /**
     * Both separators are passed to String.split, which reads them as regular expressions; '-' and
     * ':' have no special meaning there, so they split literally.
     */
    private static final String PARTS_SEPARATOR = "-";
    private static final String GOL_SEPARATOR = ":";

    @JsonProperty("C")
    private String mEventComment;
    @JsonProperty("D")
    private String mEventDateTime;
    @JsonProperty("EId")
    private int mEventId;
    @JsonProperty("E")
    private String mEventName;
    @JsonProperty("F")
    private double mFactor;
    @JsonProperty("FD")
    private String mFillDateTime;
    @JsonProperty("IId")
    private int mItemId;
    @JsonProperty("IsL")
    private boolean mIsLiveEvent;
    @JsonProperty("SId")
    private int mSportId;
    @JsonProperty("SN")
    private String mSportName;
    @JsonProperty("STKN")
    private String mStakeName;
    @JsonProperty("STN")
    private String mStakeTypeName;
    @JsonProperty("SFN")
    private String mStakeFullName;
    @JsonProperty("ST")
    private int mOrderStatus;

    @JsonProperty("HT")
    private String mHomeTeamName;
    @JsonProperty("HS")
    private String mHomeTeamScore;
    @JsonProperty("AT")
    private String mAwayTeamName;
    @JsonProperty("AS")
    private String mAwayTeamScore;
    @JsonProperty("SS")
    private String mScore;
    /**
     * Read by the score helpers as parts joined by '-', each written home:away, e.g. "2:1-0:3".
     */
    @JsonProperty("PS")
    private String mScoreOfParts;

    /**
     * Carries no JSON key annotation; it starts at DEFAULT and changes only through
     * setChequeRedactStatus.
     */
    @ChequeRedactStatus
    private int mChequeRedactStatus = ChequeRedactStatus.DEFAULT;
    @JsonProperty("CId")
    private int mChampionshipId;
    @JsonProperty("CN")
    private String mChampionshipName;
    @JsonProperty("RId")
    private int mCountryId;
    @JsonProperty("RN")
    private String mCountryName;
    @JsonProperty("BT")
    private int mBonusType;

    /**
     * Source-only marker grouping the int codes held in mOrderStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
        int STATUS_TYPE_PENDING = 1;
        int STATUS_TYPE_WIN = 2;
        int STATUS_TYPE_LOST = 3;
        int STATUS_TYPE_RETURN = 4;
    }

    /**
     * Source-only marker grouping the codes held in mChequeRedactStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChequeRedactStatus {
        int DEFAULT = 0;
        int ADDED = 1;
        int REMOVED = 2;
        int UPDATED = 3;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    /**
     * Collects the away side of each part, each followed by a space. For "2:1-0:3" the parts are
     * "2:1" and "0:3", giving "1 3 " with a trailing space. Parts without ':' are skipped, and a
     * null or empty score string gives "".
     */
    public String getAwayTimeScoreTotal() {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(mScoreOfParts)) {
            return stringBuilder.toString();
        }
        String[] splitPerPart = mScoreOfParts.split(PARTS_SEPARATOR);

        for (String partResult : splitPerPart) {
            String[] teamScore = partResult.split(GOL_SEPARATOR);
            final int TEAM_RESULT_POSITION = 1;
            if (teamScore.length > 1) {
                stringBuilder.append(teamScore[TEAM_RESULT_POSITION]).append(" ");
            }
        }

        return stringBuilder.toString();
    }

    public int getBonusType() {
        return mBonusType;
    }

    public int getChampionshipId() {
        return mChampionshipId;
    }

    public String getChampionshipName() {
        return mChampionshipName;
    }

    public int getChequeRedactStatus() {
        return mChequeRedactStatus;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getEventComment() {
        return mEventComment;
    }

    public String getEventDateTime() {
        return mEventDateTime;
    }

    public int getEventId() {
        return mEventId;
    }

    public String getEventName() {
        return mEventName;
    }

    public double getFactor() {
        return mFactor;
    }

    /**
     * Formatting of the odds value is left to OddsFormatter.
     */
    public String getFactorText() {
        return OddsFormatter.format(mFactor);
    }

    public String getFillDateTime() {
        return mFillDateTime;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    /**
     * Mirrors getAwayTimeScoreTotal for the home side, so "2:1-0:3" gives "2 0 ". A part without
     * ':' is appended as it is, since split then returns the whole part as its first element.
     */
    public String getHomeTimeScoreTotal() {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(mScoreOfParts)) {
            return stringBuilder.toString();
        }
        String[] splitPerPart = mScoreOfParts.split(PARTS_SEPARATOR);

        for (String partResult : splitPerPart) {
            String[] teamScore = partResult.split(GOL_SEPARATOR);
            stringBuilder.append(teamScore[0]).append(" ");
        }

        return stringBuilder.toString();
    }

    public int getItemId() {
        return mItemId;
    }


    public int getOrderStatus() {
        return mOrderStatus;
    }

    public String getScore() {
        return mScore;
    }

    public String getScoreOfParts() {
        return mScoreOfParts;
    }

    public int getSportId() {
        return mSportId;
    }

    public String getSportName() {
        return mSportName;
    }

    /**
     * Builds "<rest of event name> - <stake full name>" by deleting every '-' and both team names
     * from the event name. For the event "Cup Final Alpha - Beta" with home "Alpha" and away
     * "Beta", "Cup Final" is left, giving "Cup Final - <stake>". With the event "Alpha - Beta"
     * nothing is left, and the result is just the stake full name. The event and team names must
     * be non-null. replace removes every occurrence, including inside other words.
     */
    public String getStakeFullName() {
        String eventName = mEventName.replace(PARTS_SEPARATOR, "");
        String teamName = mHomeTeamName.trim();
        if (!TextUtils.isEmpty(teamName)) {
            eventName = eventName.trim().replace(teamName, "");
        }
        teamName = mAwayTeamName.trim();

        if (!TextUtils.isEmpty(teamName)) {
            eventName = eventName.trim().replace(teamName, "");
        }
        teamName = eventName.trim();

        final String stakeName = !TextUtils.isEmpty(teamName) ?
                String.format("%s - ", teamName) : "";
        return String.format("%s%s", stakeName, mStakeFullName);
    }

    public String getStakeName() {
        return mStakeName;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    /**
     * Maps the status code to a string resource id. Any code other than lost, return or pending,
     * including unknown ones, yields the win title.
     */
    public int getStatusText() {
        switch (mOrderStatus) {
            case StatusType.STATUS_TYPE_LOST:
                return R.string.title_lost;
            case StatusType.STATUS_TYPE_RETURN:
                return R.string.title_return;
            case StatusType.STATUS_TYPE_PENDING:
                return R.string.title_new;
            default:
            case StatusType.STATUS_TYPE_WIN:
                return R.string.title_win;
        }
    }

    public boolean isLiveEvent() {
        return mIsLiveEvent;
    }

    public boolean isPending() {
        return mOrderStatus == StatusType.STATUS_TYPE_PENDING;
    }

    public void setAwayTeamName(String mAwayTeamName) {
        this.mAwayTeamName = mAwayTeamName;
    }

    public void setAwayTeamScore(String mAwayTeamScore) {
        this.mAwayTeamScore = mAwayTeamScore;
    }

    public void setBonusType(int mBonusType) {
        this.mBonusType = mBonusType;
    }

    public void setChampionshipId(int mChampionshipId) {
        this.mChampionshipId = mChampionshipId;
    }

    public void setChampionshipName(String mChampionshipName) {
        this.mChampionshipName = mChampionshipName;
    }

    /**
     * Only the first change away from DEFAULT sticks. Once the status is ADDED, REMOVED or
     * UPDATED, later calls are ignored, so ADDED then UPDATED leaves ADDED. Passing DEFAULT leaves
     * it open for a later call.
     */
    public void setChequeRedactStatus(int chequeRedactStatus) {
        if (this.mChequeRedactStatus == ChequeRedactStatus.DEFAULT) {
            this.mChequeRedactStatus = chequeRedactStatus;
        }
    }

    public void setCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public void setEventComment(String mEventComment) {
        this.mEventComment = mEventComment;
    }

    public void setEventDateTime(String mEventDateTime) {
        this.mEventDateTime = mEventDateTime;
    }

    public void setEventId(int mEventId) {
        this.mEventId = mEventId;
    }

    public void setEventName(String mEventName) {
        this.mEventName = mEventName;
    }

    public void setFactor(double mFactor) {
        this.mFactor = mFactor;
    }

    public void setFillDateTime(String mFillDateTime) {
        this.mFillDateTime = mFillDateTime;
    }

    public void setHomeTeamName(String mHomeTeamName) {
        this.mHomeTeamName = mHomeTeamName;
    }

    public void setHomeTeamScore(String mHomeTeamScore) {
        this.mHomeTeamScore = mHomeTeamScore;
    }

    public void setItemId(int mItemId) {
        this.mItemId = mItemId;
    }

    public void setLiveEvent(boolean liveEvent) {
        mIsLiveEvent = liveEvent;
    }

    public void setOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public void setScore(String mScore) {
        this.mScore = mScore;
    }

    public void setScoreOfParts(String mScoreOfParts) {
        this.mScoreOfParts = mScoreOfParts;
    }

    public void setSportId(int mSportId) {
        this.mSportId = mSportId;
    }

    public void setSportName(String mSportName) {
        this.mSportName = mSportName;
    }

    public void setStakeFullName(String mStakeFullName) {
        this.mStakeFullName = mStakeFullName;
    }

    public void setStakeName(String mStakeName) {
        this.mStakeName = mStakeName;
    }

    public void setStakeTypeName(String mStakeTypeName) {
        this.mStakeTypeName = mStakeTypeName;
    }

}
