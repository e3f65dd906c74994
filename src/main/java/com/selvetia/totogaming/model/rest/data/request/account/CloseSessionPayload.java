package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * A null list is omitted from the body; an empty list is sent as an empty array.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class CloseSessionPayload {

    @FieldKey("whiteListedDeviceIds")
    private List<Integer> whiteListedDeviceIds;

    /**
     * The list reference is stored as passed, so later changes by the caller show up in the body.
     */
    public CloseSessionPayload(List<Integer> whiteListedDeviceIds) {
        this.whiteListedDeviceIds = whiteListedDeviceIds;
    }
}
