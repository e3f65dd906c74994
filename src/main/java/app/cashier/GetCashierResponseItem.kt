/*
 * One cashier category, with its name, translation key, site, id, sort order and the payment
 * methods it groups.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike CashierResponse.categories, brandPaymentMethods may be null, so readers must check it
 * before iterating.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetCashierResponseItem(
    @field:JsonProperty("brandPaymentMethods") val brandPaymentMethods: List<BrandPaymentMethodsItem>? = null,
    @field:JsonProperty("translationKey") val translationKey: String? = null,
    @field:JsonProperty("name") val name: String? = null,
    @field:JsonProperty("siteId") val siteId: Int = 0,
    @field:JsonProperty("id") val id: Long = 0,
    @field:JsonProperty("order") val order: Int = 0,
)
