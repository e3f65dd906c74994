/*
 * Observable holder for one live event's details shown through data binding: scores, competitor
 * names and colors, comments, start time and current minute, plus the Match they belong to. Most
 * setters store their value and notify one property id, and setScoreList also signals that every
 * property changed. setCurrentMinute reads the match's time comment, so setMatch must be called
 * before it.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.databinding.BaseObservable;

import java.util.List;
import java.util.Locale;

/**
 * Live event details
 */
public final class LiveDetailsData extends BaseObservable {

    /**
     * Sport ID
     */
    private int mSportId;

    private List<Score> mScoreList;

    private int mAwayColor;

    private Match mMatch;

    private String mAwayCompetitorName;

    private String mComments;

    private String mCurrentMinute;

    private int mHomeColor;

    private String mHomeCompetitorName;

    private String mMatchStartTime;

    public int getSportId() {
        return mSportId;
    }

    public List<Score> getScoreList() {
        return mScoreList;
    }

    public int getAwayColor() {
        return mAwayColor;
    }

    public Match getMatch() {
        return mMatch;
    }

    public String getAwayCompetitorName() {
        return mAwayCompetitorName;
    }

    public String getComments() {
        return mComments;
    }

    public String getCurrentMinute() {
        return mCurrentMinute;
    }

    public int getHomeColor() {
        return mHomeColor;
    }

    public String getHomeCompetitorName() {
        return mHomeCompetitorName;
    }

    public String getMatchStartTime() {
        return mMatchStartTime;
    }

    /**
     * Only the first Score is used. Example: scores (2,1) then (0,0) give "2 - 1", and a null or
     * empty list gives "0 - 0". Digits follow the default locale.
     */
    public String getScore() {
        boolean isEmpty = mScoreList == null || mScoreList.isEmpty();
        int homeScore = isEmpty ? 0 : mScoreList.get(0).getHomeScore();
        int awayScore = isEmpty ? 0 : mScoreList.get(0).getAwayScore();
        return String.format(Locale.getDefault(), "%d - %d", homeScore, awayScore);
    }

    public void setSportId(int sportId) {
        this.mSportId = sportId;
    }

    public void setScoreList(List<Score> scoreList) {
        mScoreList = scoreList;
        notifyPropertyChanged(276);
        // notifyChange after the single-property notice tells observers that every property may
        // have changed, so all bound getters are read again.
        notifyChange();
    }

    public void setAwayColor(int awayColor) {
        this.mAwayColor = awayColor;
        notifyPropertyChanged(13);
    }

    public void setMatch(Match match) {
        this.mMatch = match;
        notifyPropertyChanged(180);
    }

    public void setAwayCompetitorName(String awayCompetitorName) {
        this.mAwayCompetitorName = awayCompetitorName;
        notifyPropertyChanged(14);
    }

    public void setComments(String comments) {
        this.mComments = comments;
        notifyPropertyChanged(76);
    }

    public void setCurrentMinute(final Integer currentMinute) {
        // A minute of 0 gives an empty suffix, and any other value gets a trailing apostrophe.
        // Example: a time comment "2nd half" with 67 gives "2nd half 67'", while 0 gives "2nd half
        // " with a trailing space.
        String minute = currentMinute != null && currentMinute == 0
                ? ""
                : String.format(Locale.getDefault(), "%d'", currentMinute);
        mCurrentMinute = String.format(Locale.getDefault(), "%s %s",
                mMatch.getMatchTimeComment(), minute);
        notifyPropertyChanged(85);
    }

    public void setHomeColor(int homeColor) {
        this.mHomeColor = homeColor;
        notifyPropertyChanged(138);
    }

    public void setHomeCompetitorName(String homeCompetitorName) {
        this.mHomeCompetitorName = homeCompetitorName;
        notifyPropertyChanged(139);
    }

    public void setMatchStartTime(String matchStartTime) {
        this.mMatchStartTime = matchStartTime;
        notifyPropertyChanged(186);
    }
}
