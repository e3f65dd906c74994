/*
 * Abstract base for transaction records read from JSON, holding amount, code, currency, date and
 * type. Each field has a short key (A, C, Cr, D, T) used for reading and writing, and a longer
 * alias (Amount, Id, CurrencyId, CreationTime, OperationTypeName) that is also accepted when
 * reading. One subclass can therefore parse either payload shape. Date and type stay raw strings
 * and are not parsed here.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class BaseTransaction {

    /**
     * A missing amount leaves 0.0.
     */
    @JsonProperty("A")
    @JsonAlias("Amount")
    private double mAmount;

    @JsonProperty("C")
    @JsonAlias("Id")
    private String mCode;

    @JsonProperty("Cr")
    @JsonAlias("CurrencyId")
    private String mCurrency;

    @JsonProperty("D")
    @JsonAlias("CreationTime")
    private String mDate;

    @JsonProperty("T")
    @JsonAlias("OperationTypeName")
    private String mType;

    public double getAmount() {
        return mAmount;
    }

    public String getCode() {
        return mCode;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getDate() {
        return mDate;
    }

    public String getType() {
        return mType;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setType(String type) {
        mType = type;
    }
}
