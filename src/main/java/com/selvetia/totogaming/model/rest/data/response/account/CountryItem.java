/*
 * Represents one country entry read from or written to JSON, with a getter and setter for each
 * field so it can be filled by Jackson or by hand. The id and type id are primitives and stay 0
 * when their keys are absent; the language id, parent id and path are typed as Object, so Jackson
 * stores whatever JSON value arrives there, such as null, a number, a string, or a map or list for
 * nested data.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryItem {

    @JsonProperty("CountryCode")
    private String countryCode;

    @JsonProperty("Id")
    private int id;

    /**
     * Callers must check the runtime type before casting, because the JSON shape alone decides it.
     */
    @JsonProperty("LanguageId")
    private Object languageId;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("ParentId")
    private Object parentId;

    @JsonProperty("Path")
    private Object path;

    @JsonProperty("TypeId")
    private int typeId;

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public Object getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public Object getParentId() {
        return parentId;
    }

    public Object getPath() {
        return path;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Under NON_NULL inclusion, a reference field left null here drops its key from serialized
     * JSON, while the two int fields are always written.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(Object languageId) {
        this.languageId = languageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
