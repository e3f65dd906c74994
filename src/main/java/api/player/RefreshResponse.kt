package api.player

import json.FieldKey
import json.IgnoreUnknownProperties
import json.PropertyInclusion

/**
 * refreshTokenExpiration and sessionId are private and are not copied by
 * LoginResponse.applyRefresh.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
data class RefreshResponse(
        @field:FieldKey("expiresIn")              val expiresIn: Int = 0,
        @field:FieldKey("refreshTokenExpiration") private val refreshTokenExpiration: String? = null,
        @field:FieldKey("sessionId")              private val sessionId: String? = null,
        @field:FieldKey("accessToken")            val accessToken: String? = null,
        @field:FieldKey("userName")               val userName: String? = null,
        @field:FieldKey("refreshToken")           val refreshToken: String? = null,
        @field:FieldKey("sportStatusId")          val sportStatusId: Int? = null
)
