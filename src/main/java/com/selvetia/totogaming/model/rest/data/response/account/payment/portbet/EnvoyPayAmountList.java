package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.v_2;

import java.util.List;

/**
 * Lacks the ignore-unknown annotation the sibling models carry, so an extra key in the payload may
 * fail parsing.
 */
public final class EnvoyPayAmountList {

    @v_2("description")
    private String description;

    @v_2("draws")
    private List<DrawsItem> draws;

    @v_2("error")
    private String error;

    /**
     * A missing status key leaves the primitive false, the same as an explicit failure.
     */
    @v_2("status")
    private boolean status;

    public String getDescription() {
        return description;
    }

    public List<DrawsItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }

}
