/*
 * Mutable bean collecting a new user's registration details, which Jackson turns into a JSON body
 * with null strings omitted and unknown keys ignored on reading. The constructor pulls a unique id
 * from AppPreferences and fixes the platform type, while currency and partner id start with
 * defaults that setters may replace. Callers fill the rest through setters before serialization.
 * Primitive fields such as country, region, gender and document type are always written, as 0 when
 * never set.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class RegistrationUserInfo {

    @JsonProperty("UserName") private String userName;
    @JsonProperty("Password") private String password;
    @JsonProperty("FirstName") private String firstName;
    @JsonProperty("LastName") private String lastName;
    @JsonProperty("MiddleName") private String middleName;
    @JsonProperty("Email") private String email;
    @JsonProperty("BirthDate") private String birthDate;
    @JsonProperty("MobileNumber") private String mobileNumber;
    @JsonProperty("Address") private String address;
    @JsonProperty("CountryId") private int countryId;
    @JsonProperty("LanguageId") private String languageId;
    @JsonProperty("RegionId") private int cityId;
    /**
     * These defaults stay in place unless setCurrencyId or setPartnerId replaces them.
     */
    @JsonProperty("CurrencyId") private String currencyId = "KES";
    @JsonProperty("PartnerId") private String partnerId = "1120";
    @JsonProperty("ReferralId") private String referralId;
    @JsonIgnore private String phoneCode;
    /**
     * Both flags are final and false, so every registration body carries SendSms and SendMail as
     * false.
     */
    @JsonProperty("SendSms") private final boolean sendSms = false;
    @JsonProperty("SendMail") private final boolean sendMail = false;
    @JsonProperty("Gender") private int gender;
    /**
     * Filled from AppPreferences.getUniqueId() in the constructor. If that returns null, the key
     * is left out of the JSON.
     */
    @JsonProperty("UniqueIdentificatificator") private String mUniqueId;
    @JsonProperty("AccountHolder") private String accountHolder;
    @JsonProperty("AccountNumber") private String accountNumber;
    @JsonProperty("BankName") private String bankName;
    @JsonProperty("CardNumber") private String cardNumber;
    @JsonProperty("DocumentNumber") private String documentNumber;
    @JsonProperty("DocumentType") private int documentType;
    @JsonProperty("ZipCode") private String zipCode;
    /**
     * The constructor sets this to 5 and it is sent as PlatformType. The separate final field
     * under DeviceType also carries 5.
     */
    @JsonProperty("PlatformType") private int deviceType;
    @JsonIgnore private int mBankId;


    @JsonProperty("DeviceType") private final int mDeviceType = 5;
    private String mCaptcha;
    private String mCaptchaId;

    /**
     * The unique id is read once here. A later change in AppPreferences does not reach an instance
     * that already exists.
     */
    public RegistrationUserInfo() {
        mUniqueId = AppPreferences.getUniqueId();
        deviceType = 5;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    @JsonIgnore
    public int getBankId() {
        return mBankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCaptcha() {
        return mCaptcha;
    }

    public String getCaptchaId() {
        return mCaptchaId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * The getter and setter share the field's implicit name cityId, so Jackson sends this value
     * under RegionId.
     */
    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getReferralId() {
        return referralId;
    }

    /**
     * Reads middleName, which is serialized under the MiddleName key.
     */
    public String getSecondLastName() {
        return middleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JsonIgnore
    public void setBankId(int bankId) {
        mBankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Sets both captcha values in one call so they stay a pair. Passing null for either one drops
     * that key from the body.
     */
    public void setCaptchaData(String captcha, String captchaId) {
        mCaptcha = captcha;
        mCaptchaId = captchaId;
    }

    /**
     * Writes cardNumber, which is sent under the "CardNumber" key.
     */
    public void setCardNumber(String accountNumber) {
        this.cardNumber = accountNumber;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstname) {
        this.firstName = firstname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLastName(String lastname) {
        this.lastName = lastname;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setSecondLastName(String secondLastName) {
        this.middleName = secondLastName;
    }

    public void setUserName(String username) {
        this.userName = username;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
