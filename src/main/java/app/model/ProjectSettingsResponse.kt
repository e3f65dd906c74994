/*
 * Maps a JSON object of three optional lists: genders holds untyped values, while countries and
 * pep both use CountriesItem elements.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A list whose key is missing stays null and is left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class ProjectSettingsResponse(
    @field:JsonProperty("genders") val genders: List<Any?>? = null,
    @field:JsonProperty("countries") val countries: List<CountriesItem>? = null,
    @field:JsonProperty("pep") val pep: List<CountriesItem>? = null
)
