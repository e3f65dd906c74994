/*
 * Observable home and away score with a live flag. Each setter raises a data-binding notification
 * for its own property so bound views refresh. The constructors assign fields directly and notify
 * no one.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.databinding.BaseObservable;

public final class Score extends BaseObservable {

    private int mHomeScore, mAwayScore;
    private boolean mIsLiveScore;

    /**
     * Leaves the live flag false.
     */
    public Score(int homeScore, int awayScore) {
        mHomeScore = homeScore;
        mAwayScore = awayScore;
    }

    public Score(int homeScore, int awayScore, boolean isLiveScore) {
        mHomeScore = homeScore;
        mAwayScore = awayScore;
        mIsLiveScore = isLiveScore;
    }

    public int getHomeScore() {
        return mHomeScore;
    }

    public void setHomeScore(int homeScore) {
        this.mHomeScore = homeScore;

        notifyPropertyChanged(141);
    }

    public int getAwayScore() {
        return mAwayScore;
    }

    public void setAwayScore(int awayScore) {
        this.mAwayScore = awayScore;

        notifyPropertyChanged(16);
    }

    public boolean isLiveScore() {
        return mIsLiveScore;
    }

    public void setLiveScore(boolean liveScore) {
        mIsLiveScore = liveScore;

        notifyPropertyChanged(174);
    }
}
