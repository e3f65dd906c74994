package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyExclusion;
import json.PropertyInclusion;

/**
 * With NON_NULL, unset boxed fields (CityId, Gender) are omitted, but CountryId is a primitive int
 * and is always sent, as 0 when never set.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ChangeUserPersonalDataRequest {

    @FieldKey("Address")
    private String mAddress;
    @FieldKey("BirthDate")
    private String mBirthDate;
    /**
     * Boxed so an unset city stays null and is dropped from the body.
     */
    @FieldKey("CityId")
    private Integer mCityId;
    /**
     * Primitive, so it can never be null and is always serialized.
     */
    @FieldKey("CountryId")
    private int mCountryId;
    @FieldKey("Email")
    private String mEmail;
    @FieldKey("FullName")
    private String mFullName;
    /**
     * Boxed like CityId; stays null and is omitted until setGender is called.
     */
    @FieldKey("Gender")
    private Integer mGender;
    @FieldKey("LanguageIsoCode")
    private String mLanguageIsoCode;
    @FieldKey("PassportNumber")
    private String mPassportNumber;
    @FieldKey("SecondaryPhone")
    private String mSecondaryPhone;
    @FieldKey("TwoLetterISOLanguageName")
    private String mTwoLetterISOLanguageName;

    /**
     * Accessors carry PropertyExclusion so only the FieldKey fields shape the JSON; CityId, Gender
     * and LanguageIsoCode have setters only.
     */
    @PropertyExclusion
    public String getAddress() {
        return mAddress;
    }

    @PropertyExclusion
    public String getBirthDate() {
        return mBirthDate;
    }

    @PropertyExclusion
    public int getCountryId() {
        return mCountryId;
    }

    @PropertyExclusion
    public String getEmail() {
        return mEmail;
    }

    @PropertyExclusion
    public String getFullName() {
        return mFullName;
    }

    @PropertyExclusion
    public String getPassportNumber() {
        return mPassportNumber;
    }

    @PropertyExclusion
    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }

    @PropertyExclusion
    public String getTwoLetterISOLanguageName() {
        return mTwoLetterISOLanguageName;
    }

    @PropertyExclusion
    public void setAddress(String pAddress) {
        this.mAddress = pAddress;
    }

    @PropertyExclusion
    public void setBirthDate(String pBirthDate) {
        this.mBirthDate = pBirthDate;
    }

    /**
     * Autoboxes the int, so after this call CityId is always sent.
     */
    @PropertyExclusion
    public void setCityId(int pCityId) {
        this.mCityId = pCityId;
    }

    @PropertyExclusion
    public void setCountryId(int pCountryId) {
        this.mCountryId = pCountryId;
    }

    @PropertyExclusion
    public void setEmail(String pEmail) {
        this.mEmail = pEmail;
    }

    @PropertyExclusion
    public void setFullName(String pFullName) {
        this.mFullName = pFullName;
    }

    @PropertyExclusion
    public void setGender(int pGender) {
        this.mGender = pGender;
    }

    @PropertyExclusion
    public void setLanguageIsoCode(String pLanguageIsoCode) {
        this.mLanguageIsoCode = pLanguageIsoCode;
    }

    @PropertyExclusion
    public void setPassportNumber(String pPassportNumber) {
        this.mPassportNumber = pPassportNumber;
    }

    @PropertyExclusion
    public void setSecondaryPhone(String pSecondaryPhone) {
        this.mSecondaryPhone = pSecondaryPhone;
    }

    @PropertyExclusion
    public void setTwoLetterISOLanguageName(String pTwoLetterISOLanguageName) {
        this.mTwoLetterISOLanguageName = pTwoLetterISOLanguageName;
    }
}
