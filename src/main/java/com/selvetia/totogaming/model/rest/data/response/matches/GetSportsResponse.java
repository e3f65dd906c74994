/*
 * Response holding the "Sports" list of SportForResults on top of the BaseResponse fields; unknown
 * keys are ignored, and the getter never returns null.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetSportsResponse extends BaseResponse {

    @JsonProperty("Sports")
    private ArrayList<SportForResults> mSports;

    public ArrayList<SportForResults> getSports() {
        // A missing list yields a new, unstored empty list on each call, so changes made to it do
        // not persist.
        return mSports == null ? new ArrayList<>() : mSports;
    }

    public void setSports(ArrayList<SportForResults> sports) {
        mSports = sports;
    }
}
