/*
 * Jackson-mapped captcha reply carrying a base64 image and its id; a missing id becomes empty,
 * never null.
 */
package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class GenerateCapchaResponse(
    @field:JsonProperty("imageBase64") val imageBase64: String? = null,
    @field:JsonProperty("id") val id: String = "",
)
