package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.List;

/**
 * Null lists are left out of output, and the two keys are written in the listed order, online
 * before offline.
 */
@s_2 (s_2.a_2.NON_NULL)
@x_2 ({
        "online",
        "offline"
})
public class Withdrawal {

    // Null until set, so callers must handle a missing list; with NON_NULL it is then left out of
    // output.
    @v_2 ("online")
    private List<WithdrawalItem> online = null;

    @v_2 ("offline")
    private List<WithdrawalItem> offline = null;

    // The same key sits on the field, getter and setter; changing one without the others can split
    // the property.
    @v_2 ("offline")
    public List<WithdrawalItem> getOffline() {
        return offline;
    }

    @v_2 ("online")
    public List<WithdrawalItem> getOnline() {
        return online;
    }

    @v_2 ("offline")
    public void setOffline(List<WithdrawalItem> offline) {
        this.offline = offline;
    }

    @v_2 ("online")
    public void setOnline(List<WithdrawalItem> online) {
        this.online = online;
    }
}
