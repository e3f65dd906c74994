/*
 * Marks notifications as read. One constructor targets a single NotificationId and the other sets
 * UpdateAll; each one nulls the other field, so NON_NULL never sends both keys. PartnerId and
 * ClientId go with either form.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationReadPayload {

    @JsonProperty("PartnerId")
    private String partnerId= "1120";
    /**
     * Evaluated when the object is created, before either constructor body runs, from the user
     * data held in AppConfig.
     */
    @JsonProperty("ClientId")
    private final int clientId = AppConfig.getInstance().getUserData().getId();

    @JsonProperty("NotificationId")
    private Integer notificationId;
    // Optional
    @JsonProperty("UpdateAll")
    private Boolean updateAll;

    /**
     * A bare null argument matches both constructors and will not compile without a cast to
     * Integer or Boolean.
     */
    public NotificationReadPayload(Integer notificationId)
    {
        this.updateAll = null;
        this.notificationId = notificationId;
    }

    public NotificationReadPayload(Boolean updateAll)
    {
        this.notificationId = null;
        this.updateAll = updateAll;
    }
}
