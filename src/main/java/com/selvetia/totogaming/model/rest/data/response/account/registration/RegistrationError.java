package com.selvetia.totogaming.model.rest.data.response.account.registration;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class RegistrationError {


    @FieldKey("Key")
    private String mKey;
    @FieldKey("Message")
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
