package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import ib.q_2;
import ib.v_2;

import java.util.LinkedHashMap;

@q_2(ignoreUnknown = true)
public final class InterKassaOutputPayways {

    @v_2("code")
    private String mCode;

    /**
     * A linked map keeps the payway entries in the order the server sent them, which a plain hash
     * map would not.
     */
    @v_2("data")
    private LinkedHashMap<String, Data> mData;

    @v_2("status")
    private String mStatus;

    public String getCode() {
        return mCode;
    }

    public LinkedHashMap<String, Data> getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Case-insensitive compare against a literal, so a null or absent status yields false instead
     * of throwing.
     */
    public boolean isOK() {
        return "ok".equalsIgnoreCase(mStatus);
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setData(LinkedHashMap<String, Data> mData) {
        this.mData = mData;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
