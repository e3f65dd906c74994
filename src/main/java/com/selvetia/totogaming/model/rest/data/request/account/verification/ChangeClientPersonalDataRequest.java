/*
 * Mutable bean of a client's personal, bank and document details that Jackson writes as a JSON
 * body. Each value goes out under the key on its field, nulls are dropped, and unknown keys are
 * ignored on reading. The constructor stamps the profile language from AppPreferences, and callers
 * fill the remaining fields through setters before sending. Integer fields such as region,
 * country, gender, referral and document type are always written, as 0 when unset.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class ChangeClientPersonalDataRequest {
    @JsonProperty("AccountHolder") private String mAccountHolder;
    @JsonProperty("AccountNumber") private String mAccountNumber;
    @JsonProperty("Address") private String mAddress;
    @JsonProperty("BankAccount") private String mBankAccount;
    @JsonProperty("BankName") private String mBankName;
    @JsonProperty("BirthDate") private String mBirthDate;
    /**
     * Sent under RegionId through the field annotation. Code reaches it through getCity and
     * setCity.
     */
    @JsonProperty("RegionId") private int mCity;
    @JsonProperty("CountryId") private int mCountryId;
    @JsonProperty("Email") private String mEmail;

    @JsonProperty("FirstName") private String mFirstName;
    @JsonProperty("Gender") private int mGender;
    @JsonProperty("IdentificationNumber") private String mIdentificationNumber;
    @JsonProperty("LanguageIsoCode") private String mLanguageIsoCode;
    @JsonProperty("LastName") private String mLastName;
    @JsonProperty("Patronymic") private String mPatronymic;
    @JsonProperty("MobileNumber") private String mPhoneNumber;
    /**
     * A primitive int, so ReferralId is present in every body, as 0 when never set.
     */
    @JsonProperty("ReferralId") private int mReferralId;
    @JsonProperty("MiddleName") private String mSecondLastName;
    @JsonProperty("ShebaNumber") private String mShebaNumber;
    @JsonProperty("TwoLetterISOLanguageName") private String mTwoLetterISOLanguageName;
    @JsonProperty("ZipCode") private String mZipCode;
    /**
     * Set in the constructor from AppPreferences.getLanguageIsoCode() and has no setter. It
     * therefore reflects the language at the moment the object was created.
     */
    @JsonProperty("ProfileLanguageId") private String mProfileLanguageId;
    @JsonProperty("DocumentType") @JsonAlias("IdCard") private int mDocumentType;
    @JsonProperty("DocumentNumber") private String mDocumentNumber;

    public ChangeClientPersonalDataRequest() {
        mProfileLanguageId = AppPreferences.getLanguageIsoCode();
    }

    public String getAccountHolder() {
        return mAccountHolder;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    @JsonIgnore
    public String getAddress() {
        return mAddress;
    }

    public String getBankAccount() {
        return mBankAccount;
    }

    @JsonIgnore
    public String getBirthDate() {
        return mBirthDate;
    }

    public int getCity() {
        return mCity;
    }

    @JsonIgnore
    public int getCountryId() {
        return mCountryId;
    }

    @JsonIgnore
    public int getDocumentType() {
        return mDocumentType;
    }

    @JsonIgnore
    public String getEmail() {
        return mEmail;
    }

    public String getIdentificationNumber() {
        return mIdentificationNumber;
    }

    @JsonIgnore
    public String getLanguageIsoCode() {
        return mLanguageIsoCode;
    }

    /**
     * Returns the document number, which is written under DocumentNumber; there is no separate
     * passport field.
     */
    @JsonIgnore
    public String getPassportNumber() {
        return mDocumentNumber;
    }

    public String getPatronymic() {
        return mPatronymic;
    }

    @JsonIgnore
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getSecondLastName() {
        return mSecondLastName;
    }

    @JsonIgnore
    public String getTwoLetterISOLanguageName() {
        return mTwoLetterISOLanguageName;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setAccountHolder(String accountHolder) {
        mAccountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        mAccountNumber = accountNumber;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setBankAccount(String bankAccount) {
        mBankAccount = bankAccount;
    }

    /**
     * No getter pairs with this setter, so BankName is serialized from the field annotation alone.
     * The same holds for FirstName, LastName, Gender, ShebaNumber and ReferralId.
     */
    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    @JsonIgnore
    public void setCity(int city) {
        mCity = city;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public void setDocumentNumber(String documentNumber) {
        mDocumentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        mDocumentType = documentType;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setIdentificationNumber(String identificationNumber) {
        mIdentificationNumber = identificationNumber;
    }

    public void setLanguageIsoCode(String languageIsoCode) {
        mLanguageIsoCode = languageIsoCode;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setPatronymic(String patronymic) {
        mPatronymic = patronymic;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setReferralId(int referralId) {
        mReferralId = referralId;
    }

    public void setSecondLastName(String secondLastName) {
        mSecondLastName = secondLastName;
    }

    public void setShebaNumber(String shebaNumber) {
        mShebaNumber = shebaNumber;
    }

    public void setTwoLetterISOLanguageName(String twoLetterISOLanguageName) {
        mTwoLetterISOLanguageName = twoLetterISOLanguageName;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }
}
