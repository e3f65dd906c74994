package com.selvetia.totogaming.model.websocket.data.payload;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscription envelope whose data holds one entry per match. Keys are written in the order CMD,
 * MID, DATA.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"CMD", "MID", "DATA"})
public final class MatchPayload {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mId;

    /**
     * Represents {@link List<MatchSubscribe>}
     */
    @v_2("DATA")
    private List<MatchSubscribe> mData;

    // Starts with an empty list so that addMatch can append without a null check in callers.
    public MatchPayload(Integer commandCode, Integer id) {
        mCommandCode = commandCode;
        mId = id;
        mData = new ArrayList<>();
    }

    public void addMatch(MatchSubscribe matchSubscribe) {
        // setData may have set the list to null, so it is recreated here before adding.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(matchSubscribe);
    }

    @v_2("CMD")
    int getCommandCode() {
        return mCommandCode;
    }

    @v_2("DATA")
    public List<MatchSubscribe> getData() {
        return mData;
    }

    @v_2("MID")
    int getId() {
        return mId;
    }

    @v_2("CMD")
    void setCommandCode(int commandCode) {
        mCommandCode = commandCode;
    }

    @v_2("DATA")
    public void setData(List<MatchSubscribe> data) {
        mData = data;
    }

    @v_2("MID")
    void setId(int id) {
        mId = id;
    }
}
