/*
 * Holds one item of a KYC response as read from JSON. Unknown JSON keys are skipped on reading,
 * and null fields are left out when the object is written back.
 */
package api.player

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Text fields default to null and numbers to 0, so a missing key reads the same as an explicit
 * null or 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetKycResponseItem(
        @field:JsonProperty("urls") private val urls: List<String>? = null,
        @field:JsonProperty("validTill") private val validTill: String? = null,
        @field:JsonProperty("createdDate") val createdDate: String? = null,
        @field:JsonProperty("address") private val address: String? = null,
        @field:JsonProperty("documentNumber") val documentNumber: String? = null,
        @field:JsonProperty("id") val id: Long = 0,
        @field:JsonProperty("state") val state: Int = 0,
        @field:JsonProperty("type") val type: Int = 0,
        @field:JsonProperty("option")  private val option: Int = 0)
