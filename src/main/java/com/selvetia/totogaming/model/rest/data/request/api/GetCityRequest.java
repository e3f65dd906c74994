/*
 * Request body for a city lookup. It carries a method name, a language, a partner and a country,
 * which is sent under "ParamId". The two shorter constructors fix the method to "GetCities". Null
 * strings are omitted, but the int fields are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetCityRequest {

    @JsonProperty("Method")
    private String mMethod;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("PartnerId")
    private int mPartnerId;

    /**
     * The country id travels under the key "ParamId". Being an int, it is sent as 0 whenever no
     * constructor or setter gave it a value.
     */
    @JsonProperty("ParamId")
    private int mCountryId;

    public int getCountryId() {
        return mCountryId;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    public String getMethod() {
        return mMethod;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setCountryId(int countryId) {
        this.mCountryId = countryId;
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

    public GetCityRequest(String langId, String method, int partnerId, int countryId) {
        this.mLanguageId = langId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
        this.mCountryId = countryId;
    }

    /**
     * Leaves the country id at 0, which is still written as "ParamId": 0.
     */
    public GetCityRequest(String langId, String method, int partnerId) {
        this.mLanguageId = langId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
    }

    /**
     * Fixes the method to "GetCities"; partner id and "ParamId" both stay 0.
     */
    public GetCityRequest(String langId) {
        mMethod = "GetCities";
        this.mLanguageId = langId;
    }

    /**
     * Only the method is set; "LanguageId" stays null and is left out, while partner id and
     * "ParamId" go out as 0.
     */
    public GetCityRequest() {
        mMethod = "GetCities";
    }
}
