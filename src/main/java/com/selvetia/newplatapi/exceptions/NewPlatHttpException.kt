/*
 * Builds an exception whose code, errors and message are all read from a ResponseBase that Jackson
 * parses from the given JSON.
 */
package com.selvetia.newplatapi.exceptions

import com.fasterxml.jackson.databind.ObjectMapper

import api.ResponseBase
import model.ResponseError

class NewPlatHttpException @JvmOverloads constructor(responseJson: String? = null) : Exception() {
    private val response: ResponseBase

    val code get() = response.code

    val errors: List<ResponseError> get() = response.errors
    val `object`: ResponseBase? get() = response
    override val message: String get() = response.message

    init {
        // A null body is parsed as an empty JSON object; malformed JSON makes Jackson throw from
        // the constructor.
        response = ObjectMapper().readValue(responseJson ?: "{}", ResponseBase::class.java)
    }

}
