/*
 * Result of a deposits query: a list of payment requests plus a count field.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * count is kept as received and is never derived from the list size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetDepositsResponse(
    @field:JsonProperty("paymentRequests") val paymentRequests: List<PaymentRequestsItem>? = null,
    @field:JsonProperty("count") val count: Int = 0,
)
