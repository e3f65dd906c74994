/*
 * Sends a status change for one notification. All three values come from the caller and are final
 * once built, and PartnerId is carried at its field default. A null client id or notification id
 * is omitted from the JSON, while Status, being an int, is always written.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public  class NotificationStatePayload {

    @JsonProperty("PartnerId")
    private String partnerId= "1120";
    @JsonProperty("ClientId")
    private final String clientId;
    @JsonProperty("Status")
    private final int status;
    @JsonProperty("NotificationId")
    private final String notificationId;

    public NotificationStatePayload(String clientId, int status, String notificationId) {
        this.clientId = clientId;
        this.status = status;
        this.notificationId = notificationId;
    }
}
