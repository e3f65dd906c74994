/*
 * Maps a JSON object of six boolean flags, each false when its key is absent.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL never omits these non-null booleans, so false flags are still serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class Identity(
    @field:JsonProperty("enabled") val enabled: Boolean = false,
    @field:JsonProperty("passport") val passport: Boolean = false,
    @field:JsonProperty("idCard") val idCard: Boolean = false,
    @field:JsonProperty("drivingLicense") val drivingLicense: Boolean = false,
    @field:JsonProperty("selfie") val selfie: Boolean = false,
    @field:JsonProperty("bankCard") val bankCard: Boolean = false
)
