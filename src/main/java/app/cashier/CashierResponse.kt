/*
 * Top-level cashier payload: a list of categories, each holding its payment methods, plus three
 * flags that say which withdrawal fee and limit figures to show.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Boolean flags cannot be null, so they are always written, even when false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CashierResponse(
    @field:JsonProperty("categories") val categories: List<GetCashierResponseItem> = emptyList(),
    @field:JsonProperty("showUsedBalanceWithdrawalFee") val showUsedBalanceWithdrawalFee: Boolean = false,
    @field:JsonProperty("showUnUsedBalanceWithdrawalFee") val showUnUsedBalanceWithdrawalFee: Boolean = false,
    @field:JsonProperty("showWithdrawalMinMaxAmount") val showWithdrawalMinMaxAmount: Boolean = false,
)
