/*
 * Holds one country entry from JSON and derives display values from it. The name yields a flag
 * drawable name, and the dialing code is offered with or without a leading plus. getImgRes and
 * getLabel pass these to the BaseData view. mIsoCode2 has no setter, so only JSON fills it.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Country entry. mIsDefault has no @JsonProperty, so it only changes through setIsDefault.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Country implements BaseData {

    @JsonProperty("CountryCode")
    private String mCountryCode;

    @JsonProperty("Id")
    private int mId;

    private boolean mIsDefault;

    @JsonProperty("IsoCode")
    private String mIsoCode;

    @JsonProperty("IsoCode2")
    private String mIsoCode2;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    /**
     * Trims, lowercases and replaces spaces with underscores, e.g. " New Zealand" gives
     * "ic_flag_new_zealand". Hyphens and other characters are kept, and mName must be non-null.
     */
    @JsonIgnore
    private String getFlagResName() {
        return "ic_flag_" + mName.trim().toLowerCase().replace(' ', '_');
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * "374" becomes "+374", and "+374" is returned as is. mCountryCode must be non-null.
     */
    public String getCountryCodeWithPlus() {
        if (mCountryCode.startsWith("+")){
            return mCountryCode;
        }
        return "+" + mCountryCode;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return getFlagResName();
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    public String getIsoCode() {
        return mIsoCode;
    }

    public String getIsoCode2() {
        return mIsoCode2;
    }

    /**
     * Returns the code exactly as bound, so the label carries a plus only if the JSON value had
     * one.
     */
    @Override
    public String getLabel() {
        return getCountryCode();
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Exact string match: "374" gives true but "+374" gives false, and a null code throws
     * NullPointerException.
     */
    public boolean isArmenia(){
        return mCountryCode.equals("374");
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    public void setIsoCode(String isoCode) {
        mIsoCode = isoCode;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }
}
