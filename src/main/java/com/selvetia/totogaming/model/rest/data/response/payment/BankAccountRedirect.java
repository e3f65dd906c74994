package com.selvetia.totogaming.model.rest.data.response.payment;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Holds only the redirect target returned for a bank account request; null when the key is
 * missing.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BankAccountRedirect {

    @FieldKey("RedirectURL")
    private String redirectURL;

    public String getRedirectURL() {
        return redirectURL;
    }
}
