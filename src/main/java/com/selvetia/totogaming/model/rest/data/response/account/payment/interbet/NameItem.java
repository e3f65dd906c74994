/*
 * Pairs a language read from key l with a text read from key v, forming one element of the name
 * list in Data; absent keys leave null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class NameItem {

    @JsonProperty("l")
    private String mLanguage;

    @JsonProperty("v")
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
