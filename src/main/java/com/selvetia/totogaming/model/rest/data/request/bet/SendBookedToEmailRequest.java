/*
 * Request body pairing a booking number with an email address, created only through its Builder.
 * It has no getters; Jackson reads the annotated private fields directly. Either value is omitted
 * from the JSON when null.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class SendBookedToEmailRequest {

    /**
     * A String, so it is sent as a JSON string, unlike the long in LoadBetRequest.
     */
    @JsonProperty("BookingNumber")
    private String mBookingNumber;

    @JsonProperty("Email")
    private String mEmail;

    /**
     * Static setters take the target explicitly, so only same-package code such as the Builder can
     * fill an instance.
     */
    static void setBookingNumber(SendBookedToEmailRequest sendBookedToEmailRequest, String mBookingNumber) {
        sendBookedToEmailRequest.mBookingNumber = mBookingNumber;
    }

    static void setEmail(SendBookedToEmailRequest sendBookedToEmailRequest, String mEmail) {
        sendBookedToEmailRequest.mEmail = mEmail;
    }

    /**
     * Builder whose unset values stay null and are therefore left out of the serialized request.
     */
    public static final class Builder {

        private String mBookingNumber;

        private String mEmail;

        public Builder() {
        }

        /**
         * Makes a new request on each call from the builder's current values.
         */
        public SendBookedToEmailRequest build() {
            SendBookedToEmailRequest sendBookedToEmailRequest = new SendBookedToEmailRequest();
            setBookingNumber(sendBookedToEmailRequest, mBookingNumber);
            setEmail(sendBookedToEmailRequest, mEmail);
            return sendBookedToEmailRequest;
        }

        public Builder withBookingNumber(String bookingNumber) {
            this.mBookingNumber = bookingNumber;
            return this;
        }

        public Builder withEmail(String email) {
            this.mEmail = email;
            return this;
        }
    }
}
