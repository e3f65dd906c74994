/*
 * Jackson-mapped set of account feature switches: limits, reality checks, timeout, self-exclusion,
 * closure and two-factor requirements, plus nested Document settings. Every flag defaults to false
 * when the JSON omits it, so a missing feature reads as switched off. document stays null when
 * absent and, under NON_NULL, is then left out on write.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class Features(
    @field:JsonProperty("betLimit") val betLimit: Boolean = false,
    @field:JsonProperty("twoFAForAccountInfo") val twoFAForAccountInfo: Boolean = false,
    @field:JsonProperty("realityChecks") val realityChecks: Boolean = false,
    @field:JsonProperty("document") val document: Document? = null,
    @field:JsonProperty("selfExclusion") val selfExclusion: Boolean = false,
    @field:JsonProperty("depositLimit") val depositLimit: Boolean = false,
    @field:JsonProperty("twoFAForPasswordUpdate") val twoFAForPasswordUpdate: Boolean = false,
    @field:JsonProperty("withdrawalLimit") val withdrawalLimit: Boolean = false,
    @field:JsonProperty("sessionLimit") val sessionLimit: Boolean = false,
    @field:JsonProperty("timeout") val timeout: Boolean = false,
    @field:JsonProperty("accountClosure") val accountClosure: Boolean = false
)
