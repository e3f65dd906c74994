/*
 * Builds a transaction history query. The language, currency, take count and time zone come from
 * app-wide settings when the object is created, and only the date range and operation type ids
 * come from the caller. Every field is final, so the settings are fixed once the object is built.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import app.core.AppConfig;
import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import api.ServiceFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PartnerAllTransactionPayload {

    @JsonProperty("Lang")
    private final String mLang = AppPreferences.getLanguageIsoCode();

    @JsonProperty("CurrencyId")
    private final String mCurrencyId = AppConfig.getCurrencyCode();

    @JsonProperty("TakeCount")
    private final int mTakeCount = 150;

    /**
     * Integer.parseInt throws NumberFormatException unless the offset string is a plain integer
     * such as "-60", so construction fails rather than sending a bad zone.
     */
    @JsonProperty("TimeZone")
    private final int mTimeZone = Integer.parseInt(ServiceFactory.getTimeZoneOffset());

    @JsonProperty("CreatedFrom")
    private final String startDate;

    @JsonProperty("CreatedBefore")
    private final String endDate;

    /**
     * The caller's list reference is stored directly, and a null list is omitted from the JSON.
     */
    @JsonProperty("OperationTypeIds")
    private final List<Integer> mOperationTypeIds;

    public PartnerAllTransactionPayload(String startDate, String endDate, List<Integer> operationTypeIds) {
        this.startDate = startDate;
        this.endDate = endDate;
        mOperationTypeIds = operationTypeIds;
    }
}
