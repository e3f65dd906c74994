/*
 * Empty type for processingPeriod: the contents of any JSON object read into it are dropped.
 */
package app.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DefaultsMarker
