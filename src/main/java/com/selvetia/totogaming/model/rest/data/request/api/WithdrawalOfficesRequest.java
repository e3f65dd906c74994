/*
 * Request body naming a language and a partner for the withdrawal-office list. Both are ints and
 * so are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class WithdrawalOfficesRequest {

    /**
     * Keys here are "langID" and "partnerID", with a lowercase first letter, unlike the
     * "LangID"/"PartnerID" keys of GetEventStakesRequest.
     */
    @JsonProperty("langID")
    private int mLangId;

    @JsonProperty("partnerID")
    private int mPartnerId;

    public int getLangId() {
        return mLangId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setLangId(int langId) {
        this.mLangId = langId;
    }

    public void setPartnerId(int partnerId) {
        this.mPartnerId = partnerId;
    }

    public WithdrawalOfficesRequest(int langId, int partnerId) {
        this.mLangId = langId;
        this.mPartnerId = partnerId;
    }
}
