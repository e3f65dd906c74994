/*
 * Groups tournaments into current, upcoming and last lists, read from keys Current, Upcoming and
 * Last, with unknown keys skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentsMainResponse {

    /**
     * The explicit null matches the default; a list whose key is missing stays null rather than
     * empty, so callers must check before iterating.
     */
    @JsonProperty("Current")
    private List<MivoLiaTournamentResponse> current = null;

    @JsonProperty("Upcoming")
    private List<MivoLiaTournamentResponse> upcoming = null;

    @JsonProperty("Last")
    private List<MivoLiaTournamentResponse> last = null;

    /**
     * Returns the list Jackson built, not a copy, so edits made through it change this response.
     */
    public List<MivoLiaTournamentResponse> getCurrent() {
        return current;
    }

    public List<MivoLiaTournamentResponse> getLast() {
        return last;
    }

    public List<MivoLiaTournamentResponse> getUpcoming() {
        return upcoming;
    }

    public void setCurrent(List<MivoLiaTournamentResponse> current) {
        this.current = current;
    }

    public void setLast(List<MivoLiaTournamentResponse> last) {
        this.last = last;
    }

    public void setUpcoming(List<MivoLiaTournamentResponse> upcoming) {
        this.upcoming = upcoming;
    }
}
