/*
 * Holds one bank entry from JSON and presents it as BaseData, where getName prefers the localized
 * Text over Name. Image and label are always null, and the id has no setter, so only the Id key
 * sets it.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bank implements BaseData {
    @JsonProperty("Id")
    private int mId;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Text")
    private String mText;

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
        // TextUtils.isEmpty treats null and "" alike. So Text "" with Name "B" gives "B", and any
        // non-empty Text wins even when Name is set.
        return TextUtils.isEmpty(mText)?mName:mText;
    }

    public String getText() {
        return mText;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setText(String text) {
        mText = text;
    }
}
