/*
 * Carries the fields of a token refresh reply, which LoginResponse.applyRefresh copies into an
 * existing login. Only the public fields are read there, so refreshTokenExpiration and sessionId
 * stay in this object.
 */
package api.player

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RefreshResponse(
        @field:JsonProperty("expiresIn")              val expiresIn: Int = 0,
        @field:JsonProperty("refreshTokenExpiration") private val refreshTokenExpiration: String? = null,
        @field:JsonProperty("sessionId")              private val sessionId: String? = null,
        @field:JsonProperty("accessToken")            val accessToken: String? = null,
        @field:JsonProperty("userName")               val userName: String? = null,
        @field:JsonProperty("refreshToken")           val refreshToken: String? = null,
        @field:JsonProperty("sportStatusId")          val sportStatusId: Int? = null
)
