/*
 * Top-level response holding the "Countries" list on top of the BaseResponse fields; its getter
 * returns a non-null list to callers.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public final class CountriesForResultsResponse extends BaseResponse {

    @JsonProperty("Countries")
    private ArrayList<CountryForResults> mCountries;

    public ArrayList<CountryForResults> getCountries() {
        // When the key was missing, a fresh empty list is returned on each call and not stored, so
        // items added to it are lost.
        return mCountries == null ? new ArrayList<>() : mCountries;
    }

    public void setCountries(ArrayList<CountryForResults> countries) {
        mCountries = countries;
    }
}
