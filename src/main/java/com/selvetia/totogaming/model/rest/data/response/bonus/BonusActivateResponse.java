/*
 * Binds one boolean to the JSON key IsSucceeded; other keys in the payload are ignored, a missing
 * key leaves it false, and NON_NULL never omits it because a primitive cannot be null.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusActivateResponse {

    @JsonProperty("IsSucceeded")
    public boolean IsSucceeded;

    public boolean isSucceeded() {
        return IsSucceeded;
    }

    public void setSucceeded(boolean succeeded) {
        IsSucceeded = succeeded;
    }
}
