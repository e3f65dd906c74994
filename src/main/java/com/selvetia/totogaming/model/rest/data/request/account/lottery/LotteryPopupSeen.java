/*
 * Wraps a single int that is sent under the JSON key orderId and fixed at construction.
 */
package com.selvetia.totogaming.model.rest.data.request.account.lottery;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Object for Lottery Popup</h3>
 */
public final class LotteryPopupSeen {

    @JsonProperty("orderId")
    private final int mId;

    public LotteryPopupSeen(int id) {
        mId = id;
    }
}
