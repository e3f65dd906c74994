package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import ib.v_2;

import java.util.List;

/**
 * Stake type attached to an event, carrying its own list of prediction stakes.
 */
public final class WCStake {

    @v_2("Id")
    private int id;

    @v_2("N")
    private String name;

    /**
     * Primitive boolean, so an absent "SS" key reads as false.
     */
    @v_2("SS")
    private boolean showSign;

    /**
     * May be null when "S" is missing; check before iterating.
     */
    @v_2("S")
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
