package com.selvetia.totogaming.model.rest.data.response.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * One country entry. Fields typed Object take whatever JSON value arrives, so callers must check
 * the type before use.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class CountryItem {

    @FieldKey("CountryCode")
    private String countryCode;

    /**
     * Stays 0 when "Id" is absent.
     */
    @FieldKey("Id")
    private int id;

    @FieldKey("LanguageId")
    private Object languageId;

    @FieldKey("Name")
    private String name;

    @FieldKey("ParentId")
    private Object parentId;

    @FieldKey("Path")
    private Object path;

    @FieldKey("TypeId")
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
