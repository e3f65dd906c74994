/*
 * Mutable request holding four Strings: the start and end of a call window, a reason and a mobile
 * number, each left out of the JSON while null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CreateCallPayload {

    @JsonProperty("CallTimeFrom")
    private String callTimeFrom;
    @JsonProperty("CallTimeTo")
    private String callTimeTo;
    @JsonProperty("MobileNumber")
    private String mobileNumber;
    @JsonProperty("Reason")
    private String reason;

    /**
     * Argument order is from, to, reason, mobileNumber, not the field order; all are Strings, so a
     * swap compiles without error.
     */
    public CreateCallPayload(String callTimeFrom, String callTimeTo, String reason, String mobileNumber) {
        this.callTimeFrom = callTimeFrom;
        this.callTimeTo = callTimeTo;
        this.reason = reason;
        this.mobileNumber = mobileNumber;
    }

    public String getCallTimeFrom() {
        return callTimeFrom;
    }

    public String getCallTimeTo() {
        return callTimeTo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setCallTimeFrom(String callTimeFrom) {
        this.callTimeFrom = callTimeFrom;
    }

    public void setCallTimeTo(String callTimeTo) {
        this.callTimeTo = callTimeTo;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
