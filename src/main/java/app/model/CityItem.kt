package app.model

import ib.q_2
import ib.s_2
import ib.v_2

/**
 * Absent ids read as 0 and absent strings as null. NON_NULL leaves nulls out when writing.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
data class CityItem(
    @field:v_2("country") val country: String? = null,
    @field:v_2("code") val code: String? = null,
    @field:v_2("stateId") val stateId: Int = 0,
    @field:v_2("name") val name: String? = null,
    @field:v_2("id") val id: Int = 0,
    @field:v_2("state") val state: String? = null,
    @field:v_2("countryId") val countryId: Int = 0
)
