/*
 * Describes one element of the prm list in Data, read from two-letter JSON keys, with any unknown
 * keys ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class ParameterItem {

    @JsonProperty("al")
    private String al;

    @JsonProperty("ct")
    private String checkboxText;

    @JsonProperty("ex")
    private String errorHint;

    /**
     * Key tt binds to this field and to setHintText, which shares its name, while getHint returns
     * the same value.
     */
    @JsonProperty("tt")
    private String hintText;

    /**
     * Kept as the raw pattern text from the response; nothing in this class compiles or checks it.
     */
    @JsonProperty("re")
    private String regEx;

    /**
     * Untyped, so Jackson stores whatever JSON value arrives here: a Map, List, String, Number,
     * Boolean or null.
     */
    @JsonProperty("rr")
    private Object rr;

    @JsonProperty("tp")
    private String tp;

    public String getAl() {
        return al;
    }

    public String getCheckboxText() {
        return checkboxText;
    }

    public String getErrorHint() {
        return errorHint;
    }

    public String getHint() {
        return hintText;
    }

    public String getRegEx() {
        return regEx;
    }

    public Object getRr() {
        return rr;
    }

    public String getTp() {
        return tp;
    }

    public void setAl(String al) {
        this.al = al;
    }

    public void setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }

    public void setRr(Object rr) {
        this.rr = rr;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
