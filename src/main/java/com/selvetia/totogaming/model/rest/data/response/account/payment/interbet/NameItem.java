package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class NameItem {

    /**
     * Short wire keys "l" and "v" carry the language and the localized text respectively.
     */
    @v_2("l")
    private String mLanguage;

    @v_2("v")
    private String mName;

    public String getLanguage() {
        return mLanguage;
    }

    public String getName() {
        return mName;
    }

    public void setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

}
