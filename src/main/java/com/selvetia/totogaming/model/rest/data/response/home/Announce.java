/*
 * Models one announcement banner from the home feed: an image address, an action parameter and an
 * event id come from the JSON, while a Match and a Championship can be attached through setters.
 * Unknown keys are skipped, and null fields are left out when the object is written back.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Announce {

    /**
     * Announce image url
     */
    @JsonProperty("BannerUrl")
    private String mImageUrl;

    /**
     * Action parameter
     */
    @JsonProperty("ActionParam")
    private String mActionParam;

    /**
     * Primitive int, so an announce without EventId reads as 0 rather than null.
     */
    @JsonProperty("EventId")
    private int mEventId;

    /**
     * Match for to {@link Announce} obj
     */
    private Match mMatch;

    /**
     * Championship for to {@link Announce} obj
     */
    private Championship mChampionship;

    public String getActionParam() {
        return mActionParam;
    }

    /**
     * Returns whatever setChampionship last stored, or null if it was never called.
     */
    public Championship getChampionship() {
        return mChampionship;
    }

    public int getEventId() {
        return mEventId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Returns whatever setMatch last stored, or null if it was never called.
     */
    public Match getMatch() {
        return mMatch;
    }

    public void setActionParam(String aActionParam) {
        mActionParam = aActionParam;
    }

    public void setChampionship(Championship aChampionship) {
        mChampionship = aChampionship;
    }

    public void setEventId(int aEventId) {
        mEventId = aEventId;
    }

    public void setImageUrl(String aImageUrl) {
        mImageUrl = aImageUrl;
    }

    public void setMatch(Match aMatch) {
        mMatch = aMatch;
    }

}
