/*
 * One entry of the TaxRules list: an amount range given by AmountFrom and AmountTo, a tax percent
 * and a tax type code, each filled by Jackson from its JSON key while unknown keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class TaxRulesItem {

    /**
     * Stored as sent; nothing here compares it with amountTo or decides whether either bound is
     * inclusive.
     */
    @JsonProperty("AmountFrom")
    private double amountFrom;

    @JsonProperty("AmountTo")
    private double amountTo;

    /**
     * Held as an int, so only whole percents fit; an absent TaxPercent leaves 0, which can't be
     * told apart from a sent 0.
     */
    @JsonProperty("TaxPercent")
    private int taxPercent;

    /**
     * Raw type code, kept as an int; its meanings are not defined here.
     */
    @JsonProperty("TaxType")
    private int taxType;

    public double getAmountFrom() {
        return amountFrom;
    }

    public double getAmountTo() {
        return amountTo;
    }

    public int getTaxPercent() {
        return taxPercent;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setAmountFrom(double amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(double amountTo) {
        this.amountTo = amountTo;
    }

    public void setTaxPercent(int taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }
}
