package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Page and Top start at 1 and 100 with no setter, so every request asks for page 1 of up to 100
 * items.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class PaginationPayload {

    @FieldKey("Page")
    private int page = 1;
    @FieldKey("Top")
    private int top = 100;
    /**
     * Type, FromDate and ToDate are dropped from the body when null, which leaves the filter
     * unsent.
     */
    @FieldKey("Type")
    private Integer type;
    @FieldKey("FromDate")
    private String fromDate;
    @FieldKey("ToDate")
    private String toDate;

    public PaginationPayload(Integer type, String fromDate, String toDate) {
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
