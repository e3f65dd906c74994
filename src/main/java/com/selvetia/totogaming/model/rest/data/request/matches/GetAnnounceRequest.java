/*
 * Request body with a partner id, a language id, a time zone and a current-date flag, each written
 * under a capitalized key. Every field is primitive, so NON_NULL never drops any of them.
 * ignoreUnknown lets deserialization skip keys that are not listed here.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetAnnounceRequest {

    @JsonProperty("PartnerId")
    private int mPartnerId;

    @JsonProperty("LanguageId")
    private int mLanguageId;

    /**
     * Declared as a float, so a value such as 5.5 is kept whole rather than truncated.
     */
    @JsonProperty("TimeZone")
    private float mTimeZone;

    @JsonProperty("IsCurrentDate")
    private boolean mIsCurrentDate;

    /**
     * The parameter named language is stored as the LanguageId value.
     */
    public GetAnnounceRequest(int partnerId, int language, float timeZone, boolean isCurrentDate) {
        mPartnerId = partnerId;
        mLanguageId = language;
        mTimeZone = timeZone;
        mIsCurrentDate = isCurrentDate;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public float getTimeZone() {
        return mTimeZone;
    }

    public boolean isCurrentDate() {
        return mIsCurrentDate;
    }

    public void setCurrentDate(boolean mIsCurrentDate) {
        this.mIsCurrentDate = mIsCurrentDate;
    }

    public void setLanguageId(int mLanguageId) {
        this.mLanguageId = mLanguageId;
    }

    public void setPartnerId(int mPartnerId) {
        this.mPartnerId = mPartnerId;
    }

    public void setTimeZone(float mTimeZone) {
        this.mTimeZone = mTimeZone;
    }

}
