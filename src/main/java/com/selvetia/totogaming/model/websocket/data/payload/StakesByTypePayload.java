package com.selvetia.totogaming.model.websocket.data.payload;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.List;

/**
 * Envelope whose data is a list of integer ids. Keys are written in the order CMD, MID, DATA.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"CMD", "MID", "DATA"})
public final class StakesByTypePayload {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mMessageId;

    @v_2("DATA")
    private List<Integer> mData;

    // A null list omits "DATA", while an empty list is sent as [].
    public StakesByTypePayload(Integer commandCode, Integer messageId, List<Integer> data) {
        this.mCommandCode = commandCode;
        this.mMessageId = messageId;
        this.mData = data;
    }

    @v_2("CMD")
    public Integer getCommandCode() {
        return mCommandCode;
    }

    @v_2("DATA")
    public List<Integer> getData() {
        return mData;
    }

    @v_2("MID")
    public Integer getMessageId() {
        return mMessageId;
    }

    @v_2("CMD")
    public void setCommandCode(Integer commandCode) {
        this.mCommandCode = commandCode;
    }

    @v_2("DATA")
    public void setData(List<Integer> data) {
        this.mData = data;
    }

    @v_2("MID")
    public void setMessageId(Integer messageId) {
        this.mMessageId = messageId;
    }
}
