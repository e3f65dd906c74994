/*
 * Carries one finished match from a results payload, read by Jackson from short JSON keys, and
 * extends BaseData so it can sit in the List<BaseData> that Result holds. Scores, names, comments
 * and the date arrive as strings and are kept as given, ids and counters as int, and flags as
 * boolean, so missing numeric or flag keys read as 0 or false. Its stakes come in as EventStake
 * objects under "Stakes", while "StakeTypes" stays a single raw string. getViewType returns the
 * fixed code 8 for every instance, which a consumer of a mixed BaseData list can switch on.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;

/**
 * NON_NULL drops only null references on output; primitive fields such as mEventID or
 * mIsEventActive are always written, a missing input value going out as 0 or false, and
 * ignoreUnknown lets extra payload keys through without failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FinishedEvent
        extends BaseData {

    @JsonProperty("BS")
    private boolean mBetStatus;
    /**
     * Ids here are ints, so a JSON number outside the int range cannot be stored and Jackson fails
     * the read instead of keeping a wrapped value.
     */
    @JsonProperty("CId")
    private int mChampionshipId;
    @JsonProperty("RId")
    private int mCountryId;
    @JsonProperty("CC")
    private String mEventChampionshipComment;
    /**
     * Same "Id" key as in EventStake, but the two are read by separate classes; the only link
     * between a stake and its event is nesting in mEventStakes.
     */
    @JsonProperty("Id")
    private int mEventID;
    @JsonProperty("N")
    private String mEventName;
    @JsonProperty("EN")
    private int mEventNumber;
    @JsonProperty("EPTId")
    private int mEventPartTypeID;
    @JsonProperty("PN")
    private String mEventPeriodName;
    @JsonProperty("Priority")
    private int mEventPriority;
    /**
     * Several scores arrive side by side: "S" here, "GS" game score, "SS" set score and the
     * per-team "HS" and "AS"; each is an independent string with no parsing or cross-check.
     */
    @JsonProperty("S")
    private String mEventScore;
    /**
     * Each element is read into an EventStake by the same key-mapping rules, including that
     * class's ignoring of unknown keys.
     */
    @JsonProperty("Stakes")
    private ArrayList<EventStake> mEventStakes;
    @JsonProperty("ES")
    private String mEventStatus;
    /**
     * Kept as one raw string; nothing here splits it or checks it against the types carried by
     * mEventStakes.
     */
    @JsonProperty("StakeTypes")
    private String mEventsStakeTypes;
    @JsonProperty("ScId")
    private int mFeedEventId;
    @JsonProperty("ScN")
    private int mFeedShortId;
    @JsonProperty("Srv")
    private int mFeedingTeam;
    /**
     * The date and time stay as the raw payload string with no parsing or time-zone handling, so
     * ordering events requires parsing this first.
     */
    @JsonProperty("D")
    private String mFullEventDatetime;
    @JsonProperty("GS")
    private String mGameScore;
    @JsonProperty("H2HId")
    private int mHeadToHeadId;
    @JsonProperty("IsA")
    private boolean mIsEventActive;
    @JsonProperty("IsInL")
    private boolean mIsEventLiveAndStartTime;
    @JsonProperty("IsLI")
    private boolean mIsLiveInfoExists;
    @JsonProperty("IsLS")
    private boolean mIsLiveStreamExists;
    @JsonProperty("IsOne")
    private boolean mIsOneEventGame;
    @JsonProperty("C")
    private String mLiveEventComment;
    @JsonProperty("LSId")
    private int mLiveShortId;
    @JsonProperty("McId")
    private int mMatchCenterEventId;
    @JsonProperty("ScPId")
    private int mMatchFeedProviderId;
    /**
     * Kept as received and not recomputed from mEventStakes, so it can differ from that list's
     * size.
     */
    @JsonProperty("OC")
    private int mOddsCount; // Markets Count
    @JsonProperty("P")
    private int mOddsPeriod;
    @JsonProperty("SId")
    private int mParentSportId;
    @JsonProperty("SN")
    private String mParentSportName;
    @JsonProperty("CN")
    private String mParentTournamentName;
    @JsonProperty("PT")
    private int mPassedEventTime;
    /**
     * Key "SS" is a string here but a boolean in EventStake, so one reader cannot serve both
     * classes for that key.
     */
    @JsonProperty("SS")
    private String mSetScore;
    @JsonProperty("AT")
    private String mTeamAwayName;
    @JsonProperty("AS")
    private String mTeamAwayScore;
    @JsonProperty("HT")
    private String mTeamHomeName;
    /**
     * Team scores are strings, so comparing "10" with "9" as text puts "10" first; parse them
     * before any numeric comparison.
     */
    @JsonProperty("HS")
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

    public ArrayList<EventStake> getEventStakes() {
        // A missing "Stakes" returns a new empty list on each call, so loops need no null check,
        // but anything added to it is lost; after setEventStakes(null) the same fallback applies.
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
        // Reads no field, so every instance reports 8 whatever its content or state.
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

    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getEventStakes.
     */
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
