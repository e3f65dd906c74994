package api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import model.ResponseError

/**
 * Common fields of the platform API responses: result code, error list and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ResponseBase(
    var code: Int = 0,
    var errors: List<ResponseError> = emptyList(),
    var message: String = ""
)
