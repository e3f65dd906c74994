/*
 * Request body for a filtered, paged bonus history query, with an optional bonus type and a date
 * range passed as strings.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusHistoryRequest {

    /**
     * Paging defaults to page 1 with 100 entries, and neither constructor changes these values.
     */
    @JsonProperty("Page")
    private int page = 1;

    @JsonProperty("Top")
    private int top = 100;

    /**
     * Boxed, so the no-argument constructor can leave it null.
     */
    @JsonProperty("BonusType")
    private Integer bonusType;

    @JsonProperty("FromDate")
    private String fromDate;

    @JsonProperty("ToDate")
    private String toDate;

    public BonusHistoryRequest(Integer bonusType, String fromDate, String toDate) {
        this.bonusType = bonusType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public BonusHistoryRequest() {
    }

}
