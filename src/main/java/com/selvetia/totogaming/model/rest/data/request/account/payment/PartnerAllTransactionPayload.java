package com.selvetia.totogaming.model.rest.data.request.account.payment;

import app.core.AppConfig;
import app.core.AppPreferences;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

import java.util.List;

import api.ServiceFactory;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class PartnerAllTransactionPayload {

    @FieldKey("Lang")
    private final String mLang = AppPreferences.getLanguageIsoCode();

    @FieldKey("CurrencyId")
    private final String mCurrencyId = AppConfig.getCurrencyCode();

    /**
     * Always 150 records.
     */
    @FieldKey("TakeCount")
    private final int mTakeCount = 150;

    /**
     * The time zone string must parse as an integer, or construction throws NumberFormatException.
     */
    @FieldKey("TimeZone")
    private final int mTimeZone = Integer.parseInt(ServiceFactory.getTimeZone());

    @FieldKey("CreatedFrom")
    private final String startDate;

    @FieldKey("CreatedBefore")
    private final String endDate;

    @FieldKey("OperationTypeIds")
    private final List<Integer> mOperationTypeIds;

    public PartnerAllTransactionPayload(String startDate, String endDate, List<Integer> operationTypeIds) {
        this.startDate = startDate;
        this.endDate = endDate;
        mOperationTypeIds = operationTypeIds;
    }
}
