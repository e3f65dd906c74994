package com.selvetia.totogaming.model.rest.data.response.account.registration;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyExclusion;
import json.PropertyInclusion;

/**
 * Country entry. mIsDefault has no FieldKey, so it only changes through setIsDefault.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class Country implements BaseData {

    @FieldKey("CountryCode")
    private String mCountryCode;

    @FieldKey("Id")
    private int mId;

    private boolean mIsDefault;

    @FieldKey("IsoCode")
    private String mIsoCode;

    @FieldKey("IsoCode2")
    private String mIsoCode2;

    @FieldKey("LanguageId")
    private String mLanguageId;

    @FieldKey("Name")
    private String mName;

    /**
     * Builds a drawable name from the display name, for example " United Kingdom" gives
     * "ic_flag_united_kingdom". A null name throws.
     */
    @PropertyExclusion
    private String getFlagResName() {
        return "ic_flag_" + mName.trim().toLowerCase().replace(' ', '_');
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * Adds one leading "+" only when it is missing, so "+374" and "374" both give "+374". A null
     * code throws.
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
     * Compares the code without a plus, so "+374" does not match. A null code throws.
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
