package com.selvetia.totogaming.model.rest.data.response.payment;

import com.Jambobet.sport.R;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * One bank account request row; immutable once built, since there are no setters.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BankAccountHistory {

    @FieldKey("BankName")
    private String bankName;

    @FieldKey("Status")
    private int status;

    @FieldKey("RequestCreationTime")
    private String requestCreationTime;

    /**
     * Display text supplied by the server; not derived from status here.
     */
    @FieldKey("StatusName")
    private String statusName;

    @FieldKey("Id")
    private int id;

    public BankAccountHistory(String bankName, int status, String requestCreationTime, String statusName, int id) {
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
     * Status 4 alone picks the error color; any other status, including unknown ones, uses the
     * secondary color. Returns a color resource id, not a color value.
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
