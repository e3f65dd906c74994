/*
 * Request body whose two ids are final and set in the constructor: the partner id is fixed at 314,
 * and the language id is read from AppPreferences when the instance is created.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetTopSportRequest {

    @JsonProperty("partnerId")
    private final int partnerId;


    @JsonProperty("langId")
    private final int languageId;


    public GetTopSportRequest() {
        this.partnerId = 314;
        // Read once at construction, so a later change to the preference does not affect an
        // instance that already exists.
        this.languageId = AppPreferences.getLanguageId();
    }
}
