package com.selvetia.totogaming.model.websocket.data.payload;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.List;

/**
 * One match subscription: "MID" is the match id and "ITMS" lists its subscribe items.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"MID", "ITMS"})

public final class MatchSubscribe {

    @v_2("MID")
    private Integer mId;

    @v_2("ITMS")
    private List<SubscribeItem> mSubscribeItems;

    public MatchSubscribe(Integer id, List<SubscribeItem> subscribeItems) {
        mId = id;
        mSubscribeItems = subscribeItems;
    }

    @v_2("MID")
    public Integer getId() {
        return mId;
    }

    @v_2("ITMS")
    public List<SubscribeItem> getSubscribeItems() {
        return mSubscribeItems;
    }

    @v_2("MID")
    public void setId(Integer id) {
        mId = id;
    }

    @v_2("ITMS")
    public void setSubscribeItems(List<SubscribeItem> subscribeItems) {
        mSubscribeItems = subscribeItems;
    }

    // The no-argument form leaves both fields null, so neither key is serialized.
    public MatchSubscribe() {
        this.mSubscribeItems = null;
    }
}
