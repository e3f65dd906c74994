/*
 * Holds a user account profile taken from REST responses. Jackson binds it from JSON through field
 * annotations, several of which accept alternative key names, and Android data binding can observe
 * it through BaseObservable. Most members are plain accessors, but a few getters derive values:
 * the account code falls back to the id, the currency name falls back to "KES", the full name is
 * assembled from names or the username, and the sport id is read from nested settings. Only the
 * three verification setters notify bound views. Balance details stay as one shared instance that
 * later sets overwrite in place, while update and updateNewPlat copy subsets of another instance's
 * fields into this one.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.deserializer.EmailEmptyFieldDeserializer;
import com.selvetia.totogaming.model.deserializer.GenderFieldDeserializer;
import com.selvetia.totogaming.model.deserializer.UserEmptyFieldDeserializer;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Null fields are left out when serialized. JSON keys with no matching property are skipped
 * instead of failing deserialization, so extra keys in a response are tolerated.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserData extends BaseObservable {

    /**
     * These are integer gender codes, but the deserialized gender is held as a Boolean in mGender,
     * so these constants are not the values that field stores.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    /**
     * Defaults to true, so a response without the "VerifiedInBetshop" key reads as verified.
     */
    @JsonProperty("VerifiedInBetshop")
    private boolean mVerifiedInBetshop = true;

    @JsonProperty("MobileVerified")
    @JsonAlias({"IsMobileNumberVerified"})
    private boolean isMobileVerified;

    @JsonProperty("DocumentVeified")
    @JsonAlias({"IsDocumentVerified"})
    private boolean isDocumentVerified;

    @JsonProperty("EmailVeified")
    @JsonAlias({"IsEmailVerified"})
    private boolean isEmailVerified;

    /**
     * This field has no @JsonProperty and keeps "PE" unless set in code.
     */
    private String mRegisteredCountryCode = "PE";

    @JsonProperty("AccountHolder")
    private String mAccountHolder;

    @JsonProperty("AccountNumber")
    private String mAccountNumber;

    @JsonProperty("ShebaNumber")
    private String mShebaNumber;

    @JsonProperty("CasinoLogin")
    private String mCasinoLogin;

    /**
     * CasinoUserID and UniqueId are boxed Integers that start as null, so an absent key can be
     * told apart from 0, unlike the primitive int fields that read 0 when missing.
     */
    @JsonProperty("CasinoUserID")
    private Integer mCasinoUserID = null;

    @JsonProperty("UniqueId")
    private Integer mSportCasinoUniqueID = null;

    /**
     * Read together with mLotoOrderMinValue by hasSportLotoJalveDor, which needs both conditions
     * to be true.
     */
    @JsonProperty("ShowSportLoto")
    private boolean showSportLoto;

    @JsonProperty("LanguageIsoCode")
    private String languageIsoCode;

    @JsonProperty("BankName")
    private String mBankName;

    @JsonProperty("BankAccount")
    private String mBankAccount;

    @JsonProperty("IdentificationNumber")
    private String mIdentificationNumber;

    /**
     * Declared as Object, so whatever JSON value arrives is kept untyped: a number, a string or a
     * nested structure, as Jackson produces it.
     */
    @JsonProperty("BetShopId")
    private Object betShopId;

    @JsonProperty("AllowUBet")
    private boolean allowUBet;

    @JsonProperty("SyncStatus")
    private int mSyncStatus;

    /**
     * Bound from "CurrencyShortName", "CurrencyId" or "currency". getCurrencyShortName substitutes
     * a default when this value is null or empty.
     */
    @JsonProperty("CurrencyShortName")
    @JsonAlias({"CurrencyId", "currency"})
    private String currencyShortName;

    @JsonProperty("RefererUserId")
    private Object refererUserId;

    /**
     * Nested settings object, and the only source for getSportId.
     */
    @JsonProperty("UserSetting")
    private UserSettings mUserSettings;

    @JsonProperty("ReferralId")
    private int mReferralId;

    @JsonProperty("AutoGenMask")
    private int autoGenMask;

    @JsonProperty("CurrencyFactor")
    private double currencyFactor;

    @JsonProperty("TournamentPeriod")
    private int tournamentPeriod;

    @JsonProperty("CurrencySymbol")
    private String currencySymbol;

    /**
     * The server-supplied name. getFullName uses it only when it is non-empty, and otherwise
     * builds a name from other fields.
     */
    @JsonProperty("FullName")
    private String fullName;

    @JsonProperty("TimeZone")
    private int timeZone;

    @JsonProperty("IsCanPrint")
    private boolean isCanPrint;

    @JsonProperty("PartnerUserId")
    private int partnerUserId;

    @JsonProperty("AllowTransferToFriend")
    private boolean allowTransferToFriend;

    @JsonProperty("PaymentCategoryId")
    private String mPaymentCategoryId;

    @JsonProperty("LotoSeesionEndDate")
    private String lotoSeesionEndDate;

    @JsonProperty("IsLottreyBonusEnabled")
    private boolean isLottreyBonusEnabled;

    /**
     * Accepts either "id" or "Id". getAccountCode also uses it as the fallback account code.
     */
    @JsonAlias("Id")
    @JsonProperty("id")
    private int id;

    /**
     * An "IdCard" key is aliased onto this document type integer.
     */
    @JsonAlias("IdCard")
    @JsonProperty("DocumentType")
    private int mDocumentType;

    /**
     * The address and the three name fields below are read through UserEmptyFieldDeserializer
     * instead of plain string binding.
     */
    @JsonProperty("Address")
    @JsonDeserialize(as = String.class, using = UserEmptyFieldDeserializer.class)
    private String mAddress;

    @JsonProperty("BirthDate")
    private String mBirthDate;

    @JsonProperty("CountryId")
    private int mCountryId;

    /**
     * A "RegionId" key fills the city id as well.
     */
    @JsonProperty("CityId")
    @JsonAlias("RegionId")
    private int mCityId;

    @JsonProperty("CountryCode")
    private String mCountryCode;

    /**
     * The phone keys cross over: "PrimaryPhone" or "PhoneNumber" fill mMobileNumber, while a key
     * named "MobileNumber" fills mSecondaryPhone below.
     */
    @JsonProperty("PrimaryPhone")
    @JsonAlias({"PhoneNumber"})
    private String mMobileNumber;

    /**
     * A JSON "MobileNumber" value lands here and is returned by getSecondaryPhone, not by
     * getMobileNumber.
     */
    @JsonProperty("SecondaryPhone")
    @JsonAlias({"MobileNumber"})
    private String mSecondaryPhone;

    /**
     * A "DocumentNumber" key is aliased onto the passport number.
     */
    @JsonProperty("PassportNumber")
    @JsonAlias("DocumentNumber")
    private String mPassportNumber;

    /**
     * Email goes through its own EmailEmptyFieldDeserializer, separate from the one used for the
     * address and name fields.
     */
    @JsonProperty("Email")
    @JsonDeserialize(as = String.class, using = EmailEmptyFieldDeserializer.class)
    private String mEmail;

    @JsonProperty("LastLoginDate")
    private String lastLoginDate;

    private String mCity;

    private String mCountry;

    @JsonProperty("IsRFIDUser")
    private boolean isRFIDUser;

    @JsonProperty("CurrencyRounding")
    private int mCurrencyRounding;

    @JsonProperty("FirstName")
    @JsonDeserialize(as = String.class, using = UserEmptyFieldDeserializer.class)
    private String mFirstName;

    @JsonProperty("LastName")
    @JsonDeserialize(as = String.class, using = UserEmptyFieldDeserializer.class)
    private String mLastName;

    /**
     * Exposed under a different name, through getSecondLastName and setSecondLastName.
     */
    @JsonProperty("MiddleName")
    @JsonDeserialize(as = String.class, using = UserEmptyFieldDeserializer.class)
    private String mMiddleName;

    /**
     * Bound from "Login" or "UserName". It is also the last fallback used by getFullName.
     */
    @JsonProperty("Login")
    @JsonAlias({"UserName"})
    private String mUsername;

    @JsonProperty("GameToken")
    private String mGameToken;

    @JsonProperty("IsTournamentBetEanbled")
    private boolean isTournamentBetEanbled;

    @JsonProperty("AgentType")
    private Integer mAgentType;

    @JsonProperty("BlockedBetTypeKey")
    private int blockedBetTypeKey;

    @JsonProperty("Patronymic")
    private String mPatronymic;

    @JsonProperty("TournamentIntervalEnd")
    private String tournamentIntervalEnd;

    @JsonProperty("IsBankPopupToShow")
    private boolean isBankPopupToShow;

    /**
     * A boxed Boolean produced by GenderFieldDeserializer. It stays null when the key is absent,
     * so callers must handle three states: true, false and null.
     */
    @JsonProperty("Gender")
    @JsonDeserialize(as = Boolean.class, using = GenderFieldDeserializer.class)
    private Boolean mGender;

    @JsonProperty("IsCashBackEanbled")
    private boolean isCashBackEanbled;

    @JsonProperty("ResponseCode")
    private int mResponseCode;

    @JsonProperty("NeedVerificationKey")
    private boolean needVerificationKey;

    @JsonProperty("Description")
    private String mDescription;

    @JsonProperty("Token")
    private String mToken;

    @JsonProperty("PasswordChangeRequired")
    private boolean mPasswordChangeRequired;

    @JsonProperty("TournamentIntervalStart")
    private String tournamentIntervalStart;

    @JsonProperty("ZipCode")
    private String mZipCode;

    @JsonProperty("PartnerId")
    private int partnerId;

    @JsonProperty("UserTypeId")
    private int userTypeId;

    @JsonProperty("IsDayOfMultiBetsAllowedForUser")
    private boolean isDayOfMultiBetsAllowedForUser;

    @JsonProperty("MinimumOddFactor")
    private int minimumOddFactor;

    @JsonProperty("PromoCode")
    private String mPromoCode;

    @JsonProperty("IsBetGeneratorAllowedForUser")
    private boolean isBetGeneratorAllowedForUser;

    @JsonProperty("MaximumOddFactor")
    private int maximumOddFactor;

    @JsonProperty("WaitTime")
    private int waitTime;

    @JsonProperty("AccountCode")
    private String accountCode;

    /**
     * A positive value is required, together with showSportLoto, for hasSportLotoJalveDor to
     * return true.
     */
    @JsonProperty("LotoOrderMinValue")
    private double mLotoOrderMinValue;

    @JsonProperty("LotoSeesionStartDate")
    private String lotoSeesionStartDate;

    @JsonProperty("MapedUserId")
    private Long mMappedUserId;

    @JsonProperty("IsShowUserId")
    private boolean isShowUserId;

    @JsonProperty("GotTournamentWin")
    private boolean gotTournamentWin;

    @JsonProperty("GotSportLotoWin")
    private boolean gotSportLotoWin;

    /**
     * Min bet
     */
    @JsonProperty("MinBetAmount")
    private float mMinBetAmount;

    /**
     * Defaults to true, so a response without "IsUserSynced" reads as synced.
     */
    @JsonProperty("IsUserSynced")
    private boolean isUserSynced = true;

    @JsonProperty("IsMultiSignIn")
    private boolean isMultiSignIn = false;

    /**
     * Not annotated. It is set through setUserBalanceDetails, which keeps the first non-null
     * instance and copies later values into it.
     */
    private UserBalanceDetails mUserBalanceDetails;

    /**
     * Falls back to the numeric id when accountCode is null or empty. For example, accountCode ""
     * with id 42 returns "42", while accountCode "A7" returns "A7".
     */
    public String getAccountCode() {
        return TextUtils.isEmpty(accountCode) ? String.valueOf(id) : accountCode;
    }

    public String getAccountHolder() {
        return mAccountHolder;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getAddress() {
        return mAddress;
    }

    public Integer getAgentType() {
        return mAgentType;
    }

    public int getAutoGenMask() {
        return autoGenMask;
    }

    public String getBankAccount() {
        return mBankAccount;
    }

    public String getBankName() {
        return mBankName;
    }

    public Object getBetShopId() {
        return betShopId;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public int getBlockedBetTypeKey() {
        return blockedBetTypeKey;
    }

    public String getCasinoLogin() {
        return mCasinoLogin;
    }

    public Integer getCasinoUserID() {
        return mCasinoUserID;
    }

    public String getCity() {
        return mCity;
    }

    public int getCityId() {
        return mCityId;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public double getCurrencyFactor() {
        return currencyFactor;
    }

    /**
     * Writes 2 into mCurrencyRounding before returning it. The result is therefore always 2,
     * whatever "CurrencyRounding" deserialized to or setCurrencyRounding stored.
     */
    public int getCurrencyRounding() {
        mCurrencyRounding = 2;
        return mCurrencyRounding;
    }

    /**
     * A null or empty stored name returns "KES", and the field itself is not changed. So after
     * setCurrencyShortName(null) the getter still reads "KES".
     */
    public String getCurrencyShortName() {
        return TextUtils.isEmpty(currencyShortName) ? "KES" : currencyShortName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getDocumentType() {
        return mDocumentType;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    /**
     * A non-empty server "FullName" is returned as is. Otherwise the name is built from the first
     * and last names, with the username as the final fallback.
     */
    public String getFullName() {
        if (!TextUtils.isEmpty(fullName)) {
            return fullName;
        }

        // Traced: first "Ann" and last "Lee" give "Ann Lee". An empty first name with last "Lee"
        // gives "Lee", because no space is added to an empty builder.
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(mFirstName) ? "" : mFirstName);
        // The separator depends on the builder's current contents, so a space is appended only
        // after a non-empty first name.
        builder.append(TextUtils.isEmpty(builder) ? "" : " ");
        builder.append(TextUtils.isEmpty(mLastName) ? "" : mLastName);
        // Reached only when both names are empty. For example, null first and last names with
        // username "ann01" return "ann01".
        if (TextUtils.isEmpty(builder)) {
            builder.append(mUsername);
        }
        return builder.toString();
    }

    public String getGameToken() {
        return mGameToken;
    }

    public Boolean getGender() {
        return mGender;
    }

    public int getId() {
        return id;
    }

    public String getIdentificationNumber() {
        return mIdentificationNumber;
    }

    public String getLanguageIsoCode() {
        return languageIsoCode;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLastName() {
        return mLastName;
    }

    public double getLotoOrderMinValue() {
        return mLotoOrderMinValue;
    }

    public String getLotoSeesionEndDate() {
        return lotoSeesionEndDate;
    }

    public String getLotoSeesionStartDate() {
        return lotoSeesionStartDate;
    }

    public Long getMappedUserId() {
        return mMappedUserId;
    }

    public int getMaximumOddFactor() {
        return maximumOddFactor;
    }

    public float getMinBetAmount() {
        return mMinBetAmount;
    }

    public int getMinimumOddFactor() {
        return minimumOddFactor;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getPartnerUserId() {
        return partnerUserId;
    }

    public String getPassportNumber() {
        return mPassportNumber;
    }

    public String getPatronymic() {
        return mPatronymic;
    }

    public String getPaymentCategoryId() {
        return mPaymentCategoryId;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public Object getRefererUserId() {
        return refererUserId;
    }

    public int getReferralId() {
        return mReferralId;
    }

    public String getRegisteredCountryCode() {
        return mRegisteredCountryCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * Returns the field bound from the "MiddleName" key.
     */
    public String getSecondLastName() {
        return mMiddleName;
    }

    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }

    public String getShebaNumber() {
        return mShebaNumber;
    }

    public Integer getSportCasinoUniqueID() {
        return mSportCasinoUniqueID;
    }

    /**
     * Reads the user id from the nested UserSettings and returns 0 when there is no settings
     * object. Callers therefore cannot tell a missing settings object from a settings user id of
     * 0.
     */
    public int getSportId() {
        UserSettings userSettings = getUserSettings();
        if (userSettings != null) {
            return userSettings.getUserID();
        }
        return 0;
    }

    public int getSyncStatus() {
        return mSyncStatus;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getToken() {
        return mToken;
    }

    public String getTournamentIntervalEnd() {
        return tournamentIntervalEnd;
    }

    public String getTournamentIntervalStart() {
        return tournamentIntervalStart;
    }

    public int getTournamentPeriod() {
        return tournamentPeriod;
    }

    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public String getUsername() {
        return mUsername;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public String getZipCode() {
        return mZipCode;
    }

    /**
     * True only when sport loto is shown and the loto order minimum is above zero. With
     * showSportLoto true, a minimum of 0.0 gives false and a minimum of 5.0 gives true.
     */
    public boolean hasSportLotoJalveDor() {
        return showSportLoto && mLotoOrderMinValue > 0;
    }

    private boolean isAllowTransferToFriend() {
        return allowTransferToFriend;
    }

    public boolean isAllowUBet() {
        return allowUBet;
    }

    public boolean isBankPopupToShow() {
        return isBankPopupToShow;
    }

    public boolean isBetGeneratorAllowedForUser() {
        return isBetGeneratorAllowedForUser;
    }

    public boolean isDocumentVerified() {
        return isDocumentVerified;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isGotSportLotoWin() {
        return gotSportLotoWin;
    }

    public boolean isGotTournamentWin() {
        return gotTournamentWin;
    }

    public boolean isIsCanPrint() {
        return isCanPrint;
    }

    public boolean isIsCashBackEanbled() {
        return isCashBackEanbled;
    }

    public boolean isIsDayOfMultiBetsAllowedForUser() {
        return isDayOfMultiBetsAllowedForUser;
    }

    public boolean isIsLottreyBonusEnabled() {
        return isLottreyBonusEnabled;
    }

    public boolean isIsRFIDUser() {
        return isRFIDUser;
    }

    public boolean isIsTournamentBetEanbled() {
        return isTournamentBetEanbled;
    }

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public boolean isMultiSignIn() {
        return isMultiSignIn;
    }

    public boolean isNeedVerificationKey() {
        return needVerificationKey;
    }

    public boolean isPasswordChangeRequired() {
        return mPasswordChangeRequired;
    }

    public boolean isShowSportLoto() {
        return showSportLoto;
    }

    public boolean isShowUserId() {
        return isShowUserId;
    }

    public boolean isUserSynced() {
        return isUserSynced;
    }

    public boolean isVerifiedInBetshop() {
        return mVerifiedInBetshop;
    }

    public void setAccountCode(final String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountHolder(String mAccountHolder) {
        this.mAccountHolder = mAccountHolder;
    }

    public void setAccountNumber(String mAccountNumber) {
        this.mAccountNumber = mAccountNumber;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setAllowTransferToFriend(boolean allowTransferToFriend) {
        this.allowTransferToFriend = allowTransferToFriend;
    }

    public void setAllowUBet(boolean allowUBet) {
        this.allowUBet = allowUBet;
    }

    public void setAutoGenMask(int autoGenMask) {
        this.autoGenMask = autoGenMask;
    }

    public void setBankAccount(String mBankAccount) {
        this.mBankAccount = mBankAccount;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setBetGeneratorAllowedForUser(boolean betGeneratorAllowedForUser) {
        isBetGeneratorAllowedForUser = betGeneratorAllowedForUser;
    }

    public void setBetShopId(Object betShopId) {
        this.betShopId = betShopId;
    }

    public void setBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    public void setBlockedBetTypeKey(int blockedBetTypeKey) {
        this.blockedBetTypeKey = blockedBetTypeKey;
    }

    public void setCasinoLogin(String mCasinoLogin) {
        this.mCasinoLogin = mCasinoLogin;
    }

    public void setCasinoUserID(Integer mCasinoUserID) {
        this.mCasinoUserID = mCasinoUserID;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setCityId(int mCityId) {
        this.mCityId = mCityId;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public void setCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public void setCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setCurrencyFactor(double currencyFactor) {
        this.currencyFactor = currencyFactor;
    }

    public void setCurrencyRounding(int mCurrencyRounding) {
        this.mCurrencyRounding = mCurrencyRounding;
    }

    public void setCurrencyShortName(String currencyShortName) {
        this.currencyShortName = currencyShortName;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setDocumentType(int mDocumentType) {
        this.mDocumentType = mDocumentType;
    }

    /**
     * After storing the flag, notifies data-binding listeners with a fixed property id so bound
     * views refresh. setEmailVerified and setMobileVerified do the same with their own ids, and no
     * other setter here sends a notification.
     */
    public void setDocumentVerified(boolean documentVerified) {
        this.isDocumentVerified = documentVerified;
        notifyPropertyChanged(98);
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.isEmailVerified = emailVerified;
        notifyPropertyChanged(105);
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    /**
     * Setting null or an empty string makes getFullName build the name from the name fields again.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGameToken(String mGameToken) {
        this.mGameToken = mGameToken;
    }

    public void setGender(Boolean mGender) {
        this.mGender = mGender;
    }

    public void setGotSportLotoWin(boolean gotSportLotoWin) {
        this.gotSportLotoWin = gotSportLotoWin;
    }

    public void setGotTournamentWin(boolean gotTournamentWin) {
        this.gotTournamentWin = gotTournamentWin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentificationNumber(String mIdentificationNumber) {
        this.mIdentificationNumber = mIdentificationNumber;
    }

    public void setIsCanPrint(boolean isCanPrint) {
        this.isCanPrint = isCanPrint;
    }

    public void setIsCashBackEanbled(boolean isCashBackEanbled) {
        this.isCashBackEanbled = isCashBackEanbled;
    }

    public void setIsDayOfMultiBetsAllowedForUser(boolean isDayOfMultiBetsAllowedForUser) {
        this.isDayOfMultiBetsAllowedForUser = isDayOfMultiBetsAllowedForUser;
    }

    public void setIsLottreyBonusEnabled(boolean isLottreyBonusEnabled) {
        this.isLottreyBonusEnabled = isLottreyBonusEnabled;
    }

    public void setIsRFIDUser(boolean isRFIDUser) {
        this.isRFIDUser = isRFIDUser;
    }

    public void setIsTournamentBetEanbled(boolean isTournamentBetEanbled) {
        this.isTournamentBetEanbled = isTournamentBetEanbled;
    }

    public void setLanguageIsoCode(String languageIsoCode) {
        this.languageIsoCode = languageIsoCode;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setLotoOrderMinValue(double lotoOrderMinValue) {
        this.mLotoOrderMinValue = lotoOrderMinValue;
    }

    public void setLotoSeesionEndDate(String lotoSeesionEndDate) {
        this.lotoSeesionEndDate = lotoSeesionEndDate;
    }

    public void setLotoSeesionStartDate(String lotoSeesionStartDate) {
        this.lotoSeesionStartDate = lotoSeesionStartDate;
    }

    public void setMappedUserId(Long mappedUserId) {
        this.mMappedUserId = mappedUserId;
    }

    public void setMaximumOddFactor(int maximumOddFactor) {
        this.maximumOddFactor = maximumOddFactor;
    }

    public void setMinBetAmount(float minBetAmount) {
        this.mMinBetAmount = minBetAmount;
    }

    public void setMinimumOddFactor(int minimumOddFactor) {
        this.minimumOddFactor = minimumOddFactor;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.isMobileVerified = mobileVerified;
        notifyPropertyChanged(202);
    }

    public void setMultiSignIn(boolean isMultiSignIn) {
        this.isMultiSignIn = isMultiSignIn;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerUserId(int partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public void setPassportNumber(String passportNumber) {
        mPassportNumber = passportNumber;
    }

    public void setPasswordChangeRequired(boolean passwordChangeRequired) {
        this.mPasswordChangeRequired = passwordChangeRequired;
    }

    public void setPatronymic(String mPatronymic) {
        this.mPatronymic = mPatronymic;
    }

    public void setPromoCode(String promoCode) {
        this.mPromoCode = promoCode;
    }

    public void setRefererUserId(Object refererUserId) {
        this.refererUserId = refererUserId;
    }

    public void setReferralId(int referralId) {
        this.mReferralId = referralId;
    }

    /**
     * Replaces the "PE" default, which otherwise stays in place.
     */
    public void setRegisteredCountryCode(String mRegisteredCountryCode) {
        this.mRegisteredCountryCode = mRegisteredCountryCode;
    }

    public void setResponseCode(int mResponseCode) {
        this.mResponseCode = mResponseCode;
    }

    public void setSecondLastName(String mMiddleName) {
        this.mMiddleName = mMiddleName;
    }

    public void setSecondaryPhone(String mobilePhone) {
        mSecondaryPhone = mobilePhone;
    }

    public void setShebaNumber(String shebaNumber) {
        mShebaNumber = shebaNumber;
    }

    public void setShowSportLoto(boolean showSportLoto) {
        this.showSportLoto = showSportLoto;
    }

    public void setShowUserId(boolean showUserId) {
        isShowUserId = showUserId;
    }

    public void setSportCasinoUniqueID(Integer mSportCasinoUniqueID) {
        this.mSportCasinoUniqueID = mSportCasinoUniqueID;
    }

    public void setSyncStatus(int mSyncStatus) {
        this.mSyncStatus = mSyncStatus;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public void setTournamentIntervalEnd(String tournamentIntervalEnd) {
        this.tournamentIntervalEnd = tournamentIntervalEnd;
    }

    public void setTournamentIntervalStart(String tournamentIntervalStart) {
        this.tournamentIntervalStart = tournamentIntervalStart;
    }

    public void setTournamentPeriod(int tournamentPeriod) {
        this.tournamentPeriod = tournamentPeriod;
    }

    /**
     * Keeps one UserBalanceDetails instance for the life of this object. The first non-null
     * argument becomes that instance, and every later call copies values into it. Anyone holding
     * the earlier reference therefore sees the new balances without being handed a new object.
     */
    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        //Prevent the update of the reference
        if (mUserBalanceDetails == null) {
            mUserBalanceDetails = userBalanceDetails;
        }
        // On the first adoption this copies the instance's values onto itself, which changes
        // nothing. A null argument changes nothing either, including a reference that is still
        // null.
        updateUserBalanceDetails(userBalanceDetails);
    }

    public void setUserSettings(UserSettings mUserSettings) {
        this.mUserSettings = mUserSettings;
    }

    public void setUserSynced(boolean userSynced) {
        isUserSynced = userSynced;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public void setVerifiedInBetshop(boolean verifiedInBetshop) {
        this.mVerifiedInBetshop = verifiedInBetshop;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    /**
     * Copies only balance, bonus balance and tournament balance. Any other fields of the incoming
     * object are not carried over. It relies on mUserBalanceDetails being non-null whenever the
     * argument is non-null, which setUserBalanceDetails guarantees by assigning before it calls
     * here.
     */
    private void updateUserBalanceDetails(
            UserBalanceDetails newUserBalanceDetails) {
        // A null argument keeps the current balances instead of clearing them.
        if (newUserBalanceDetails != null) {
            //Keep the original reference and copy the new values into it
            mUserBalanceDetails.setBalance(
                    newUserBalanceDetails.getBalance());
            mUserBalanceDetails.setBonusBalance(
                    newUserBalanceDetails.getBonusBalance());
            mUserBalanceDetails.setTournamentBalance(
                    newUserBalanceDetails.getTournamentBalance());
        }
    }

    /**
     * Copies the profile fields of the given user data into this instance.
     *
     * @param userInfo data
     */
    public void update(UserData userInfo) {
        // Every field is overwritten unconditionally, including with null or 0 from the source, so
        // a partially filled source clears those fields here. userInfo must be non-null, because
        // its getters are called directly.
        setId(userInfo.getId());
        // These two setters fire data-binding notifications. Document verification is not copied,
        // so that flag keeps its value and sends no notification.
        setMobileVerified(userInfo.isMobileVerified());
        setEmailVerified(userInfo.isEmailVerified());

        // Secondary phone is copied from getSecondaryPhone, which holds a "SecondaryPhone" or
        // "MobileNumber" value. The primary mobile number held by mMobileNumber is not copied.
        setSecondaryPhone(userInfo.getSecondaryPhone());
        setPassportNumber(userInfo.getPassportNumber());
        setBirthDate(userInfo.getBirthDate());
        setEmail(userInfo.getEmail());
        setCountryId(userInfo.getCountryId());
        setCityId(userInfo.getCityId());
        setFirstName(userInfo.getFirstName());
        setLastName(userInfo.getLastName());
        setAddress(userInfo.getAddress());
        setZipCode(userInfo.getZipCode());
        setShebaNumber(userInfo.getShebaNumber());
        setBankName(userInfo.getBankName());
        setGender(userInfo.getGender());
        setPatronymic(userInfo.getPatronymic());
        setIdentificationNumber(userInfo.getIdentificationNumber());
        setAccountHolder(userInfo.getAccountHolder());
        setAccountNumber(userInfo.getAccountNumber());
        setReferralId(userInfo.getReferralId());
    }

    /**
     * Copies a smaller set of fields: id, secondary phone, passport number, first and last names,
     * email and identification number. None of the setters it uses send notifications, so bound
     * views are not refreshed by this call. Nulls in userData overwrite the values held here, and
     * userData itself must be non-null.
     */
    public void updateNewPlat(final UserData userData) {
        setId(userData.getId());
        setSecondaryPhone(userData.getSecondaryPhone());
        setPassportNumber(userData.getPassportNumber());
        setFirstName(userData.getFirstName());
        setEmail(userData.getEmail());
        setLastName(userData.getLastName());
        setIdentificationNumber(userData.getIdentificationNumber());
    }
}
