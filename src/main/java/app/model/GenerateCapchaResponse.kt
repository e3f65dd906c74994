package app.model

import ib.q_2
import ib.s_2
import ib.v_2

/**
 * imageBase64 stays null when absent. id is non-null and defaults to empty.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
data class GenerateCapchaResponse(
    @field:v_2("imageBase64") val imageBase64: String? = null,
    @field:v_2("id") val id: String = "",
)
