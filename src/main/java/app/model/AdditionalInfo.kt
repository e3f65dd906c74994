package app.model

import ib.q_2
import ib.s_2

/**
 * Declares no fields; ignoreUnknown lets any JSON object map to it.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
class AdditionalInfo {
}
