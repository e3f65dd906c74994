/*
 * Mutable JSON request that starts empty and is filled through setters. Because of NON_NULL, each
 * object-typed field left unset is omitted, so only the values a caller sets are sent. CountryId
 * is the exception: an int is never null, so it goes out as 0 when unset.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangeUserPersonalDataRequest {

    @JsonProperty("Address")
    private String mAddress;
    @JsonProperty("BirthDate")
    private String mBirthDate;
    /**
     * Boxed so that CityId stays null, and out of the JSON, until setCityId is called.
     */
    @JsonProperty("CityId")
    private Integer mCityId;
    /**
     * Primitive, so NON_NULL never drops it: a fresh object sends CountryId 0.
     */
    @JsonProperty("CountryId")
    private int mCountryId;
    @JsonProperty("Email")
    private String mEmail;
    @JsonProperty("FullName")
    private String mFullName;
    /**
     * Boxed like CityId, so it is absent from the JSON until setGender runs.
     */
    @JsonProperty("Gender")
    private Integer mGender;
    /**
     * Written only through setLanguageIsoCode; it is independent of TwoLetterISOLanguageName, and
     * both are sent when both are set.
     */
    @JsonProperty("LanguageIsoCode")
    private String mLanguageIsoCode;
    @JsonProperty("PassportNumber")
    private String mPassportNumber;
    @JsonProperty("SecondaryPhone")
    private String mSecondaryPhone;
    @JsonProperty("TwoLetterISOLanguageName")
    private String mTwoLetterISOLanguageName;

    /**
     * Accessors carry @JsonIgnore so only the @JsonProperty fields shape the JSON; CityId, Gender
     * and LanguageIsoCode have setters only.
     */
    @JsonIgnore
    public String getAddress() {
        return mAddress;
    }

    @JsonIgnore
    public String getBirthDate() {
        return mBirthDate;
    }

    @JsonIgnore
    public int getCountryId() {
        return mCountryId;
    }

    @JsonIgnore
    public String getEmail() {
        return mEmail;
    }

    @JsonIgnore
    public String getFullName() {
        return mFullName;
    }

    @JsonIgnore
    public String getPassportNumber() {
        return mPassportNumber;
    }

    @JsonIgnore
    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }

    @JsonIgnore
    public String getTwoLetterISOLanguageName() {
        return mTwoLetterISOLanguageName;
    }

    @JsonIgnore
    public void setAddress(String pAddress) {
        this.mAddress = pAddress;
    }

    @JsonIgnore
    public void setBirthDate(String pBirthDate) {
        this.mBirthDate = pBirthDate;
    }

    /**
     * The int argument is autoboxed into the field, so once this is called CityId is always
     * present in the JSON and no setter can make it null again.
     */
    @JsonIgnore
    public void setCityId(int pCityId) {
        this.mCityId = pCityId;
    }

    @JsonIgnore
    public void setCountryId(int pCountryId) {
        this.mCountryId = pCountryId;
    }

    @JsonIgnore
    public void setEmail(String pEmail) {
        this.mEmail = pEmail;
    }

    @JsonIgnore
    public void setFullName(String pFullName) {
        this.mFullName = pFullName;
    }

    /**
     * Same as setCityId: after this call Gender can no longer go back to being absent.
     */
    @JsonIgnore
    public void setGender(int pGender) {
        this.mGender = pGender;
    }

    @JsonIgnore
    public void setLanguageIsoCode(String pLanguageIsoCode) {
        this.mLanguageIsoCode = pLanguageIsoCode;
    }

    @JsonIgnore
    public void setPassportNumber(String pPassportNumber) {
        this.mPassportNumber = pPassportNumber;
    }

    @JsonIgnore
    public void setSecondaryPhone(String pSecondaryPhone) {
        this.mSecondaryPhone = pSecondaryPhone;
    }

    @JsonIgnore
    public void setTwoLetterISOLanguageName(String pTwoLetterISOLanguageName) {
        this.mTwoLetterISOLanguageName = pTwoLetterISOLanguageName;
    }
}
