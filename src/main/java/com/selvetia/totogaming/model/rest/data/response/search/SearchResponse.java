package com.selvetia.totogaming.model.rest.data.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Search results split by the server into pre-match and live lists under short keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SearchResponse {

    /**
     * Key "P" holds pre-match results and "I" holds live ones; either list is null when its key is
     * missing.
     */
    @JsonProperty("P")
    private List<SearchResponseItem> mPreMatchResults;

    @JsonProperty("I")
    private List<SearchResponseItem> mLiveResults;

    public List<SearchResponseItem> getLiveResults() {
        return mLiveResults;
    }

    public List<SearchResponseItem> getPreMatchResults() {
        return mPreMatchResults;
    }

    public void setLiveResults(List<SearchResponseItem> liveResults) {
        this.mLiveResults = liveResults;
    }

    public void setPreMatchResults(List<SearchResponseItem> preMatchResults) {
        this.mPreMatchResults = preMatchResults;
    }
}
