/*
 * Maps a large JSON settings object in one pass. Scalars default to false or 0, nested objects use
 * their own mapped types, and loosely shaped parts stay untyped. Unknown keys are skipped, and
 * null properties are omitted on output. A round trip therefore drops absent objects but always
 * writes every Boolean and Int.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Booleans and Ints are non-null, so a key sent as false or 0 cannot be told apart from a missing
 * key. Untyped parts such as languages or externalServices arrive through Jackson's default
 * untyped binding as maps, lists, strings or numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class SettingsResponse(
    @field:JsonProperty("showLoginFormInline") val showLoginFormInline: Boolean = false,
    @field:JsonProperty("supportPhoneNumber") val supportPhoneNumber: String? = null,
    @field:JsonProperty("languages") val languages: List<Any?>? = null,
    @field:JsonProperty("banks") val banks: List<Any?>? = null,
    @field:JsonProperty("sportViewType") val sportViewType: Int = 0,
    @field:JsonProperty("plugins") val plugins: Plugins? = null,
    @field:JsonProperty("cdnUrl") val cdnUrl: String? = null,
    @field:JsonProperty("usesSportBonuses") val usesSportBonuses: Boolean = false,
    @field:JsonProperty("genders") val genders: List<Any?>? = null,
    @field:JsonProperty("referrerFriendPeriod") val referrerFriendPeriod: Int = 0,
    @field:JsonProperty("projectState") val projectState: Int = 0,
    @field:JsonProperty("externalServices") val externalServices: Any? = null,
    @field:JsonProperty("features") val features: Features? = null,
    @field:JsonProperty("forgotUsername") val forgotUsername: Boolean = false,
    @field:JsonProperty("captcha") val captcha: Captcha? = null,
    @field:JsonProperty("activePromoCode") val activePromoCode: Boolean = false,
    @field:JsonProperty("logo") val logo: Logo? = null,
    @field:JsonProperty("clientMinAge") val clientMinAge: Int = 0,
    @field:JsonProperty("popUpsColorMode") val popUpsColorMode: Int = 0,
    @field:JsonProperty("partnerId") val partnerId: Int = 0,
    @field:JsonProperty("allowRegistration") val allowRegistration: Boolean = false,
    @field:JsonProperty("projectId") val projectId: Int = 0,
    @field:JsonProperty("currencies") val currencies: List<Any?>? = null
)
