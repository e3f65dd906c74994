package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class ParameterItem {

    @v_2("al")
    private String al;

    @v_2("ct")
    private String checkboxText;

    @v_2("ex")
    private String errorHint;

    @v_2("tt")
    private String hintText;

    /**
     * Pattern text from the server used to validate the user's input for this parameter.
     */
    @v_2("re")
    private String regEx;

    /**
     * Typed as Object, so any JSON shape is accepted and callers must check the type.
     */
    @v_2("rr")
    private Object rr;

    @v_2("tp")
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

    /**
     * Setter name differs from the getter getHint; both touch the same hintText field.
     */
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
