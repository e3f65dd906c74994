package app.model

import ib.q_2
import ib.s_2
import ib.v_2

/**
 * Every flag defaults to false, so a missing key reads as the feature being off. document is null
 * when absent.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
data class Features(
    @field:v_2("betLimit") val betLimit: Boolean = false,
    @field:v_2("twoFAForAccountInfo") val twoFAForAccountInfo: Boolean = false,
    @field:v_2("realityChecks") val realityChecks: Boolean = false,
    @field:v_2("document") val document: Document? = null,
    @field:v_2("selfExclusion") val selfExclusion: Boolean = false,
    @field:v_2("depositLimit") val depositLimit: Boolean = false,
    @field:v_2("twoFAForPasswordUpdate") val twoFAForPasswordUpdate: Boolean = false,
    @field:v_2("withdrawalLimit") val withdrawalLimit: Boolean = false,
    @field:v_2("sessionLimit") val sessionLimit: Boolean = false,
    @field:v_2("timeout") val timeout: Boolean = false,
    @field:v_2("accountClosure") val accountClosure: Boolean = false
)
