package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.ArrayList;

/**
 * A finished event row built from short keys and shown in a list through the view type it reports
 * to BaseData.
 */
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
@IgnoreUnknownProperties(ignoreUnknown = true)
public final class FinishedEvent
        extends BaseData {

    /**
     * All int and boolean fields fall back to zero or false when their key is missing, so zero
     * cannot mark an absent id.
     */
    @FieldKey("BS")
    private boolean mBetStatus;
    @FieldKey("CId")
    private int mChampionshipId;
    @FieldKey("RId")
    private int mCountryId;
    @FieldKey("CC")
    private String mEventChampionshipComment;
    /**
     * The key Id is this event's id; CId, RId, SId and H2HId point to its championship, country,
     * sport and head to head record.
     */
    @FieldKey("Id")
    private int mEventID;
    @FieldKey("N")
    private String mEventName;
    @FieldKey("EN")
    private int mEventNumber;
    @FieldKey("EPTId")
    private int mEventPartTypeID;
    @FieldKey("PN")
    private String mEventPeriodName;
    @FieldKey("Priority")
    private int mEventPriority;
    /**
     * Scores are kept as strings as sent; there is no parsing into numbers here.
     */
    @FieldKey("S")
    private String mEventScore;
    /**
     * The only list field; its getter never returns null.
     */
    @FieldKey("Stakes")
    private ArrayList<EventStake> mEventStakes;
    @FieldKey("ES")
    private String mEventStatus;
    /**
     * Held as one raw string, unlike the parsed stake list under Stakes.
     */
    @FieldKey("StakeTypes")
    private String mEventsStakeTypes;
    @FieldKey("ScId")
    private int mFeedEventId;
    @FieldKey("ScN")
    private int mFeedShortId;
    @FieldKey("Srv")
    private int mFeedingTeam;
    /**
     * Kept as the raw string sent, with no parsing into a date here.
     */
    @FieldKey("D")
    private String mFullEventDatetime;
    @FieldKey("GS")
    private String mGameScore;
    @FieldKey("H2HId")
    private int mHeadToHeadId;
    @FieldKey("IsA")
    private boolean mIsEventActive;
    @FieldKey("IsInL")
    private boolean mIsEventLiveAndStartTime;
    @FieldKey("IsLI")
    private boolean mIsLiveInfoExists;
    @FieldKey("IsLS")
    private boolean mIsLiveStreamExists;
    @FieldKey("IsOne")
    private boolean mIsOneEventGame;
    @FieldKey("C")
    private String mLiveEventComment;
    @FieldKey("LSId")
    private int mLiveShortId;
    @FieldKey("McId")
    private int mMatchCenterEventId;
    @FieldKey("ScPId")
    private int mMatchFeedProviderId;
    /**
     * A count of markets as sent, not the size of the stake list.
     */
    @FieldKey("OC")
    private int mOddsCount; // Markets Count
    @FieldKey("P")
    private int mOddsPeriod;
    @FieldKey("SId")
    private int mParentSportId;
    @FieldKey("SN")
    private String mParentSportName;
    @FieldKey("CN")
    private String mParentTournamentName;
    @FieldKey("PT")
    private int mPassedEventTime;
    /**
     * Key SS here is a set score string, while in EventStake the same key is a boolean.
     */
    @FieldKey("SS")
    private String mSetScore;
    @FieldKey("AT")
    private String mTeamAwayName;
    @FieldKey("AS")
    private String mTeamAwayScore;
    @FieldKey("HT")
    private String mTeamHomeName;
    @FieldKey("HS")
    private String mTeamHomeScore;

    public int getChampionshipId() {
        return mChampionshipId;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public String getEventChampionshipComment() {
        return mEventChampionshipComment;
    }

    public int getEventID() {
        return mEventID;
    }

    public String getEventName() {
        return mEventName;
    }

    public int getEventNumber() {
        return mEventNumber;
    }

    public int getEventPartTypeID() {
        return mEventPartTypeID;
    }

    public String getEventPeriodName() {
        return mEventPeriodName;
    }

    public int getEventPriority() {
        return mEventPriority;
    }

    public String getEventScore() {
        return mEventScore;
    }

    /**
     * A missing list gives a fresh empty list that is not stored, so items added to it are lost.
     */
    public ArrayList<EventStake> getEventStakes() {
        if (mEventStakes == null)
            return new ArrayList<>();
        return mEventStakes;
    }

    public String getEventStatus() {
        return mEventStatus;
    }

    public String getEventsStakeTypes() {
        return mEventsStakeTypes;
    }

    public int getFeedEventId() {
        return mFeedEventId;
    }

    public int getFeedShortId() {
        return mFeedShortId;
    }

    public int getFeedingTeam() {
        return mFeedingTeam;
    }

    public String getFullEventDatetime() {
        return mFullEventDatetime;
    }

    public String getGameScore() {
        return mGameScore;
    }

    public int getHeadToHeadId() {
        return mHeadToHeadId;
    }

    public String getLiveEventComment() {
        return mLiveEventComment;
    }

    public int getLiveShortId() {
        return mLiveShortId;
    }

    public int getMatchCenterEventId() {
        return mMatchCenterEventId;
    }

    public int getMatchFeedProviderId() {
        return mMatchFeedProviderId;
    }

    public int getOddsCount() {
        return mOddsCount;
    }

    public int getOddsPeriod() {
        return mOddsPeriod;
    }

    public int getParentSportId() {
        return mParentSportId;
    }

    public String getParentSportName() {
        return mParentSportName;
    }

    public String getParentTournamentName() {
        return mParentTournamentName;
    }

    public int getPassedEventTime() {
        return mPassedEventTime;
    }

    public String getSetScore() {
        return mSetScore;
    }

    public String getTeamAwayName() {
        return mTeamAwayName;
    }

    public String getTeamAwayScore() {
        return mTeamAwayScore;
    }

    public String getTeamHomeName() {
        return mTeamHomeName;
    }

    public String getTeamHomeScore() {
        return mTeamHomeScore;
    }

    // view type of a finished event row
    @Override
    public int getViewType() {
        // Any change must keep this distinct from the other BaseData row types, or rows get the
        // wrong layout.
        return 8;
    }

    public boolean isBetStatus() {
        return mBetStatus;
    }

    public boolean isEventActive() {
        return mIsEventActive;
    }

    public boolean isEventLiveAndStartTime() {
        return mIsEventLiveAndStartTime;
    }

    public boolean isLiveInfoExists() {
        return mIsLiveInfoExists;
    }

    public boolean isLiveStreamExists() {
        return mIsLiveStreamExists;
    }

    public boolean isOneEventGame() {
        return mIsOneEventGame;
    }

    public void setBetStatus(boolean betStatus) {
        mBetStatus = betStatus;
    }

    public void setChampionshipId(int championshipId) {
        mChampionshipId = championshipId;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public void setEventActive(boolean eventActive) {
        mIsEventActive = eventActive;
    }

    public void setEventChampionshipComment(String eventChampionshipComment) {
        mEventChampionshipComment = eventChampionshipComment;
    }

    public void setEventID(int eventID) {
        mEventID = eventID;
    }

    public void setEventLiveAndStartTime(boolean eventLiveAndStartTime) {
        mIsEventLiveAndStartTime = eventLiveAndStartTime;
    }

    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    public void setEventNumber(int eventNumber) {
        mEventNumber = eventNumber;
    }

    public void setEventPartTypeID(int eventPartTypeID) {
        mEventPartTypeID = eventPartTypeID;
    }

    public void setEventPeriodName(String eventPeriodName) {
        mEventPeriodName = eventPeriodName;
    }

    public void setEventPriority(int eventPriority) {
        mEventPriority = eventPriority;
    }

    public void setEventScore(String eventScore) {
        mEventScore = eventScore;
    }

    public void setEventStakes(ArrayList<EventStake> eventStakes) {
        mEventStakes = eventStakes;
    }

    public void setEventStatus(String eventStatus) {
        mEventStatus = eventStatus;
    }

    public void setEventsStakeTypes(String eventsStakeTypes) {
        mEventsStakeTypes = eventsStakeTypes;
    }

    public void setFeedEventId(int feedEventId) {
        mFeedEventId = feedEventId;
    }

    public void setFeedShortId(int feedShortId) {
        mFeedShortId = feedShortId;
    }

    public void setFeedingTeam(int feedingTeam) {
        mFeedingTeam = feedingTeam;
    }

    public void setFullEventDatetime(String fullEventDatetime) {
        mFullEventDatetime = fullEventDatetime;
    }

    public void setGameScore(String gameScore) {
        mGameScore = gameScore;
    }

    public void setHeadToHeadId(int headToHeadId) {
        mHeadToHeadId = headToHeadId;
    }

    public void setLiveEventComment(String liveEventComment) {
        mLiveEventComment = liveEventComment;
    }

    public void setLiveInfoExists(boolean liveInfoExists) {
        mIsLiveInfoExists = liveInfoExists;
    }

    public void setLiveShortId(int liveShortId) {
        mLiveShortId = liveShortId;
    }

    public void setLiveStreamExists(boolean liveStreamExists) {
        mIsLiveStreamExists = liveStreamExists;
    }

    public void setMatchCenterEventId(int matchCenterEventId) {
        mMatchCenterEventId = matchCenterEventId;
    }

    public void setMatchFeedProviderId(int matchFeedProviderId) {
        mMatchFeedProviderId = matchFeedProviderId;
    }

    public void setOddsCount(int oddsCount) {
        mOddsCount = oddsCount;
    }

    public void setOddsPeriod(int oddsPeriod) {
        mOddsPeriod = oddsPeriod;
    }

    public void setOneEventGame(boolean oneEventGame) {
        mIsOneEventGame = oneEventGame;
    }

    public void setParentSportId(int parentSportId) {
        mParentSportId = parentSportId;
    }

    public void setParentSportName(String parentSportName) {
        mParentSportName = parentSportName;
    }

    public void setParentTournamentName(String parentTournamentName) {
        mParentTournamentName = parentTournamentName;
    }

    public void setPassedEventTime(int passedEventTime) {
        mPassedEventTime = passedEventTime;
    }

    public void setSetScore(String setScore) {
        mSetScore = setScore;
    }

    public void setTeamAwayName(String teamAwayName) {
        mTeamAwayName = teamAwayName;
    }

    public void setTeamAwayScore(String teamAwayScore) {
        mTeamAwayScore = teamAwayScore;
    }

    public void setTeamHomeName(String teamHomeName) {
        mTeamHomeName = teamHomeName;
    }

    public void setTeamHomeScore(String teamHomeScore) {
        mTeamHomeScore = teamHomeScore;
    }
}
