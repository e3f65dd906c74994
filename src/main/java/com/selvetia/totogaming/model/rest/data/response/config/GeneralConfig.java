/*
 * Binds the general configuration reply: numeric settings, feature flags, and the nested liveChat,
 * urls and languages values, which Jackson builds into LiveChat, Urls and LanguagesItem objects.
 * Jackson creates the object through the implicit no-argument constructor, so each field
 * initializer runs first and stands whenever its key is missing. The getters and is-style
 * accessors only return the stored fields.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys are ignored on read; unlike the response classes, this class sets no inclusion rule
 * of its own for writing null fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"unused"})
public final class GeneralConfig {

    // Numeric settings such as this count, the odds format, min age, version, minVersion and
    // defaultCountry are primitive ints, so a missing key leaves 0.
    @JsonProperty("betGeneratorEventCount")
    private int mBetGeneratorEventCount;

    @JsonProperty("defaultOddFormat")
    private int mDefaultOddFormat;

    @JsonProperty("isAcceptHigherOddsChanges")
    private boolean isAcceptHigherOddsChanges;

    @JsonProperty("groupId")
    private String mGroupId;

    @JsonProperty("licenceNumber")
    private String mLicenceNumber;

    // Built from the nested "liveChat" object by LiveChat's own mappings; it stays null when the
    // key is absent.
    @JsonProperty("liveChat")
    private LiveChat mLiveChat;

    @JsonProperty("minAge")
    private int mMinAge;

    @JsonProperty("partnerName")
    private String mPartnerName;

    @JsonProperty("supportCallNumber")
    private String mSupportCallNumber;

    // Built from the nested "urls" object by the mappings in Urls; it stays null when the key is
    // absent.
    @JsonProperty("urls")
    private Urls mUrls;

    @JsonProperty("version")
    private int mVersion;

    // Null when "languages" is absent; an empty JSON array gives an empty list.
    @JsonProperty("languages")
    private List<LanguagesItem> mLanguagesItems;

    @JsonProperty("minVersion")
    private int mMinVersion;

    @JsonProperty("defaultCountry")
    private int mDefaultCountry;

    // Fields without a setter, like this one, shareBet and minVersion, are still filled on read,
    // because Jackson writes through the annotated private field.
    @JsonProperty("shareJalveDor")
    private boolean isShareJalveDor;

    @JsonProperty("shareBet")
    private boolean isShareBet;

    // The JSON key "isF2FTransfer" differs from the field name; only the annotation ties them, and
    // setFriendToFriend writes this same field.
    @JsonProperty("isF2FTransfer")
    private boolean isFriendToFriend;

    // Defaults to true: with the key absent the initializer survives and isForceUpdate() returns
    // true, while an explicit JSON null gives false under Jackson's default null handling for
    // primitives.
    @JsonProperty("isForceUpdate")
    private boolean isForceUpdate = true;

    // Also defaults to true, so only an explicit false or null in the JSON turns it off.
    @JsonProperty("isChequeRedact")
    private boolean isChequeRedact = true;

    // The JSON key is spelled "sportnRoll" while the field and its accessors use sportNRoll; the
    // explicit false equals the primitive default.
    @JsonProperty("sportnRoll")
    private boolean sportNRoll = false;

    @JsonProperty("isIdentification")
    private boolean isIdentification = false;

    @JsonProperty("isAllowAttachDocuments")
    private boolean isAllowAttachDocuments;

    @JsonProperty("isGroupStagePromo")
    private boolean isGroupStagePromo;

    @JsonProperty("showGoToCasinoBtn")
    private boolean showGoToCasinoBtn = false;

    @JsonProperty("isKickAndWin")
    private boolean isKickAndWin;

    @JsonProperty("hasMultiToSingleJalvedor")
    private boolean hasMultiToSingleJalvedor = false;

    @JsonProperty("showNotificationHistory")
    private boolean showNotificationHistory = false;

    @JsonProperty("showJackPot")
    private boolean mShowJackPot = false;

    // From here on the flags are boxed Boolean values that start as false, but an explicit JSON
    // null stores null, so getHasCallBack(), isMultiSignIn(), isMaintenance() and
    // getNewBonusEnabled() can return null, and unboxing that result throws NullPointerException.
    @JsonProperty("hasCallBack")
    private Boolean mHasCallBack = false;

    @JsonProperty("isMultiSignIn")
    private Boolean mIsMultiSignIn = false;

    @JsonProperty("isMaintenance")
    private Boolean isMaintenance = false;

    @JsonProperty("isNewBonusEnabled")
    private Boolean isNewBonusEnabled = false;

    public int getBetGeneratorEventCount() {
        return mBetGeneratorEventCount;
    }

    public int getDefaultOddFormat() {
        return mDefaultOddFormat;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getLicenceNumber() {
        return mLicenceNumber;
    }

    public LiveChat getLiveChat() {
        return mLiveChat;
    }

    public int getMinAge() {
        return mMinAge;
    }

    public String getPartnerName() {
        return mPartnerName;
    }

    public String getSupportCallNumber() {
        return mSupportCallNumber;
    }

    public Urls getUrls() {
        return mUrls;
    }

    public int getVersion() {
        return mVersion;
    }

    public List<LanguagesItem> getLanguagesItems() {
        return mLanguagesItems;
    }

    public int getMinVersion() {
        return mMinVersion;
    }

    public int getDefaultCountry() {
        return mDefaultCountry;
    }

    public boolean isShareBet() {
        return isShareBet;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public boolean isChequeRedact() {
        return isChequeRedact;
    }

    public boolean isSportNRoll() {
        return sportNRoll;
    }

    public boolean isIdentification() {
        return isIdentification;
    }

    public boolean isFriendToFriend() {
        return isFriendToFriend;
    }

    public boolean isShareJalveDor() {
        return isShareJalveDor;
    }

    public boolean hasMultiToSingleJalvedor() {
        return hasMultiToSingleJalvedor;
    }

    public boolean isAllowAttachDocuments() {
        return isAllowAttachDocuments;
    }

    public boolean isGroupStagePromo() {
        return isGroupStagePromo;
    }

    public boolean isKickAndWin() {
        return isKickAndWin;
    }

    public boolean isAcceptHigherOddsChanges() {
        return isAcceptHigherOddsChanges;
    }

    public boolean showNotificationHistory() {
        return showNotificationHistory;
    }

    public boolean isShowGoToCasinoBtn() {
        return showGoToCasinoBtn;
    }

    public boolean isShowJackPot() {
        return mShowJackPot;
    }

    // Returns the boxed value unchanged, which may be null after a JSON null.
    public Boolean getHasCallBack() {
        return mHasCallBack;
    }

    // Setters only overwrite the field and validate nothing, so a negative count or age is stored
    // as given.
    public void setBetGeneratorEventCount(int mBetGeneratorEventCount) {
        this.mBetGeneratorEventCount = mBetGeneratorEventCount;
    }

    public void setAcceptHigherOddsChanges(boolean isAcceptHigherOddsChanges) {
        this.isAcceptHigherOddsChanges = isAcceptHigherOddsChanges;
    }

    public void setDefaultOddFormat(int mDefaultOddFormat) {
        this.mDefaultOddFormat = mDefaultOddFormat;
    }

    // The parameter carries the JSON key's name, but the value goes into isFriendToFriend.
    public void setFriendToFriend(boolean isF2FTransfer) {
        this.isFriendToFriend = isF2FTransfer;
    }

    public void setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public void setLicenceNumber(String mLicenceNumber) {
        this.mLicenceNumber = mLicenceNumber;
    }

    public void setLiveChat(LiveChat mLiveChat) {
        this.mLiveChat = mLiveChat;
    }

    public void setMinAge(int mMinAge) {
        this.mMinAge = mMinAge;
    }

    public void setPartnerName(String mPartnerName) {
        this.mPartnerName = mPartnerName;
    }

    public void setSportNRoll(boolean sportNRoll) {
        this.sportNRoll = sportNRoll;
    }

    public void setSupportCallNumber(String mSupportCallNumber) {
        this.mSupportCallNumber = mSupportCallNumber;
    }

    public void setUrls(Urls mUrls) {
        this.mUrls = mUrls;
    }

    public void setVersion(int mVersion) {
        this.mVersion = mVersion;
    }

    public void setLanguagesItems(List<LanguagesItem> mLanguagesItems) {
        this.mLanguagesItems = mLanguagesItems;
    }

    public void setShowJackPot(boolean mShowJackPot) {
        this.mShowJackPot = mShowJackPot;
    }

    public void setShowNotificationHistory(boolean showNotificationHistory) {
        this.showNotificationHistory = showNotificationHistory;
    }

    public void setHasCallBack(Boolean mHasCallBack) {
        this.mHasCallBack = mHasCallBack;
    }

    public Boolean isMultiSignIn() {
        return mIsMultiSignIn;
    }

    public void setIsMultiSignIn(Boolean isMultiSignIn) {
        this.mIsMultiSignIn = isMultiSignIn;
    }

    // Returns the boxed flag, which is false by default and null only after an explicit JSON null.
    public Boolean isMaintenance() {
        return isMaintenance;
    }

    public Boolean getNewBonusEnabled() {
        return isNewBonusEnabled;
    }

    // Assigns without this., which works because the parameter newBonusEnabled differs in name
    // from the field isNewBonusEnabled.
    public void setNewBonusEnabled(Boolean newBonusEnabled) {
        isNewBonusEnabled = newBonusEnabled;
    }
}
