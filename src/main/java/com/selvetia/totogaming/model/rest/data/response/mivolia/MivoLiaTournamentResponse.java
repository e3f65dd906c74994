/*
 * Serves both as a tournament that Jackson fills from short keys and as a list row whose kind is
 * held in viewType, which JSON never touches.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One tournament of the current, upcoming or last list; the view type is set by the app (odd
 * values are section headers built with the view type only).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MivoLiaTournamentResponse {

    @JsonIgnore
    private int viewType;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("N")
    private String name;

    @JsonProperty("P")
    private int period;

    /**
     * Start and end dates are kept as the strings sent; nothing here parses them.
     */
    @JsonProperty("SD")
    private String startDate;

    @JsonProperty("ED")
    private String endDate;

    public MivoLiaTournamentResponse() {
    }

    /**
     * Header rows built here keep id and period at 0 and name and dates null.
     */
    public MivoLiaTournamentResponse(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
