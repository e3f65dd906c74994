/*
 * Jackson-mapped document settings: optional address, identity and additional parts, plus an
 * enabled flag that reads false when it is absent.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class Document(
    val address: Address? = null,
    @field:JsonProperty("identity") val identity: Identity? = null,
    val additional: AdditionalInfo? = null,
    @field:JsonProperty("enabled") val enabled: Boolean = false
)
