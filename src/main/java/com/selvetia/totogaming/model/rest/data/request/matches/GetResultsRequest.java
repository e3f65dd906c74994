/*
 * Filter for a results query that extends BasePayload and is filled through setters after the
 * implicit no-argument constructor. The start and end dates are boxed Longs, so they can be null,
 * and NON_NULL then omits them. The int ids default to 0 and are always sent. The keyword can
 * never become null, so its key is always sent.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetResultsRequest
        extends
        BasePayload {

    /**
     * Null until a setter gives it a value; a null start or end date leaves that key out of the
     * JSON.
     */
    @JsonProperty("startDate")
    private Long mStartDate;

    @JsonProperty("endDate")
    private Long mEndDate;

    /**
     * Any id that is never set is sent as 0.
     */
    @JsonProperty("sportID")
    private int mSportID;

    @JsonProperty("partnerId")
    private int mPartnerID;

    @JsonProperty("langId")
    private int mLangID;

    @JsonProperty("countryId")
    private int mCountryId;

    @JsonProperty("championshipId")
    private int mChampionshipId;

    /**
     * Starts as the empty string instead of null, so the keyword key is present even on a new
     * instance.
     */
    @JsonProperty("keyword")
    private String mKeyword = "";

    public int getChampionshipId() {
        return mChampionshipId;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public Long getEndDate() {
        return mEndDate;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public int getLangID() {
        return mLangID;
    }

    public int getPartnerID() {
        return mPartnerID;
    }

    public int getSportID() {
        return mSportID;
    }

    public Long getStartDate() {
        return mStartDate;
    }

    public void setChampionshipId(int mChampionshipId) {
        this.mChampionshipId = mChampionshipId;
    }

    public void setCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setEndDate(Long mEndDate) {
        this.mEndDate = mEndDate;
    }

    /**
     * Null is replaced with the empty string, so setKeyword(null) followed by getKeyword() returns
     * "", and the key is still written under NON_NULL.
     */
    public void setKeyword(String keyword) {
        this.mKeyword = keyword == null ? "" : keyword;
    }

    public void setLangID(int mLangID) {
        this.mLangID = mLangID;
    }

    public void setPartnerID(int mPartnerID) {
        this.mPartnerID = mPartnerID;
    }

    public void setSportID(int mSportID) {
        this.mSportID = mSportID;
    }

    public void setStartDate(Long mStartDate) {
        this.mStartDate = mStartDate;
    }

}
