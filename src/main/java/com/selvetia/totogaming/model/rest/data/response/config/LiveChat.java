/*
 * Binds the nested liveChat settings of GeneralConfig: an account key, a chat URL, numeric plan,
 * group, licence and type ids, and a string form of the licence id.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are ignored on read, and each int field stays 0 when its key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"unused"})
public final class LiveChat {

    // Has no setter, so on read it is filled only through this annotated field.
    @JsonProperty("accountKey")
    private String mAccountKey;

    @JsonProperty("url")
    private String mChatUrl;

    @JsonProperty("codePlanId")
    private int mCodePlanId;

    @JsonProperty("groupId")
    private int mGroupId;

    @JsonProperty("licenceId")
    private int mLicenceId;

    // The JSON key is spelled "licenseIdString" while the field and accessors use licenceIdString;
    // it is stored apart from the int mLicenceId, and nothing here keeps the two in step.
    @JsonProperty("licenseIdString")
    private String licenceIdString;

    @JsonProperty("type")
    private int mType;

    public String getAccountKey() {
        return mAccountKey;
    }

    public String getChatUrl() {
        return mChatUrl;
    }

    public int getCodePlanId() {
        return mCodePlanId;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public int getLicenceId() {
        return mLicenceId;
    }

    public String getLicenceIdString() {
        return licenceIdString;
    }

    public int getType() {
        return mType;
    }

    public void setChatUrl(String mChatUrl) {
        this.mChatUrl = mChatUrl;
    }

    public void setCodePlanId(int mCodePlanId) {
        this.mCodePlanId = mCodePlanId;
    }

    public void setGroupId(int mGroupId) {
        this.mGroupId = mGroupId;
    }

    public void setLicenceId(int mLicenceId) {
        this.mLicenceId = mLicenceId;
    }

    public void setLicenceIdString(String licenceIdString) {
        this.licenceIdString = licenceIdString;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
