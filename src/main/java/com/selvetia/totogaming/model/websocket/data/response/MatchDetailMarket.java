/*
 * Groups the stakes of one market in a match detail list, together with cashout, pin and expanded
 * flags. The constructor copies the sort order and the cashout flag from the first stake. Each
 * setter except setStakeType and setStakes raises a change notification.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.ArrayList;
import java.util.List;

/**
 * contains stakes data inside listview
 */
public final class MatchDetailMarket extends BaseData {

    private List<Stake> mStakeArray;
    private int mStakeType;
    private boolean mIsCashout;
    private boolean mIsPin;

    private boolean isExpanded = false;

    /**
     * A null or empty list leaves mOrder at its inherited value and cashout at false. Otherwise
     * setCashout already notifies during construction.
     */
    public MatchDetailMarket(List<Stake> stakes) {
        mStakeArray = stakes;

        if (mStakeArray != null && mStakeArray.size() > 0) {
            Stake firstStake = mStakeArray.get(0);
            mOrder = firstStake.getOrder();
            setCashout(firstStake.isCashout());
        }
    }

    /**
     * When no list is stored, each call returns a fresh empty list, so adding to that result
     * stores nothing in this object.
     */
    public List<Stake> getStakeArray() {
        if (mStakeArray == null) {
            return new ArrayList<>();
        }

        return mStakeArray;
    }

    public int getStakeType() {
        return mStakeType;
    }

    public boolean isCashout() {
        return mIsCashout;
    }

    public void setCashout(boolean cashout) {
        mIsCashout = cashout;

        notifyPropertyChanged(52);
    }

    public boolean isPin() {
        return mIsPin;
    }

    public void setPin(boolean pin) {
        mIsPin = pin;

        notifyPropertyChanged(244);
    }

    @Override
    public int getViewType() {
        return 5;
    }

    public void setStakeType(int stakeType) {
        this.mStakeType = stakeType;
    }

    /**
     * Unlike the constructor, this does not re-read the order or cashout from the new first stake.
     */
    public void setStakeArray(List<Stake> stakeArray) {
        mStakeArray = stakeArray;

        notifyPropertyChanged(321);
    }

    /**
     * Same assignment as setStakeArray but with no change notification, so bound views are not
     * told about it.
     */
    public void setStakes(List<Stake> list) {
        mStakeArray = list;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;

        notifyPropertyChanged(110);
    }

    public boolean isExpanded() {
        return isExpanded;
    }
}
