package com.selvetia.totogaming.model.websocket.data.payload;

import ib.v_2;
import ib.x_2;

/**
 * Carries only the command and message id, with no data. Null fields are not suppressed here.
 */
@x_2({"CMD", "MID"})
final class ConnectPayload {

    @v_2("CMD")
    private Integer mCommandCode;

    @v_2("MID")
    private Integer mId;

    public ConnectPayload(Integer commandCode, Integer id) {
        mCommandCode = commandCode;
        mId = id;
    }

    // Throws on unboxing if a null id or code was passed to the constructor.
    @v_2("CMD")
    int getCommandCode() {
        return mCommandCode;
    }

    @v_2("MID")
    int getId() {
        return mId;
    }

    @v_2("CMD")
    void setCommandCode(int commandCode) {
        mCommandCode = commandCode;
    }

    @v_2("MID")
    void setId(int id) {
        mId = id;
    }
}
