/*
 * Paging and date filter body; Page and Top always go out as 1 and 100, since no code here changes
 * them.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaginationPayload {

    @JsonProperty("Page")
    private int page = 1;
    @JsonProperty("Top")
    private int top = 100;
    @JsonProperty("Type")
    private Integer type;
    @JsonProperty("FromDate")
    private String fromDate;
    @JsonProperty("ToDate")
    private String toDate;

    /**
     * Any of type, fromDate and toDate may be null, and NON_NULL then omits that key.
     */
    public PaginationPayload(Integer type, String fromDate, String toDate) {
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
