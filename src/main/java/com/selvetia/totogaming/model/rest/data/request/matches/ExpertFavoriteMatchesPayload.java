/*
 * Request body that extends BasePayload with one sport id under the key sportId; it has no setter,
 * so the id is fixed at construction.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExpertFavoriteMatchesPayload extends BasePayload {

    @JsonProperty("sportId")
    private int mSportId;

    public ExpertFavoriteMatchesPayload(int sportId) {
        this.mSportId = sportId;
    }

    public int getSportId() {
        return mSportId;
    }
}
