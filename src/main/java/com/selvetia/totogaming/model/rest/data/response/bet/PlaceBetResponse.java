package com.selvetia.totogaming.model.rest.data.response.bet;

import androidx.databinding.BaseObservable;

import ib.q_2;
import ib.s_2;
import ib.v_2;

import java.util.ArrayList;

/**
 * Observable so data binding can watch it, though no setter here raises a change notification.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class PlaceBetResponse extends BaseObservable {

    @v_2("WinMultipliedFactor")
    private int mWinMultipliedFactor;

    @v_2("ApplicationType")
    private int mApplicationType;

    @v_2("CheckNumber")
    private long mCheckNumber;

    @v_2("UpdatedStakes")
    private ArrayList<UpdatedStake> mUpdatedStakes;

    @v_2("BetedWithFactorChange")
    private boolean isBetFactorChanges;

    @v_2("OrderNumber")
    private long mOrderNumber;

    @v_2("BetAmount")
    private double mBetAmount;

    @v_2("SportLotoNumbers")
    private ArrayList<Integer> mLottoNumbers;

    /**
     * Left as an untyped Object because the shape of this payload is not fixed here.
     */
    @v_2("OddsMessages")
    private Object mOddsMessages;

    public int getApplicationType() {
        return mApplicationType;
    }

    public double getBetAmount() {
        return mBetAmount;
    }

    /**
     * Both number getters box primitive longs, so they never return null.
     */
    public Long getCheckNumber() {
        return mCheckNumber;
    }

    public ArrayList<Integer> getLottoNumbers() {
        return mLottoNumbers;
    }

    public Object getOddsMessages() {
        return mOddsMessages;
    }

    public Long getOrderNumber() {
        return mOrderNumber;
    }

    public ArrayList<UpdatedStake> getUpdatedStakes() {
        return mUpdatedStakes;
    }

    public int getWinMultipliedFactor() {
        return mWinMultipliedFactor;
    }

    public boolean isBetFactorChanges() {
        return isBetFactorChanges;
    }

    public void setApplicationType(int applicationType) {
        mApplicationType = applicationType;
    }

    public void setBetAmount(double betAmount) {
        mBetAmount = betAmount;
    }

    public void setBetFactorChanges(boolean betFactorChanges) {
        isBetFactorChanges = betFactorChanges;
    }

    /**
     * Passing null here throws when it is unboxed into the primitive field.
     */
    public void setCheckNumber(Long checkNumber) {
        mCheckNumber = checkNumber;
    }

    public void setLottoNumbers(ArrayList<Integer> lottoNumbers) {
        mLottoNumbers = lottoNumbers;
    }

    public void setOddsMessages(Object oddsMessages) {
        mOddsMessages = oddsMessages;
    }

    /**
     * Same as setCheckNumber: a null argument throws on unboxing.
     */
    public void setOrderNumber(Long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setUpdatedStakes(ArrayList<UpdatedStake> updatedStakes) {
        mUpdatedStakes = updatedStakes;
    }

    public void setWinMultipliedFactor(int winMultipliedFactor) {
        mWinMultipliedFactor = winMultipliedFactor;
    }
}
