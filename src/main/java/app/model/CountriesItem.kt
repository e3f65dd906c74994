/*
 * Jackson-mapped country record; the JSON key "default" is read into isDefault, and a missing
 * flag, code or id falls back to false, null or 0.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class CountriesItem(
    @field:JsonProperty("default") val isDefault: Boolean = false,
    @field:JsonProperty("isoCode") val isoCode: String? = null,
    @field:JsonProperty("countryCode") val countryCode: String? = null,
    @field:JsonProperty("isoCode3") val isoCode3: String? = null,
    @field:JsonProperty("name") val name: String? = null,
    @field:JsonProperty("id") val id: Int = 0
)
