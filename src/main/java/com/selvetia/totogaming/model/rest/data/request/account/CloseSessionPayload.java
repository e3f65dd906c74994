/*
 * Sends a list of device ids under whiteListedDeviceIds.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CloseSessionPayload {

    @JsonProperty("whiteListedDeviceIds")
    private List<Integer> whiteListedDeviceIds;

    /**
     * Stores the given list by reference, so later edits to it are serialized; a null list omits
     * the key, and an empty list is written as [].
     */
    public CloseSessionPayload(List<Integer> whiteListedDeviceIds) {
        this.whiteListedDeviceIds = whiteListedDeviceIds;
    }
}
