/*
 * Holds one payment method that a brand offers, with its amount limits, fees, display text and
 * type codes, for Jackson to map from and to JSON. It sits in the brandPaymentMethods list of
 * GetCashierResponseItem.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BrandPaymentMethodsItem(
    @field:JsonProperty("minAmount") val minAmount: Int = 0,
    @field:JsonProperty("controls") val controls: List<Any>? = null,
    @field:JsonProperty("description") val description: String? = null,
    @field:JsonProperty("depositFee") val depositFee: Int = 0,
    @field:JsonProperty("unusedBalanceWithdrawalFee") val unusedBalanceWithdrawalFee: Int = 0,
    @field:JsonProperty("logoUrl") val logoUrl: String? = null,
    @field:JsonProperty("paymentMethodId") val paymentMethodId: Int = 0,
    @field:JsonProperty("brandId") val brandId: Int = 0,
    @field:JsonProperty("name") val name: String? = null,
    @field:JsonProperty("processingOption") val processingOption: Int = 0,
    @field:JsonProperty("maxAmount") val maxAmount: Long = 0,
    @field:JsonProperty("showWithdrawableAmount") val showWithdrawableAmount: Boolean? = null,
    @field:JsonProperty("paymentMethodType") val paymentMethodType: Int = 0,
    val processingPeriod: DefaultsMarker? = null,
    @field:JsonProperty("usedBalanceWithdrawalFee") val usedBalanceWithdrawalFee: Int = 0,
    @field:JsonProperty("info") val info: String? = null,
)
