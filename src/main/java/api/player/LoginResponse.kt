package api.player

import api.ResponseBase
import json.FieldKey
import json.IgnoreUnknownProperties
import json.PropertyInclusion

/**
 * These keys are snake_case, while the refresh response uses camelCase. A missing token_type falls
 * back to "bearer".
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
data class LoginResponse(
        @field:FieldKey("access_token")  var accessToken: String? = null,
        @field:FieldKey("refresh_token") var refreshToken: String? = null,
        @field:FieldKey("token_type")    var tokenType: String = "bearer",
        @field:FieldKey("userName")      private var userName: String? = null,
        @field:FieldKey("expires_in")    private var expiresIn: Int = 0,
        @field:FieldKey("sportStatusId") private var sportStatusId: Int? = null
) : ResponseBase() {

    /**
     * Copies every field, nulls included, so a refresh without a token clears the stored one.
     * tokenType is left unchanged.
     */
    fun applyRefresh(refreshResponse: RefreshResponse) {
        accessToken = refreshResponse.accessToken
        refreshToken = refreshResponse.refreshToken
        userName = refreshResponse.userName
        expiresIn = refreshResponse.expiresIn
        sportStatusId = refreshResponse.sportStatusId
    }
}
