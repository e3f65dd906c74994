/*
 * Groups withdrawal methods into "online" and "offline" lists of WithdrawalItem for Jackson. It
 * writes them in that order and leaves out either list while it is null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude (JsonInclude.Include.NON_NULL)
@JsonPropertyOrder ({
        "online",
        "offline"
})
public class Withdrawal {

    // Both lists start null and stay null when their key is absent, so callers must check for null
    // before iterating.
    @JsonProperty ("online")
    private List<WithdrawalItem> online = null;

    @JsonProperty ("offline")
    private List<WithdrawalItem> offline = null;

    @JsonProperty ("offline")
    public List<WithdrawalItem> getOffline() {
        return offline;
    }

    @JsonProperty ("online")
    public List<WithdrawalItem> getOnline() {
        return online;
    }

    @JsonProperty ("offline")
    public void setOffline(List<WithdrawalItem> offline) {
        this.offline = offline;
    }

    @JsonProperty ("online")
    public void setOnline(List<WithdrawalItem> online) {
        this.online = online;
    }
}
