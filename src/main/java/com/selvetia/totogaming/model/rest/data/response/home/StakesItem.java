/*
 * Describes one stake: its id, code, name and full name, stake type id and name, a factor, an
 * optional argument and flags for active, live and cash-out. Jackson fills the fields from short
 * keys and getters expose all of them, while setters cover only the argument, factor, full name,
 * id, active flag, name and stake type name.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class StakesItem {

    @JsonProperty("N")
    private String mName;

    @JsonProperty("IsA")
    private boolean mIsActive;

    @JsonProperty("Id")
    private int mId;

    /**
     * Kept as a primitive double, so a missing F key gives 0.0.
     */
    @JsonProperty("F")
    private double mFactor;

    @JsonProperty("SFN")
    private String mFullName;

    /**
     * Boxed Float, so a stake without an A key keeps null instead of 0; getArgumant returns it as
     * is, and unboxing a null would throw.
     */
    @JsonProperty("A")
    private Float mArgument;

    @JsonProperty("GN")
    private String mStakeTypeName;

    @JsonProperty("IsL")
    private boolean mIsLive;

    /**
     * The IsC key here maps to the cash-out flag read by isIsCashout.
     */
    @JsonProperty("IsC")
    private boolean mIsCashout;

    @JsonProperty("SC")
    private int mStakeCode;

    @JsonProperty("GId")
    private int mStakeTypeId;

    public Float getArgumant() {
        return mArgument;
    }

    public double getFactor() {
        return mFactor;
    }

    public String getFullName() {
        return mFullName;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getStakeCode() {
        return mStakeCode;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isIsCashout() {
        return mIsCashout;
    }

    public boolean isIsLive() {
        return mIsLive;
    }

    public void setArgument(Float aArgument) {
        mArgument = aArgument;
    }

    public void setFactor(double aFactor) {
        mFactor = aFactor;
    }

    public void setFullName(String aFullName) {
        mFullName = aFullName;
    }

    public void setId(int aId) {
        mId = aId;
    }

    public void setIsActive(boolean aIsActive) {
        mIsActive = aIsActive;
    }

    public void setName(String aName) {
        mName = aName;
    }

    public void setStakeTypeName(String aStakeTypeName) {
        mStakeTypeName = aStakeTypeName;
    }

}
