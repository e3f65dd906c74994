/*
 * Plain holder for one period of a match detail list and the markets shown under it. No change
 * notifications are raised, so views only see new values when they rebind. The constructor starts
 * with an empty market list and a period type of 0, and leaves the name null and the other ids at
 * 0.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     Contains period and list of MatchDetailMarket(s) inside listview
 * </pre>
 */
public final class PeriodData {

    private String mPeriodName;
    private List<MatchDetailMarket> mMatchDetailDataList;
    private int mPeriodId,
            order,
            matchPeriodTypeId,
            mPeroidIdForSort;

    public PeriodData() {
        matchPeriodTypeId = 0;
        // This keeps getMatchDetailDataList non-null until a caller passes null to
        // setMatchDetailDataList.
        mMatchDetailDataList = new ArrayList<>();
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public void setPeriodName(String periodName) {
        this.mPeriodName = periodName;
    }

    public List<MatchDetailMarket> getMatchDetailDataList() {
        return mMatchDetailDataList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here as well.
     */
    public void setMatchDetailDataList(List<MatchDetailMarket> matchDetailDataList) {
        this.mMatchDetailDataList = matchDetailDataList;
    }

    public int getPeriodId() {
        return mPeriodId;
    }

    public void setPeriodId(int periodId) {
        this.mPeriodId = periodId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getMatchPeriodTypeId() {
        return matchPeriodTypeId;
    }

    public void setMatchPeriodTypeId(int matchPeriodTypeId) {
        this.matchPeriodTypeId = matchPeriodTypeId;
    }

    /**
     * A sort key kept separate from mPeriodId; nothing in this class links the two, so callers
     * must set both.
     */
    public int getPeroidIdForSort() {
        return mPeroidIdForSort;
    }

    public void setPeroidIdForSort(int mPeroidIdForSort) {
        this.mPeroidIdForSort = mPeroidIdForSort;
    }
}
