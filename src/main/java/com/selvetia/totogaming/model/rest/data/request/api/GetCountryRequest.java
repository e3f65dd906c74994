/*
 * Request body for a country lookup with a method name, a language and a partner id. The two
 * shorter constructors fix the method to "GetCountries". Null strings are dropped from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetCountryRequest {

    @JsonProperty("Method")
    private String mMethod;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    /**
     * An int, so it is always serialized; the one- and zero-argument constructors send 0.
     */
    @JsonProperty("PartnerId")
    private int mPartnerId;

    public String getLanguageId() {
        return mLanguageId;
    }

    public String getMethod() {
        return mMethod;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setLanguageId(String langId) {
        this.mLanguageId = langId;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setPartnerId(int partnerId) {
        this.mPartnerId = partnerId;
    }

    public GetCountryRequest(String langId, String method, int partnerId) {
        this.mLanguageId = langId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
    }

    /**
     * Fixes the method to "GetCountries"; the partner id is sent as 0.
     */
    public GetCountryRequest(String langId) {
        mMethod = "GetCountries";
        this.mLanguageId = langId;
    }

    /**
     * Only the method is set; "LanguageId" is left out as null.
     */
    public GetCountryRequest() {
        mMethod = "GetCountries";
    }
}
