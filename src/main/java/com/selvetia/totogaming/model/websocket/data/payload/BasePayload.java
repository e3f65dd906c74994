package com.selvetia.totogaming.model.websocket.data.payload;

import ib.p_2;
import ib.s_2;
import ib.v_2;
import ib.x_2;

/**
 * Generic envelope for websocket requests. "CMD" and "MID" are written first, and null fields are
 * omitted.
 */
@s_2(s_2.a_2.NON_NULL)
@x_2({"CMD", "MID"})
public class BasePayload<T> {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mId;

    @v_2("DATA")
    private T mData;

    public BasePayload(Integer commandCode, Integer id, T data) {
        mCommandCode = commandCode;
        mId = id;
        mData = data;
    }

    // Unboxing to int throws if the code was built with a null value.
    @v_2("CMD")
    int getCommandCode() {
        return mCommandCode;
    }

    @p_2
    public T getData() {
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

    @p_2
    public void setData(T data) {
        mData = data;
    }

    @v_2("MID")
    void setId(int id) {
        mId = id;
    }
}
