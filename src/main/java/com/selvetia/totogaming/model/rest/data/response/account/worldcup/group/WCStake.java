/*
 * Describes the stake attached to an EventItem under key "ST": an id, a name, a showSign flag and
 * a list of PredictionStake entries under "S". Jackson fills it through the setters. showSign is
 * false and stakes is null when their keys are absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WCStake {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("N")
    private String name;

    @JsonProperty("SS")
    private boolean showSign;

    @JsonProperty("S")
    private List<PredictionStake> stakes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PredictionStake> getStakes() {
        return stakes;
    }

    public boolean isShowSign() {
        return showSign;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public void setStakes(List<PredictionStake> stakes) {
        this.stakes = stakes;
    }
}
