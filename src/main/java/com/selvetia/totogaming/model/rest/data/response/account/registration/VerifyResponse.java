/*
 * Reads the verify reply's three success flags and an untyped LoginClientOutput from JSON. It has
 * no setters, so Jackson fills the annotated fields directly and absent flags stay false.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VerifyResponse {
    /**
     * Declared as Object, so Jackson fills it with generic maps, lists or scalars rather than a
     * typed model.
     */
    @JsonProperty("LoginClientOutput")
    private Object loginClientOutput;

    @JsonProperty("SuccessLogin")
    private boolean successLogin;

    @JsonProperty("SuccessRegistr")
    private boolean successRegistr;

    @JsonProperty("SuccessVerify")
    private boolean successVerify;

    public Object getLoginClientOutput() {
        return loginClientOutput;
    }

    public boolean isSuccessLogin() {
        return successLogin;
    }

    public boolean isSuccessRegistr() {
        return successRegistr;
    }

    public boolean isSuccessVerify() {
        return successVerify;
    }
}
