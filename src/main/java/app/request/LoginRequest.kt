/*
 * Holds the credential and token fields of a login call and flattens them into a string map keyed
 * by the wire names, which mix PascalCase (UserName) and snake_case (grant_type).
 */
package app.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Unknown keys are skipped on reading. Every property is a String? that defaults to null, so a
 * request built with only grantType and refreshToken gives a two-entry map from toMap. Each call
 * creates a new ObjectMapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoginRequest(
    @field:JsonProperty("UserName") val userName: String? = null,
    @field:JsonProperty("Password") val password: String? = null,
    @field:JsonProperty("UniqueId") val uniqueId: String? = null,
    @field:JsonProperty("refresh_token") val refreshToken: String? = null,
    @field:JsonProperty("code") val code: String? = null,
    @field:JsonProperty("grant_type") val grantType: String? = null,
    @field:JsonProperty("DormantCode") val dormantCode: String? = null,
    @field:JsonProperty("client_id") val clientId: String? = null
) {
    /**
     * Converts the request to a Map. Only non-null fields are included
     * (via NON_NULL inclusion above).
     */
    fun toMap(): Map<String, String> =
        ObjectMapper().convertValue(this, object : TypeReference<Map<String, String>>() {})
}
