/*
 * Carries the RedirectURL string from a payment response; with no setter, Jackson fills the
 * annotated private field directly, and it stays null when the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankAccountRedirect {

    @JsonProperty("RedirectURL")
    private String redirectURL;

    public String getRedirectURL() {
        return redirectURL;
    }
}
