/*
 * Describes one bank option with its limits. Lacking @JsonProperty names, the fields bind under
 * Jackson's default naming to keys matching their getters, such as minDeposit.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProBankItem {

    private String slug;
    private String name;
    /**
     * Typed Object so any JSON value type can land here; callers must check its runtime type
     * before use.
     */
    private Object minDeposit;
    private Object maxDeposit;
    private  Object photo;

    private Object minWithdraw;
    private Object maxWithdraw;

    public Object getMaxDeposit() {
        return maxDeposit;
    }

    public Object getMaxWithdraw() {
        return maxWithdraw;
    }

    public Object getMinDeposit() {
        return minDeposit;
    }

    public Object getMinWithdraw() {
        return minWithdraw;
    }

    public String getName() {
        return name;
    }

    public Object getPhoto() {
        return photo;
    }

    public String getSlug() {
        return slug;
    }
}
