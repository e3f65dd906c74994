/*
 * Holds one entry of a bank account request history, built by Jackson through the annotated
 * constructor rather than setters, so every field is fixed after creation. Besides plain getters
 * it maps the numeric status to a color resource for display: status 4 gets the error color, and
 * any other status gets the secondary color. StatusName carries the display text and is returned
 * as received.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.Jambobet.sport.R;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankAccountHistory {

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("Status")
    private int status;

    @JsonProperty("RequestCreationTime")
    private String requestCreationTime;

    @JsonProperty("StatusName")
    private String statusName;

    @JsonProperty("Id")
    private int id;

    @JsonCreator
    public BankAccountHistory(@JsonProperty("BankName") String bankName, @JsonProperty("Status") int status, @JsonProperty("RequestCreationTime") String requestCreationTime, @JsonProperty("StatusName") String statusName, @JsonProperty("Id") int id) {
        this.bankName = bankName;
        this.status = status;
        this.requestCreationTime = requestCreationTime;
        this.statusName = statusName;
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns a resource id, not a color value, so callers must resolve it; for example, status 4
     * yields R.color.colorError and status 2 yields R.color.colorSecondary.
     */
    public int getColor() {
        if (status == 4) return R.color.colorError;
        else return R.color.colorSecondary;
    }

    public int getId() {
        return id;
    }

    public String getRequestCreationTime() {
        return requestCreationTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
