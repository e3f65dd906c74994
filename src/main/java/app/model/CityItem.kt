/*
 * Jackson-mapped city record that links a city to its state and country by name and by id.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Missing ids read as 0 and missing strings as null, unknown properties are ignored, and nulls are
 * left out when the record is written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class CityItem(
    @field:JsonProperty("country") val country: String? = null,
    @field:JsonProperty("code") val code: String? = null,
    @field:JsonProperty("stateId") val stateId: Int = 0,
    @field:JsonProperty("name") val name: String? = null,
    @field:JsonProperty("id") val id: Int = 0,
    @field:JsonProperty("state") val state: String? = null,
    @field:JsonProperty("countryId") val countryId: Int = 0
)
