package com.selvetia.totogaming.model.rest.data.response.home;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Announce list response; base response fields come from BaseResponse.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class GetAnnounceResponse extends BaseResponse {

    /**
     * Null when the key is absent, and an empty list when the server sends [].
     */
    @FieldKey("Announces")
    private List<Announce> mAnnounces;

    public List<Announce> getAnnounces() {
        return mAnnounces;
    }

    public void setAnnounces(List<Announce> aAnnounces) {
        mAnnounces = aAnnounces;
    }
}
