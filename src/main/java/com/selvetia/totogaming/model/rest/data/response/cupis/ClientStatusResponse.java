/*
 * Holds the decoded client status reply: a numeric status, a flag for showing the identification
 * form and an optional notification text. Jackson fills the private fields straight from the JSON
 * keys, and only getters are exposed.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientStatusResponse {
    @JsonProperty("Status")
    private int status;

    @JsonProperty("ShowIdentificationForm")
    private boolean showIdentificationForm;

    /**
     * Stays null when the key is absent, and NON_NULL then leaves it out if the object is
     * serialized again.
     */
    @JsonProperty("NotificationText")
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
