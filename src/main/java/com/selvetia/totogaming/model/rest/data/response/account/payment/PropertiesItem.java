/*
 * One property entry read from JSON: its own id, a control id and an Option object. Unknown keys
 * are skipped when reading, and a null option is left out when writing. Numeric ids missing from
 * the JSON read as 0, and the setters allow values to be changed after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PropertiesItem {
    @JsonProperty("ControlId")
    private int controlId;

    @JsonProperty("Option")
    private Option option;

    @JsonProperty("Id")
    private int id;

    public void setControlId(int controlId) {
        this.controlId = controlId;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getControlId() {
        return controlId;
    }

    public Option getOption() {
        return option;
    }

    public int getId() {
        return id;
    }

}
