/*
 * Holds one key/value entry from the service, where the JSON "Key" becomes the numeric id and
 * "Value" becomes the address text.
 */
package com.selvetia.totogaming.model.rest.data.response.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class BetShop {

    @JsonProperty("Value")
    private String mAddress;

    @JsonProperty("Key")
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
