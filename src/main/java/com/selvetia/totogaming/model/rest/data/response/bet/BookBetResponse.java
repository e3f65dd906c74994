/*
 * Reads the result of booking a bet: the service's book number, plus its booking date kept as raw
 * text. Everything else comes from BaseResponse, and any unknown JSON keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BookBetResponse extends BaseResponse {

    /**
     * Stored exactly as the service sends it, with no date parsing, so callers must parse it
     * themselves if they need a date.
     */
    @JsonProperty("BookDate")
    private String mBookDate;

    @JsonProperty("BookNumber")
    private long mBookNumber;

    public String getBookDate() {
        return mBookDate;
    }

    public long getBookNumber() {
        return mBookNumber;
    }

    public void setBookDate(String bookDate) {
        mBookDate = bookDate;
    }

    public void setBookNumber(long bookNumber) {
        mBookNumber = bookNumber;
    }
}
