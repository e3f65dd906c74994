package com.selvetia.totogaming.model.rest.data.response.account.registration;

import android.text.TextUtils;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * A bank entry for registration pickers. The displayed name prefers the localized text.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class Bank implements BaseData {
    @FieldKey("Id")
    private int mId;

    @FieldKey("LanguageId")
    private String mLanguageId;

    @FieldKey("Name")
    private String mName;

    @FieldKey("Text")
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
        // The code falls back to Name when Text is null or "" (TextUtils.isEmpty covers both), so
        // a blank translation never shows an empty row.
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
