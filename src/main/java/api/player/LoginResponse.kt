/*
 * Models a login token reply and lets a later refresh overwrite its token data in place. The token
 * keys here are snake_case, while RefreshResponse uses camelCase keys for the same values.
 */
package api.player

import api.ResponseBase
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoginResponse(
        @field:JsonProperty("access_token")  var accessToken: String? = null,
        @field:JsonProperty("refresh_token") var refreshToken: String? = null,
        @field:JsonProperty("token_type")    var tokenType: String = "bearer",
        @field:JsonProperty("userName")      private var userName: String? = null,
        @field:JsonProperty("expires_in")    private var expiresIn: Int = 0,
        @field:JsonProperty("sportStatusId") private var sportStatusId: Int? = null
) : ResponseBase() {

    /**
     * Copies all five fields across, nulls included, so a refresh that omits a token clears it
     * here. tokenType keeps its earlier value.
     */
    fun applyRefresh(refreshResponse: RefreshResponse) {
        accessToken = refreshResponse.accessToken
        refreshToken = refreshResponse.refreshToken
        userName = refreshResponse.userName
        expiresIn = refreshResponse.expiresIn
        sportStatusId = refreshResponse.sportStatusId
    }
}
