/*
 * Sport tab filled by Jackson from Id and N. It also has setters, so code can build or change a
 * tab, and under NON_NULL a null name is left out when the tab is written.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One sport tab of the home sections (top sports, last-minute and expert sports lists).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class TopSport {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("N")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
