/*
 * Holds the fee part of a Data entry: in is kept as an untyped Object, while out is bound to the
 * Out type.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Fee {

    @JsonProperty("in")
    private Object in;

    @JsonProperty("out")
    private Out out;

    public Object getIn() {
        return in;
    }

    public Out getOut() {
        return out;
    }

    public void setIn(Object in) {
        this.in = in;
    }

    public void setOut(Out out) {
        this.out = out;
    }

    /**
     * Builds the text by string concatenation, so a null in or out prints as null, and out shows
     * its own toString.
     */
    @Override
    public String toString() {
        return "Fee{in = '" + in + "',"
                + "out = '" + out + "'}";
    }
}
