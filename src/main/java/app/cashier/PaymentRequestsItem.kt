/*
 * One payment request in a deposits listing, with its amounts and fees, its status as both a
 * numeric id and text, and its creation time.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * creationTime stays a raw string, so any date parsing falls to the caller. The Int fields are
 * always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PaymentRequestsItem(
    @field:JsonProperty("feeAmount") val feeAmount: Int = 0,
    @field:JsonProperty("amount") val amount: Int = 0,
    @field:JsonProperty("creationTime") val creationTime: String? = null,
    @field:JsonProperty("statusId") val statusId: Int = 0,
    @field:JsonProperty("id") val id: Int = 0,
    @field:JsonProperty("paymentName") val paymentName: String? = null,
    @field:JsonProperty("commissionAmount") val commissionAmount: Int = 0,
    @field:JsonProperty("status") val status: String? = null,
)
