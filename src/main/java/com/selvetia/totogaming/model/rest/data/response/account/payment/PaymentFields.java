/*
 * A deserialization model for one input field of a payment form, read from JSON by Jackson.
 * Unknown keys are ignored, and null members are left out when the object is written back to JSON.
 * Its flags turn on length, min/max and regex checks, and its numbers and strings set the limits,
 * pattern, hints, default text, autofill and action. Setters let calling code overwrite values
 * after parsing, and the hint resource id can be set only that way. isCheckbox is the one getter
 * that computes its result; every other accessor reads or writes a single field.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentFields {

    /**
     * Field-type code that isCheckbox compares mFieldType against.
     */
    private static final int CHECK_BOX = 2;

    @JsonProperty("fieldType")
    private int mFieldType;

    @JsonProperty("InputType")
    private int inputType;

    @JsonProperty("validateWithMaxLength")
    private boolean isValidateWithMaxLength;

    @JsonProperty("validateWithMinMax")
    private boolean isValidateWithMinMax;

    @JsonProperty("regex")
    private String mRegex;

    /**
     * Jackson builds the object with the no-arg constructor and then sets only the keys the JSON
     * contains, so a missing key keeps this initializer's value.
     */
    @JsonProperty("validateWithRegex")
    private boolean isValidateWithRegex = false;

    @JsonProperty("newFieldsPath")
    private String mNewFieldsPath;

    /**
     * A field is enabled when the JSON has no "enable" key, because the default is true and not
     * false.
     */
    @JsonProperty("enable")
    private boolean isEnable = true;

    @JsonProperty("required")
    private boolean required;

    /**
     * -1 stays in place when "action" is absent, so it can be told apart from any action code the
     * JSON does send, including 0.
     */
    @JsonProperty("action")
    private int mAction = -1;

    @JsonProperty("maxCharacterLength")
    private int maxCharacter;

    @JsonProperty("minCharacterLength")
    private int minCharacter;

    @JsonProperty("defaultText")
    private String mDefaultText;

    /**
     * This value and the hint, url and text values are not bound directly; they go through
     * PaymentDescriptionDeserializer, and the result is stored as a String.
     */
    @JsonProperty("errorHint")
    @JsonDeserialize(as = String.class, using = PaymentDescriptionDeserializer.class)
    private String mErrorHint;

    @JsonProperty("hint")
    @JsonDeserialize(as = String.class, using = PaymentDescriptionDeserializer.class)
    private String mHint;

    @JsonProperty("autoFill")
    private int mAutoFill = -1;

    @JsonProperty("fillKey")
    private String mFillKey;

    @JsonProperty("requestKey")
    private String requestKey;

    @JsonProperty("removable")
    private boolean isRemovable = false;

    @JsonProperty("needClientCard")
    private boolean isNeedClientCard;

    @JsonProperty("url")
    @JsonDeserialize(as = String.class, using = PaymentDescriptionDeserializer.class)
    private String mUrl;

    @JsonProperty("text")
    @JsonDeserialize(as = String.class, using = PaymentDescriptionDeserializer.class)
    private String mCheckboxText;

    /**
     * Has no JSON key, so it stays 0 until setHintRes is called.
     */
    private int mHintRes;

    /**
     * The public no-arg constructor is what Jackson uses to create the instance before it fills in
     * the fields.
     */
    public PaymentFields() {
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isValidateWithMinMax() {
        return isValidateWithMinMax;
    }

    public boolean isValidateWithRegex() {
        return isValidateWithRegex;
    }

    public String getDefaultText() {
        return mDefaultText;
    }

    public String getFillKey() {
        return mFillKey;
    }

    public String getErrorHint() {
        return mErrorHint;
    }

    public String getHint() {
        return mHint;
    }

    public int getHintRes() {
        return mHintRes;
    }

    public int getAction() {
        return mAction;
    }

    public int getAutoFill() {
        return mAutoFill;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public int getFieldType() {
        return mFieldType;
    }

    public boolean isValidateWithMaxLength() {
        return isValidateWithMaxLength;
    }

    /**
     * The JSON key is "maxCharacterLength", but the setter is setMaxCharacter; both reach the same
     * field.
     */
    public int getMaxCharacterLength() {
        return maxCharacter;
    }

    public int getMinCharacterLength() {
        return minCharacter;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }

    public void setHintRes(int mHintRes) {
        this.mHintRes = mHintRes;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setCheckboxText(String mCheckboxText) {
        this.mCheckboxText = mCheckboxText;
    }

    public String getCheckboxText() {
        return mCheckboxText;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setErrorHint(String errorHint) {
        mErrorHint = errorHint;
    }

    public void setDefaultText(String defaultText) {
        mDefaultText = defaultText;
    }

    public void setMinCharacter(int minCharacter) {
        this.minCharacter = minCharacter;
    }

    public void setMaxCharacter(int maxCharacter) {
        this.maxCharacter = maxCharacter;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setRegex(String regex) {
        mRegex = regex;
    }

    public String getRegex() {
        return mRegex;
    }

    public String getNewFieldsPath() {
        return mNewFieldsPath;
    }

    /**
     * If "fieldType" is 2 this returns true, and if it is 1 or missing (0) it returns false.
     */
    public boolean isCheckbox() {
        return mFieldType == CHECK_BOX;
    }

    public boolean isNeedClientCard() {
        return isNeedClientCard;
    }

    /**
     * Each validate flag is stored apart from the value it guards, so setRegex, setMinCharacter or
     * setMaxCharacter never turn a check on by themselves.
     */
    public void setValidateWithRegex(boolean validateWithRegex) {
        isValidateWithRegex = validateWithRegex;
    }

    public void setValidateWithMinMax(boolean validateWithMinMax) {
        isValidateWithMinMax = validateWithMinMax;
    }


    public void setValidateWithMaxLength(boolean validateWithMaxLength) {
        isValidateWithMaxLength = validateWithMaxLength;
    }
}
