package com.selvetia.totogaming.model.websocket.data.payload;

import ib.s_2;
import ib.v_2;
import ib.x_2;

import java.util.List;

/**
 * Envelope for settings requests. DATA may hold values of mixed types.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"CMD", "MID", "DATA"})
public final class SettingsPayLoad {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mId;

    @v_2("DATA")
    private List<Object> mData;

    // A null data list drops the "DATA" key, while an empty list is still sent as [].
    public SettingsPayLoad(Integer commandCode, Integer id, List<Object> data) {
        this.mCommandCode = commandCode;
        this.mId = id;
        this.mData = data;
    }

    @v_2("CMD")
    public Integer getCommandCode() {
        return mCommandCode;
    }

    @v_2("DATA")
    public List<Object> getData() {
        return mData;
    }

    @v_2("MID")
    public Integer getId() {
        return mId;
    }

    @v_2("CMD")
    public void setCommandCode(Integer commandCode) {
        this.mCommandCode = commandCode;
    }

    @v_2("DATA")
    public void setData(List<Object> data) {
        this.mData = data;
    }

    @v_2("MID")
    public void setId(Integer id) {
        this.mId = id;
    }
}
