package com.selvetia.totogaming.model.rest.data.response.api;

import ib.v_2;

/**
 * Server sends this pair as a key/value entry: "Key" maps to the id, "Value" to the address.
 */
public final class BetShop {

    @v_2("Value")
    private String mAddress;

    @v_2("Key")
    private int mId;

    public String getAddress() {
        return mAddress;
    }

    public int getId() {
        return mId;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setId(int id) {
        mId = id;
    }
}
