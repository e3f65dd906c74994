package com.selvetia.totogaming.model.websocket.data.payload;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.List;

/**
 * Envelope whose data is a list of integers. Keys are written in the order CMD, MID, DATA.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"CMD", "MID", "DATA"})
public final class MatchDetailPayload {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mMessageId;

    @v_2("DATA")
    private List<Integer> mData;

    // A null data list leaves "DATA" out of the JSON entirely.
    public MatchDetailPayload(Integer commandCode, Integer messageId, List<Integer> data) {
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

    // The parameter name suggests a single id, but the value is the whole list written to "DATA".
    @v_2("DATA")
    public void setData(List<Integer> matchId) {
        this.mData = matchId;
    }

    @v_2("MID")
    public void setMessageId(Integer messageId) {
        this.mMessageId = messageId;
    }
}
