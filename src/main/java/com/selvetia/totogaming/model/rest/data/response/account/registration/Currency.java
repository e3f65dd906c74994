/*
 * Holds one currency entry from JSON; as BaseData it exposes only a name, read from Text through a
 * private getter. Every instance reports id 0 and a null image and label, so ids cannot tell
 * currencies apart. OrderNumber and IsDefault are only stored and returned.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Currency implements BaseData {

    @JsonProperty("Currency")
    private String mCurrency;

    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("Symbol")
    private String mSymbol;

    @JsonProperty("Text")
    private String mText;

    private String getText() {
        return mText;
    }

    public String getCurrency() {
        return mCurrency;
    }

    /**
     * Constant 0 for every currency, whatever the JSON holds, so anything keyed on getId sees all
     * currencies as equal.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    /**
     * Returns Text, not the Currency code, so a reply without Text yields null here even when
     * Currency is set.
     */
    @Override
    public String getName() {
        return getText();
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public String getSymbol() {
        return mSymbol;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setSymbol(String symbol) {
        mSymbol = symbol;
    }

    public void setText(String text) {
        mText = text;
    }
}
