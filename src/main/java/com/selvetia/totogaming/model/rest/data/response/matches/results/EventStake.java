/*
 * Describes one stake inside a finished event, read by Jackson from the terse keys on each field.
 * Every getter returns its field unchanged and every setter assigns it, with no checks or derived
 * values, so whatever the payload sends is what callers see. Primitive fields mean a missing key
 * leaves 0, 0.0f or false rather than null, so an absent value cannot be told apart from a real
 * zero or false. String fields stay null when absent and are then left out on serialization under
 * the NON_NULL rule, while primitives are always written.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EventStake {

    @JsonProperty("A")
    private String mArgument;
    /**
     * Key "D" is a flag here, while ChampionshipEvent and FinishedEvent use the same key for a
     * date string; a key's meaning depends on which class reads it.
     */
    @JsonProperty("D")
    private boolean mIsDeleted;
    /**
     * Held as the nearest float to the JSON number, not as an exact decimal, so a value such as
     * 1.85 is an approximation.
     */
    @JsonProperty("F")
    private float mFactor;
    @JsonProperty("FD")
    private int mFactorDelta;
    /**
     * The numeric type id and its display name under "GN" come separately from the payload and are
     * not checked against each other.
     */
    @JsonProperty("GId")
    private int mTypeId;
    @JsonProperty("GN")
    private String mTypeName;
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("IsA")
    private boolean mIsActive;
    @JsonProperty("IsC")
    private boolean mIsCashout;
    @JsonProperty("IsEx")
    private boolean mIsExpressDenied;
    @JsonProperty("IsF")
    private boolean mIsFavorite;
    @JsonProperty("IsL")
    private boolean mIsLive;
    @JsonProperty("N")
    private String mName;
    @JsonProperty("SC")
    private int mCode;
    /**
     * Unlike the other flags, this key is spelled out in full, so a payload sending an abbreviated
     * form would leave the flag false.
     */
    @JsonProperty("IsWinner")
    private boolean mIsWinner;
    @JsonProperty("SFN")
    private String mFullName;
    @JsonProperty("SS")
    private boolean mIsShowSign;

    public String getArgument() {
        return mArgument;
    }

    public int getCode() {
        return mCode;
    }

    public float getFactor() {
        return mFactor;
    }

    public int getFactorDelta() {
        return mFactorDelta;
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

    public int getTypeId() {
        return mTypeId;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isCashout() {
        return mIsCashout;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public boolean isExpressDenied() {
        return mIsExpressDenied;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public boolean isShowSign() {
        return mIsShowSign;
    }

    public boolean isWinner() {
        return mIsWinner;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    public void setArgument(String argument) {
        mArgument = argument;
    }

    public void setCashout(boolean cashout) {
        mIsCashout = cashout;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDeleted(boolean deleted) {
        mIsDeleted = deleted;
    }

    public void setExpressDenied(boolean expressDenied) {
        mIsExpressDenied = expressDenied;
    }

    public void setFactor(float factor) {
        mFactor = factor;
    }

    public void setFactorDelta(int factorDelta) {
        mFactorDelta = factorDelta;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLive(boolean live) {
        mIsLive = live;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShowSign(boolean showSign) {
        mIsShowSign = showSign;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    public void setWinner(boolean winner) {
        mIsWinner = winner;
    }

    @Override
    public String toString() {
        // Names each field by its Java name except the winner flag, shown as isWinner; string
        // values are quoted, so a null argument prints as mArgument='null'.
        return "EventStake{" +
                "mArgument='" + mArgument + '\'' +
                ", mIsDeleted=" + mIsDeleted +
                ", mFactor=" + mFactor +
                ", mFactorDelta=" + mFactorDelta +
                ", mTypeId=" + mTypeId +
                ", mTypeName='" + mTypeName + '\'' +
                ", mId=" + mId +
                ", mIsActive=" + mIsActive +
                ", mIsCashout=" + mIsCashout +
                ", mIsExpressDenied=" + mIsExpressDenied +
                ", mIsFavorite=" + mIsFavorite +
                ", mIsLive=" + mIsLive +
                ", mName='" + mName + '\'' +
                ", mCode=" + mCode +
                ", isWinner=" + mIsWinner +
                ", mFullName='" + mFullName + '\'' +
                ", mIsShowSign=" + mIsShowSign +
                '}';
    }
}
