/*
 * Holds the header row of one market: a market name, up to three stake-column texts, and
 * visibility values that a layout can read to show or hide each column. Both constructors pass the
 * stake texts to updateNames, which fills the three text fields in order and raises a change
 * notification for each one it sets. The second constructor also looks up the name from a stake
 * type id with a Context. Every draw getter is worked out from the length of the stored stake
 * array.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import app.core.StakeUtils;

import android.content.Context;
import android.view.View;

public class Market extends ChampionshipChild {

    private String mMarketName,
            mStakeType1,
            mStakeType2,
            mStakeType3;

    /**
     * Both constructors replace this array with the caller's, so the caller's array length, not
     * this initial size, drives the draw getters. A null argument fails at the length check in
     * updateNames.
     */
    private String[] mStakeTexts = new String[3];

    private int mStakeTypeId;

    public Market(String[] stakeTexts, String marketName) {
        updateNames(stakeTexts);
        mMarketName = marketName;
    }

    /**
     * The name is assigned directly rather than through setMarketName, so no change notification
     * is raised for it here.
     */
    public Market(Context context, String[] stakeTexts, int stakeTypeId) {
        updateNames(stakeTexts);
        setStakeTypeId(stakeTypeId);
        mMarketName = StakeUtils.getMarketName(context, stakeTypeId);
    }

    @Override
    public int getViewType() {
        return 5;
    }

    private void setMarketName(String marketName) {
        mMarketName = marketName;

        notifyPropertyChanged(179);
    }

    private void setStakeType1(String stakeType1) {
        mStakeType1 = stakeType1;

        notifyPropertyChanged(328);
    }

    private void setStakeType2(String stakeType2) {
        mStakeType2 = stakeType2;

        notifyPropertyChanged(329);
    }

    private void setStakeType3(String stakeType3) {
        mStakeType3 = stakeType3;

        notifyPropertyChanged(330);
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    /**
     * Copies entries in order until the array runs out. For example, {"1","2"} sets the first two
     * fields and leaves mStakeType3 null. Entries past the third are kept in mStakeTexts but are
     * not copied to any field.
     */
    private void updateNames(String[] stakeTexts) {
        mStakeTexts = stakeTexts;

        if (mStakeTexts.length > 0) {
            setStakeType1(stakeTexts[0]);
        }
        if (mStakeTexts.length > 1) {
            setStakeType2(stakeTexts[1]);
        }
        if (mStakeTexts.length > 2) {
            setStakeType3(stakeTexts[2]);
        }
    }

    public String getStakeType1() {
        return mStakeType1;
    }

    public String getStakeType2() {
        return mStakeType2;
    }

    public String getStakeType3() {
        return mStakeType3;
    }

    public String getMarketName() {
        return mMarketName;
    }

    /**
     * Only a length of exactly 1 hides this column. Lengths 0, 2 and 3 all return VISIBLE.
     */
    public int getDrawFirstMarket() {
        return mStakeTexts.length == 1 ? View.GONE : View.VISIBLE;
    }

    /**
     * True for any length other than 1, including 0.
     */
    public boolean getDrawSecondMarketBoolean() {
        return mStakeTexts.length != 1;
    }

    /**
     * Lengths 0 and 1 both give GONE, while 2 and 3 give VISIBLE.
     */
    public int getDrawSecondMarket() {
        return mStakeTexts.length == 1 || mStakeTexts.length == 0 ? View.GONE : View.VISIBLE;
    }

    public boolean getDrawThirdMarketBoolean() {
        return mStakeTexts.length == 3;
    }

    /**
     * Only exactly three texts show the third column; any other length gives GONE.
     */
    public int getDrawThirdMarket() {
        return mStakeTexts.length == 3 ? View.VISIBLE : View.GONE;
    }

    public int getNeedDrawMarket() {
        return mMarketName == null ? View.GONE : View.VISIBLE;
    }

    public int getMarketStakesCount() {
        return mStakeTexts.length;
    }

    /**
     * Package-private; true for 0, 1 or 2 texts.
     */
    boolean getNoDrawMarket() {
        return mStakeTexts.length < 3;
    }

    /**
     * A null StakeType keeps the current name, but setMarketName still raises its change
     * notification.
     */
    public void setMarketType(StakeType st) {
        setMarketName(st != null ? st.getName() : mMarketName);
    }
}
