/*
 * Announcement list reply: inherits the common fields of BaseResponse and adds the Announces
 * array, each element decoded into an Announce; the list stays null if the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetAnnounceResponse extends BaseResponse {

    @JsonProperty("Announces")
    private List<Announce> mAnnounces;

    public List<Announce> getAnnounces() {
        return mAnnounces;
    }

    public void setAnnounces(List<Announce> aAnnounces) {
        mAnnounces = aAnnounces;
    }
}
