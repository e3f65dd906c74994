/*
 * Holds one document type from JSON for the BaseData view, exposing id and name, with a null image
 * and label. Jackson builds instances through the no-argument constructor.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Document type entry. The three visibility flags have no @JsonProperty, so they stay false until
 * a caller copies them in, for example from a matching DocumentSettingsItem.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentTypes implements BaseData {


    /**
     * The setters drop the leading is, e.g. setVisibleInKYC writes isVisibleInKYC, so search for
     * the shortened name when tracing writes.
     */
    private boolean isVisibleInRegistration;
    private boolean isVisibleInKYC;
    private boolean isDefaultInRegistration;

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    public DocumentTypes() {}
    /**
     * Builds an entry in code without JSON, so mLanguageId stays null and all three flags false
     * until set.
     */
    public DocumentTypes(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    @Override
    public String getName() {
        return mName;
    }

    public boolean isDefaultInRegistration() {
        return isDefaultInRegistration;
    }

    public boolean isVisibleInKYC() {
        return isVisibleInKYC;
    }

    public boolean isVisibleInRegistration() {
        return isVisibleInRegistration;
    }

    public void setDefaultInRegistration(boolean defaultInRegistration) {
        isDefaultInRegistration = defaultInRegistration;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setVisibleInKYC(boolean visibleInKYC) {
        isVisibleInKYC = visibleInKYC;
    }

    public void setVisibleInRegistration(boolean visibleInRegistration) {
        isVisibleInRegistration = visibleInRegistration;
    }
}
