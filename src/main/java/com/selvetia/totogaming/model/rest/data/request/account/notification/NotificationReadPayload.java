package com.selvetia.totogaming.model.rest.data.request.account.notification;

import app.core.AppConfig;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public class NotificationReadPayload {

    @FieldKey("PartnerId")
    private String partnerId= "1120";
    /**
     * This initializer runs on every construction and dereferences the user data with no null
     * check, so it needs a signed-in user.
     */
    @FieldKey("ClientId")
    private final int clientId = AppConfig.getInstance().getUserData().getId();

    @FieldKey("NotificationId")
    private Integer notificationId;
    // Optional
    @FieldKey("UpdateAll")
    private Boolean updateAll;

    /**
     * Leaves updateAll null so that only NotificationId is serialised.
     */
    public NotificationReadPayload(Integer notificationId)
    {
        this.updateAll = null;
        this.notificationId = notificationId;
    }

    /**
     * Leaves notificationId null so that only UpdateAll is serialised.
     */
    public NotificationReadPayload(Boolean updateAll)
    {
        this.notificationId = null;
        this.updateAll = updateAll;
    }
}
