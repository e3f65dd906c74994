/*
 * Pairs a sport id with its name. The icon resource is looked up from the id through
 * SportIconMapper on each getIconResId call, so it follows any later setSportId.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.SportIconMapper;

public class OrderBetGroup extends BaseResponse {
    private int mSportId;
    private String mSportName;

    public int getIconResId() {
        return SportIconMapper.getSportIcon(mSportId);
    }

    public int getSportId() {
        return mSportId;
    }

    public String getSportName() {
        return mSportName;
    }

    public void setSportId(int mSportId) {
        this.mSportId = mSportId;
    }

    public void setSportName(String mSportName) {
        this.mSportName = mSportName;
    }
}
