/*
 * Read-only entry filled by Jackson from lowercase keys; any extra keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of the release notes list; an id of -1 hides the update button.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ReleaseNoteData {

    /**
     * A primitive, so a missing key leaves 0 rather than null, and 0 is not the -1 marker.
     */
    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
