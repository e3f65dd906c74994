package api.player

import json.FieldKey
import json.IgnoreUnknownProperties
import json.PropertyInclusion

/**
 * Unknown JSON keys are ignored and null fields are left out when written. A missing id, state or
 * type reads as 0.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
data class GetKycResponseItem(
        @field:FieldKey("urls") private val urls: List<String>? = null,
        @field:FieldKey("validTill") private val validTill: String? = null,
        @field:FieldKey("createdDate") val createdDate: String? = null,
        @field:FieldKey("address") private val address: String? = null,
        @field:FieldKey("documentNumber") val documentNumber: String? = null,
        @field:FieldKey("id") val id: Long = 0,
        @field:FieldKey("state") val state: Int = 0,
        @field:FieldKey("type") val type: Int = 0,
        @field:FieldKey("option")  private val option: Int = 0)
