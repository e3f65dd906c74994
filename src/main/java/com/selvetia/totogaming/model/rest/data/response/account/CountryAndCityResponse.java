/*
 * Holds a city, a country name and a two-letter ISO country code read by Jackson from JSON; with
 * no setters, Jackson fills the private fields directly through their annotations.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryAndCityResponse {

    @JsonProperty("City")
    private String city;

    @JsonProperty("Country")
    private String country;

    /**
     * The "IsoCode2" value is kept and returned under the name registeredCountry.
     */
    @JsonProperty("IsoCode2")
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
