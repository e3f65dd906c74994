/*
 * Holds the tax rules attached to a bet response as Jackson reads them from JSON: a list of
 * amount-range rules and a flag read from ShowTaxRules, with unknown keys skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class BetTax {

    /**
     * Stays null if the JSON has no TaxRules key; the getter hands back this same list, so changes
     * made through it show up here.
     */
    @JsonProperty("TaxRules")
    private List<TaxRulesItem> taxRules;

    /**
     * Defaults to false when ShowTaxRules is absent, so a missing key and an explicit false look
     * the same.
     */
    @JsonProperty("ShowTaxRules")
    private boolean showTaxRules;

    public List<TaxRulesItem> getTaxRules() {
        return taxRules;
    }

    public boolean isShowTaxRules() {
        return showTaxRules;
    }

    public void setShowTaxRules(boolean showTaxRules) {
        this.showTaxRules = showTaxRules;
    }

    public void setTaxRules(List<TaxRulesItem> taxRules) {
        this.taxRules = taxRules;
    }
}
