/*
 * Carries a settings request made of a command code, a message id and a list of arbitrary values
 * under DATA. Fields and public accessors share the wire names CMD, MID and DATA. These are
 * written in that order, and nulls are left out.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID", "DATA"})
public final class SettingsPayLoad {

    @JsonProperty("CMD")
    private Integer mCommandCode;

    @JsonProperty("MID")
    private Integer mId;

    // Holds Object elements, so Jackson writes each element by its runtime type. A list mixing
    // numbers, strings and maps is written element by element.
    @JsonProperty("DATA")
    private List<Object> mData;

    public SettingsPayLoad(Integer commandCode, Integer id, List<Object> data) {
        this.mCommandCode = commandCode;
        this.mId = id;
        this.mData = data;
    }

    @JsonProperty("CMD")
    public Integer getCommandCode() {
        return mCommandCode;
    }

    @JsonProperty("DATA")
    public List<Object> getData() {
        return mData;
    }

    @JsonProperty("MID")
    public Integer getId() {
        return mId;
    }

    @JsonProperty("CMD")
    public void setCommandCode(Integer commandCode) {
        this.mCommandCode = commandCode;
    }

    @JsonProperty("DATA")
    public void setData(List<Object> data) {
        this.mData = data;
    }

    @JsonProperty("MID")
    public void setId(Integer id) {
        this.mId = id;
    }
}
