/*
 * Carries sign-up data as an immutable Jackson-mapped value whose properties match camelCase JSON
 * keys one to one. Optional values left unset stay null and are not written, and unknown keys are
 * skipped when reading.
 */
package app.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * termsAndConditions is the only non-nullable property. It defaults to false, so it is always
 * written, and JSON that lacks the key reads as false. The other identifiers are typed Int?, such
 * as cityId, countryId, regionId and brandId, while currencyId and languageId are String?, so
 * callers must supply those two as text when constructing the object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RegisterRequest(
    @field:JsonProperty("zipCode") val zipCode: String? = null,
    @field:JsonProperty("lastName") val lastName: String? = null,
    @field:JsonProperty("captchaKey") val captchaKey: String? = null,
    @field:JsonProperty("gender") val gender: Int? = null,
    @field:JsonProperty("mobileNumber") val mobileNumber: String? = null,
    @field:JsonProperty("documentNumber") val documentNumber: String? = null,
    @field:JsonProperty("cityId") val cityId: Int? = null,
    @field:JsonProperty("countryId") val countryId: Int? = null,
    @field:JsonProperty("termsAndConditions") val termsAndConditions: Boolean = false,
    @field:JsonProperty("registrationIPAddress") val registrationIPAddress: String? = null,
    @field:JsonProperty("password") val password: String? = null,
    @field:JsonProperty("captcha") val captcha: String? = null,
    @field:JsonProperty("confirmPassword") val confirmPassword: String? = null,
    @field:JsonProperty("promoCode") val promoCode: String? = null,
    @field:JsonProperty("state") val state: Int? = null,
    @field:JsonProperty("currencyId") val currencyId: String? = null,
    @field:JsonProperty("operatorId") val operatorId: Int? = null,
    @field:JsonProperty("email") val email: String? = null,
    @field:JsonProperty("address") val address: String? = null,
    @field:JsonProperty("referrerId") val referrerId: Int? = null,
    @field:JsonProperty("languageId") val languageId: String? = null,
    @field:JsonProperty("userName") val userName: String? = null,
    @field:JsonProperty("birthDate") val birthDate: String? = null,
    @field:JsonProperty("affiliateId") val affiliateId: Int? = null,
    @field:JsonProperty("firstName") val firstName: String? = null,
    @field:JsonProperty("cpfNumber") val cpfNumber: String? = null,
    @field:JsonProperty("regionId") val regionId: Int? = null,
    @field:JsonProperty("brandId") val brandId: Int? = null,
    @field:JsonProperty("middleName") val middleName: String? = null,
    @field:JsonProperty("uniqueId") val uniqueId: String? = null,
)
