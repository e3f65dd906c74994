package app.model

import ib.q_2
import ib.s_2
import ib.v_2

/**
 * isDefault maps to the JSON key "default". Absent flags read as false and absent ids as 0.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
data class CountriesItem(
    @field:v_2("default") val isDefault: Boolean = false,
    @field:v_2("isoCode") val isoCode: String? = null,
    @field:v_2("countryCode") val countryCode: String? = null,
    @field:v_2("isoCode3") val isoCode3: String? = null,
    @field:v_2("name") val name: String? = null,
    @field:v_2("id") val id: Int = 0
)
