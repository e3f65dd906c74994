/*
 * One error item made of a message, a key and an error number, all boxed so that absent values
 * stay null.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.deserializer.ErrorKeyDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorEntry {

    @JsonProperty("ErrorNumber")
    private Integer mErrorNumber;

    /**
     * The key is read through ErrorKeyDeserializer instead of default integer parsing.
     */
    @JsonProperty("Key")
    @JsonDeserialize(as = Integer.class, using = ErrorKeyDeserializer.class)
    private Integer mKey;

    @JsonProperty("Message")
    private String mValue;

    public ErrorEntry(String value, Integer key, Integer errorNumber) {
        mValue = value;
        mKey = key;
        mErrorNumber = errorNumber;
    }

    public Integer getErrorNumber() {
        return mErrorNumber;
    }

    public Integer getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * The no-argument constructor lets Jackson build the object and fill the annotated fields,
     * while ResponseData uses the three-argument one.
     */
    public ErrorEntry() {}
}
