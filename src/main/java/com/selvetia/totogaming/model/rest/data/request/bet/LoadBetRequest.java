/*
 * Request body holding one booking number, sent as a JSON number under "BookingNumber".
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LoadBetRequest {

    /**
     * Typed long here, while SendBookedToEmailRequest holds the booking number as a String under
     * the same key.
     */
    @JsonProperty("BookingNumber")
    private long mBookingNumber;

    public long getBookingNumber() {
        return mBookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.mBookingNumber = bookingNumber;
    }

    public LoadBetRequest(long bookingNumber) {
        this.mBookingNumber = bookingNumber;
    }
}
