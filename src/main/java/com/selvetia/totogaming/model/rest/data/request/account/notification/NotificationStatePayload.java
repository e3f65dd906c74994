package com.selvetia.totogaming.model.rest.data.request.account.notification;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * Both ids are strings in this payload, while the notification list payloads use an int ClientId.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public  class NotificationStatePayload {

    @FieldKey("PartnerId")
    private String partnerId= "1120";
    @FieldKey("ClientId")
    private final String clientId;
    /**
     * Status is a primitive, so it is always serialised even under NON_NULL.
     */
    @FieldKey("Status")
    private final int status;
    @FieldKey("NotificationId")
    private final String notificationId;

    public NotificationStatePayload(String clientId, int status, String notificationId) {
        this.clientId = clientId;
        this.status = status;
        this.notificationId = notificationId;
    }
}
