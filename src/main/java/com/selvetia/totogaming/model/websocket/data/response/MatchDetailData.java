/*
 * Holds the data behind a match detail screen for one tab: the list of periods and the tournament.
 * The tab id is fixed at construction and takes one of the DetailsTab values. Setting the periods
 * or the tournament raises a change notification, and getViewType returns 1 for this row kind.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MatchDetailData extends BaseData {

    private List<PeriodData> mPeriods;
    private Tournament mTournament;
    private final int mTabId;

    public MatchDetailData(int tabId) {
        mTabId = tabId;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public List<PeriodData> getPeriods() {
        return mPeriods;
    }

    public void setPeriods(List<PeriodData> periods) {
        mPeriods = periods;

        notifyPropertyChanged(243);
    }

    public Tournament getTournament() {
        return mTournament;
    }

    public void setTournament(Tournament tournament) {
        mTournament = tournament;

        notifyPropertyChanged(370);
    }

    public int getTabId() {
        return mTabId;
    }

    /**
     * A source-retained IntDef: it limits tab ids to 0, 1 or 2 only through compile-time tooling
     * checks and has no effect at run time.
     */
    @IntDef({DetailsTab.LIVE, DetailsTab.MAIN, DetailsTab.TV})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetailsTab {
        int LIVE = 0;
        int MAIN = 1;
        int TV = 2;
    }
}
