package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class HavalePayAmountList {

    @v_2("description")
    private String description;

    /**
     * The wire key is "activeAmount" although the Java name and getter say draws.
     */
    @v_2("activeAmount")
    private List<HavaleAmountItem> draws;

    @v_2("error")
    private String error;

    @v_2("status")
    private boolean status;

    public String getDescription() {
        return description;
    }

    public List<HavaleAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }

}
