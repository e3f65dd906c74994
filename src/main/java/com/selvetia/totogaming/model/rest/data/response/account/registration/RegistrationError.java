/*
 * Holds one registration error as a Key and a Message string from JSON. Both stay null when their
 * key is absent, and the setters allow building one in code.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegistrationError {


    @JsonProperty("Key")
    private String mKey;
    @JsonProperty("Message")
    private String mMessage;

    public String getKey() {
        return mKey;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

}
