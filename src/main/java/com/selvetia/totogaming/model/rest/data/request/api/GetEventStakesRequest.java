/*
 * Immutable request body for one event's stakes. It holds three ints that are fixed in the
 * constructor and have no setters. Since none can be null, all three keys are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetEventStakesRequest {
    @JsonProperty("EventId")
    private final int mEventId;

    /**
     * The value passed as landId is written under "LangID".
     */
    @JsonProperty("LangID")
    private final int mLandId;

    @JsonProperty("PartnerID")
    private final int mPartnerId;

    /**
     * The argument order is event, then landId, then partner; all three are plain ints, so swapped
     * arguments still compile.
     */
    public GetEventStakesRequest(int eventId, int landId, int partnerId) {
        mEventId = eventId;
        mLandId = landId;
        mPartnerId = partnerId;
    }

    public int getEventId() {
        return mEventId;
    }

    public int getLandId() {
        return mLandId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }
}
