package model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One entry of ResponseBase.errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponseError(
    var code: Int = 0,
    var message: String? = null
)
