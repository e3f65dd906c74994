/*
 * Holds the service's result for a placed bet. This includes the amount, check and order numbers,
 * and any stakes whose factor changed, along with a flag that the bet went through with changed
 * factors. It extends the data-binding BaseObservable, but its setters only assign fields and
 * never send change notifications. Unknown JSON keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlaceBetResponse extends BaseObservable {

    @JsonProperty("WinMultipliedFactor")
    private int mWinMultipliedFactor;

    @JsonProperty("ApplicationType")
    private int mApplicationType;

    /**
     * Stored as a primitive long, while its getter and setter use Long, so values are boxed on the
     * way out and unboxed on the way in.
     */
    @JsonProperty("CheckNumber")
    private long mCheckNumber;

    /**
     * Each entry gives the new factor and argument for one stake. The list is null when the key is
     * absent from the JSON.
     */
    @JsonProperty("UpdatedStakes")
    private ArrayList<UpdatedStake> mUpdatedStakes;

    @JsonProperty("BetedWithFactorChange")
    private boolean isBetFactorChanges;

    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("BetAmount")
    private double mBetAmount;

    /**
     * Read from "SportLotoNumbers"; null when the key is absent.
     */
    @JsonProperty("SportLotoNumbers")
    private ArrayList<Integer> mLottoNumbers;

    /**
     * Typed as Object, so Jackson keeps whatever JSON shape arrives, such as a map, a list, a
     * string or a number. Callers must check the type before using it.
     */
    @JsonProperty("OddsMessages")
    private Object mOddsMessages;

    public int getApplicationType() {
        return mApplicationType;
    }

    public double getBetAmount() {
        return mBetAmount;
    }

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
     * Unboxes into the primitive field, so passing null throws NullPointerException.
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
     * Like setCheckNumber, a null argument throws on unboxing.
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
