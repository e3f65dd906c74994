package app.model

import ib.q_2
import ib.s_2
import ib.v_2

@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
data class Document(
    val address: Address? = null,
    @field:v_2("identity") val identity: Identity? = null,
    val additional: AdditionalInfo? = null,
    @field:v_2("enabled") val enabled: Boolean = false
)
