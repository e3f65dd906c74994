package com.selvetia.totogaming.model.rest.data.response.cupis;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Response model for the client status call; unknown keys are ignored and null fields are left out
 * when written.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class ClientStatusResponse {
    /**
     * Stays 0 when the key is absent, since a primitive int cannot be null.
     */
    @FieldKey("Status")
    private int status;

    @FieldKey("ShowIdentificationForm")
    private boolean showIdentificationForm;

    @FieldKey("NotificationText")
    private String mNotificationText;

    public String getNotificationText() {
        return mNotificationText;
    }

    public boolean getShowIdentificationForm() {
        return showIdentificationForm;
    }

    public int getStatus() {
        return status;
    }
}
