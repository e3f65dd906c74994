/*
 * Wraps a birth date string sent under the "DateTime" key. Because of NON_NULL, a null date leaves
 * that key out and the body serializes as an empty object.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class EditClientBirthdatePayload {

    @JsonProperty("DateTime") private String birthDate;

    public EditClientBirthdatePayload(String birthDate) {
        this.birthDate = birthDate;
    }
}
