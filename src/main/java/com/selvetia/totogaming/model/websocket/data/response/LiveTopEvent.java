/*
 * Observable model for one live event. JSON fills the sport id, the tournament id, the home team
 * name from CtN and the away team name from N. Scores, minute, player turn, sport icon, match id
 * and the current-item flag are set in code, and most setters notify a property id. Equality needs
 * BaseData's GID check plus equal displayed fields, and the tournament name is looked up from the
 * shared SportsRepository on each call rather than stored.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.view.View;

import app.core.SportsRepository;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CGId", "CtFid", "CtID", "CtN", "EC", "Id", "IsF", "N", "SID", "SN"})
public class LiveTopEvent extends BaseData {

    // Turn values that make each player's marker visible. Any other value hides both markers.
    private static final int PLAYER_1_TURN = 1;
    private static final int PLAYER_2_TURN = 2;

    private String mMatch;

    @JsonProperty("SID")
    private int mSportId;
    @JsonProperty("CGId")
    private String mTournamentId;
    private int mSportIcon;

    @JsonProperty("CtN")
    private String mHomeTeamName;
    @JsonProperty("N")
    private String mAwayTeamName;
    private int mHomeTeamScore;
    private int mAwayTeamScore;
    private int mMinute;
    private int mPlayerTurn;
    private int mMatchId;

    // Starts false, only setCurrentItem changes it, and it takes part in equals.
    private boolean mIsCurrentItem = false;

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public String getMatch() {
        return mMatch;
    }

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getPlayerTurn() {
        return mPlayerTurn;
    }

    public int getSportId() {
        return mSportId;
    }

    public boolean isCurrentItem() {
        return mIsCurrentItem;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and objects of other types are rejected here, before the cast.
        if (!(obj instanceof LiveTopEvent)) return false;
        LiveTopEvent event = (LiveTopEvent) obj;
        // A null name or match equals only a null name or match on the other side.
        // The single & still evaluates both sides, so it gives the same result as &&.
        final boolean isEqual = mIsCurrentItem == event.isCurrentItem()
                && mPlayerTurn == event.getPlayerTurn()
                && (mAwayTeamName == null ? event.getAwayTeamName() == null : mAwayTeamName.equals(event.getAwayTeamName()))
                && (mHomeTeamName == null ? event.getHomeTeamName() == null : mHomeTeamName.equals(event.getHomeTeamName()))
                && (mMatch == null ? event.getMatch() == null : mMatch.equals(event.getMatch()))
                && mAwayTeamScore == event.getAwayTeamScore()
                && mHomeTeamScore == event.getHomeTeamScore()
                & mMinute == event.getMinute()
                && mSportId == event.getSportId();
        // Even with every field equal, BaseData's GID check must also pass, so two distinct events
        // without a GID are never equal.
        return super.equals(obj) && isEqual;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.mAwayTeamName = awayTeamName;
        notifyPropertyChanged(18);
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.mAwayTeamScore = awayTeamScore;
        notifyPropertyChanged(19);
    }

    public void setCurrentItem(boolean currentItem) {
        this.mIsCurrentItem = currentItem;
        notifyPropertyChanged(84);
    }

    public void setHomeTeamName(String homeTeamName) {
        this.mHomeTeamName = homeTeamName;
        notifyPropertyChanged(143);
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.mHomeTeamScore = homeTeamScore;
        notifyPropertyChanged(144);
    }

    public void setMinute(int minute) {
        this.mMinute = minute;
        notifyPropertyChanged(201);
    }

    public void setMatch(String match) {
        this.mMatch = match;
        notifyPropertyChanged(180);
    }

    public void setPlayerTurn(int playerTurn) {
        // One turn change can flip both visibility getters below. For example, going from 1 to 2
        // hides player one's marker and shows player two's.
        this.mPlayerTurn = playerTurn;

        notifyPropertyChanged(247);
        notifyPropertyChanged(248);
    }

    // GONE rather than INVISIBLE means the hidden marker takes no layout space.
    public int getPlayer1TurnVisible() {
        return mPlayerTurn == PLAYER_1_TURN ? View.VISIBLE : View.GONE;
    }

    public int getPlayer2TurnVisible() {
        return mPlayerTurn == PLAYER_2_TURN ? View.VISIBLE : View.GONE;
    }

    // This setter, setMatchId and setTournamentId store their value without notifying observers.
    public void setSportId(int sportId) {
        this.mSportId = sportId;
    }

    public int getSportIcon() {
        return mSportIcon;
    }

    public void setSportIcon(int sportIcon) {
        this.mSportIcon = sportIcon;
        notifyPropertyChanged(311);
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public String getTournamentName() {
        // Queries the shared repository with mMatchId on every call and returns null when nothing
        // is found. The name is never cached here.
        BaseData baseData = SportsRepository.getInstance().getTournamentById(mMatchId);
        return baseData != null ? baseData.getName() : null;
    }

    public String getTournamentId() {
        return mTournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.mTournamentId = tournamentId;
    }
}
