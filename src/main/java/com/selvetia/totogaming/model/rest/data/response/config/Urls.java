/*
 * Binds the urls object of GeneralConfig: a flat set of endpoint and link strings for the web API,
 * web sockets, images, live score, payments, rules, downloads and apps. Each JSON key maps to one
 * String field, and the accessors return that field unchanged; a key absent from the JSON leaves
 * its field null.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"unused"})
public final class Urls {

    // Fields without a setter, such as webSocketBetaUrl, webApiUT and imageUrl, are still filled
    // on read through their annotated private fields.
    @JsonProperty("webApiUrl")
    private String webApiUrl;

    @JsonProperty("webApiBetaUrl")
    private String webApiBetaUrl;

    @JsonProperty("webSocketUrl")
    private String webSocketUrl;

    @JsonProperty("webApiUT")
    private String webApiUT;

    @JsonProperty("webSocketBetaUrl")
    private String webSocketBetaUrl;

    @JsonProperty("imageUrl")
    private String mImageUrl;

    @JsonProperty("liveScore")
    private String mLiveScore;

    @JsonProperty("origin")
    private String mOrigin;

    @JsonProperty("paymentUrl")
    private String mPaymentUrl;

    // On read, either "registerBetUrl" or the alias "platformBetUrl" fills this field, and if both
    // appear the one later in the JSON wins; on write only "registerBetUrl" is used.
    @JsonAlias("platformBetUrl")
    @JsonProperty("registerBetUrl")
    private String mPlatformBetUrl;

    // The platform URL follows the same scheme: "registerUrl" is the main key, and "platformUrl"
    // is also accepted as an alias when reading.
    @JsonAlias("platformUrl")
    @JsonProperty("registerUrl")
    private String mPlatformUrl;

    @JsonProperty("rulesUrl")
    private String mRulesUrl;

    @JsonProperty("cashOutMethodsUrl")
    private String cashOutMethodsUrl;

    @JsonProperty("withdrawalMethodsUrl")
    private String withdrawalMethodsUrl;

    @JsonProperty("apkDownloadUrl")
    private String apkDownloadUrl;

    @JsonProperty("prineVexWin")
    private String mPrineVexWin;

    @JsonProperty("beloteAppUrl")
    private String mBeloteAppUrl;

    @JsonProperty("pwappAppUrl")
    private String mPwappAppUrl;

    // Read only through getJackpotUrl; on read Jackson sets it through the annotated field.
    @JsonProperty("jackpotUrl")
    private String jackpotUrl;

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public String getBeloteAppUrl() {
        return mBeloteAppUrl;
    }

    public String getCashOutMethodsUrl() {
        return cashOutMethodsUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLiveScore() {
        return mLiveScore;
    }

    public String getOrigin() {
        return mOrigin;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }

    public String getPlatformBetUrl() {
        return mPlatformBetUrl;
    }

    public String getPlatformUrl() {
        return mPlatformUrl;
    }

    public String getRulesUrl() {
        return mRulesUrl;
    }

    public String getPrineVexWin() {
        return mPrineVexWin;
    }

    public String getWebApiBetaUrl() {
        return webApiBetaUrl;
    }

    public String getWebApiUT() {
        return webApiUT;
    }

    public String getWebApiUrl() {
        return webApiUrl;
    }

    public String getWebSocketBetaUrl() {
        return webSocketBetaUrl;
    }

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public String getWithdrawalMethodsUrl() {
        return withdrawalMethodsUrl;
    }

    public String getPwappAppUrl() { return mPwappAppUrl; }

    public String getJackpotUrl() { return jackpotUrl; }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public void setBeloteAppUrl(String mBeloteAppUrl) { this.mBeloteAppUrl = mBeloteAppUrl; }

    public void setCashOutMethodsUrl(String cashOutMethodsUrl) {
        this.cashOutMethodsUrl = cashOutMethodsUrl;
    }

    public void setRulesUrl(String mRulesUrl) {
        this.mRulesUrl = mRulesUrl;
    }

    public void setWebApiBetaUrl(String webApiBetaUrl) {
        this.webApiBetaUrl = webApiBetaUrl;
    }

    public void setWebApiUrl(String webApiUrl) {
        this.webApiUrl = webApiUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    public void setWithdrawalMethodsUrl(String withdrawalMethodsUrl) {
        this.withdrawalMethodsUrl = withdrawalMethodsUrl;
    }

    // Writes mPwappAppUrl, the same field that getPwappAppUrl returns.
    public void setmPwappAppUrl(String mPwappAppUrl) { this.mPwappAppUrl = mPwappAppUrl; }
}
