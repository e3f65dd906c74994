package com.selvetia.totogaming.model.rest.data.request.account.lottery;

import json.FieldKey;

/**
 * <h3>Object for Lottery Popup</h3>
 */
public final class LotteryPopupSeen {

    /**
     * The constructor's id is sent under the key "orderId".
     */
    @FieldKey("orderId")
    private final int mId;

    public LotteryPopupSeen(int id) {
        mId = id;
    }
}
