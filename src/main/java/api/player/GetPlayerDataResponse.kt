/*
 * Holds one player record mapped from JSON by Jackson, with every key named by the
 * @field:JsonProperty annotation on its backing field rather than by the Kotlin property name. For
 * example, affiliateId is filled from "affilateId". Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, and Jackson can fill the fields one by one
 * through the annotations. Properties marked private still take part in reading and writing JSON
 * through their annotated fields, but Kotlin callers can only read the public ones. Nullable
 * fields stay null when their key is absent. Non-null Int and Boolean fields fall back to 0 or
 * false, so a missing key can't be told apart from a real zero or false.
 */
package api.player

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown, keys in the JSON that match no field are skipped instead of failing the
 * whole read, so a response with extra keys still maps. NON_NULL only drops fields whose value is
 * null when this object is written out, and primitive defaults are still emitted. For example, a
 * response with no "email" and no "gender" key reads as email = null and gender = 0. Written back,
 * it omits "email" but includes "gender":0 and "sendMail":false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
data class GetPlayerDataResponse(
    @field:JsonProperty("zipCode")
    val zipCode: String? = null,

    // The server-side key is spelled "sportClinetID".
    @field:JsonProperty("sportClinetID")
    val sportClientID: Int? = null,

    @field:JsonProperty("mobileNumber")
    val mobileNumber: String? = null,

    @field:JsonProperty("documentNumber")
    private val documentNumber: String? = null,

    @field:JsonProperty("sendMail")
    private val sendMail: Boolean = false,

    @field:JsonProperty("securityQuestionId")
    private val securityQuestionId: String? = null,

    @field:JsonProperty("emailOrMobile")
    private val emailOrMobile: String? = null,

    @field:JsonProperty("password")
    private val password: String? = null,

    @field:JsonProperty("pin")
    private val pin: String? = null,

    @field:JsonProperty("id")
    val id: Int = 0,

    @field:JsonProperty("state")
    private val state: Int = 0,

    @field:JsonProperty("currencyId")
    val currencyId: String? = null,

    @field:JsonProperty("pep")
    private val pep: String? = null,

    @field:JsonProperty("affilateId")
    private val affiliateId: String? = null,

    @field:JsonProperty("info")
    private val info: String? = null,

    @field:JsonProperty("referralId")
    val referralId: Int? = null,

    @field:JsonProperty("lastDepositDate")
    private val lastDepositDate: String? = null,

    @field:JsonProperty("hasNote")
    private val hasNote: Boolean = false,

    @field:JsonProperty("documentIssuedBy")
    private val documentIssuedBy: String? = null,

    @field:JsonProperty("disableSynchronization")
    private val disableSynchronization: String? = null,

    @field:JsonProperty("isOnFriendToFriend")
    private val isOnFriendToFriend: Boolean = false,

    @field:JsonProperty("socialNetworkId")
    private val socialNetworkId: String? = null,

    @field:JsonProperty("firstName")
    val firstName: String? = null,

    @field:JsonProperty("isDocumentRequested")
    private val isDocumentRequested: String? = null,

    @field:JsonProperty("sendSms")
    private val sendSms: Boolean = false,

    @field:JsonProperty("phoneNumber")
    private val phoneNumber: String? = null,

    @field:JsonProperty("firstDepositDate")
    private val firstDepositDate: String? = null,

    @field:JsonProperty("lastUpdateTime")
    private val lastUpdateTime: String? = null,

    @field:JsonProperty("securityQestionText")
    private val securityQestionText: String? = null,

    @field:JsonProperty("lastName")
    val lastName: String? = null,

    @field:JsonProperty("agentType")
    private val agentType: String? = null,

    @field:JsonProperty("gender")
    val gender: Int = 0,

    @field:JsonProperty("creationTime")
    private val creationTime: String? = null,

    @field:JsonProperty("callToPhone")
    private val callToPhone: String? = null,

    @field:JsonProperty("securityAnswer")
    private val securityAnswer: String? = null,

    @field:JsonProperty("documentType")
    val documentType: Int? = null,

    @field:JsonProperty("informedFrom")
    private val informedFrom: String? = null,

    @field:JsonProperty("sendPromotions")
    private val sendPromotions: Boolean = false,

    @field:JsonProperty("lastLoginDate")
    val lastLoginDate: String? = null,

    @field:JsonProperty("categoryName")
    private val categoryName: String? = null,

    @field:JsonProperty("isEmailVerified")
    val isEmailVerified: Boolean = false,

    @field:JsonProperty("countryId")
    val countryId: Int = 0,

    @field:JsonProperty("btag")
    private val btag: String? = null,

    @field:JsonProperty("promoCode")
    private val promoCode: String? = null,

    @field:JsonProperty("isDocumentVerified")
    val isDocumentVerified: Boolean = false,

    @field:JsonProperty("lang")
    private val lang: String? = null,

    @field:JsonProperty("email")
    val email: String? = null,

    @field:JsonProperty("referralState")
    private val referralState: String? = null,

    @field:JsonProperty("address")
    val address: String? = null,

    @field:JsonProperty("languageId")
    val languageId: String? = null,

    @field:JsonProperty("lineId")
    private val lineId: String? = null,

    @field:JsonProperty("sessionId")
    private val sessionId: String? = null,

    @field:JsonProperty("userName")
    val userName: String? = null,

    @field:JsonProperty("registrationIp")
    private val registrationIp: String? = null,

    @field:JsonProperty("birthDate")
    val birthDate: String? = null,

    @field:JsonProperty("token")
    private val token: String? = null,

    @field:JsonProperty("timeStamp")
    private val timeStamp: String? = null,

    @field:JsonProperty("isMobileNumberVerified")
    val isMobileNumberVerified: Boolean = false,

    @field:JsonProperty("lastDepositAmount")
    private val lastDepositAmount: String? = null,

    @field:JsonProperty("regionId")
    val regionId: Int = 0,

    @field:JsonProperty("middleName")
    val middleName: String? = null,

    @field:JsonProperty("comment")
    private val comment: String? = null,

    @field:JsonProperty("partnerId")
    val partnerId: Int = 0,

    @field:JsonProperty("categoryId")
    private val categoryId: Int = 0
)
