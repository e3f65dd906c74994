package com.selvetia.totogaming.model.rest.data.response.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Location lookup result; every field stays null when its key is missing from the response.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class CountryAndCityResponse {

    @FieldKey("City")
    private String city;

    @FieldKey("Country")
    private String country;

    /**
     * Holds the "IsoCode2" value, not a country name, despite the field name.
     */
    @FieldKey("IsoCode2")
    private String registeredCountry;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getRegisteredCountry() {
        return registeredCountry;
    }
}
