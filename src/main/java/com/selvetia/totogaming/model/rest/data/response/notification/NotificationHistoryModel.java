/*
 * Holds one page of notification history as Jackson reads it: the Items list of NotificationModel
 * entries plus a TotalUnread count, on top of whatever BaseResponse carries; unknown JSON keys are
 * skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationHistoryModel extends BaseResponse {


    @JsonProperty("Items")
    private List<NotificationModel> items;
    /**
     * Not computed from items here; it keeps whatever the JSON or setTotalUnread supplied.
     */
    @JsonProperty("TotalUnread")
    private int totalUnread;

    public List<NotificationModel> getItems() {
        return items;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public void setItems(List<NotificationModel> items) {
        this.items = items;
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }
}
