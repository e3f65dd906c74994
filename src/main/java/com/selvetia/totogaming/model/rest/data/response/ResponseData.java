/*
 * Generic envelope around a typed payload. Jackson reads the payload from Data or ResponseObject
 * and the result code from Result or ResponseCode, beside a message, parameters, description lines
 * and a loosely typed ErrorObject. The error object stays as Jackson produced it and is turned
 * into ErrorEntry items only when an error getter runs, and each call rebuilds the list.
 */
package com.selvetia.totogaming.model.rest.data.response;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseData<DATA> extends BaseObservable {

    public static final String ERROR_NUMBER = "ErrorNumber";

    public static final String KEY = "Key";

    public static final String MESSAGE = "Message";

    @JsonAlias("ResponseObject")
    @JsonProperty("Data")
    private DATA mData;

    @JsonProperty("Description")
    private List<String> descList;

    /**
     * Typed as Object because untyped JSON binds to a List for arrays or to a Map for objects;
     * only the List form is converted.
     */
    @JsonProperty("ErrorObject")
    private Object mErrorEntryList;

    @JsonProperty("Message")
    private String mMessage;

    @JsonProperty("Parameters")
    private List<Object> mParams;

    @JsonAlias("ResponseCode")
    @JsonProperty("Result")
    private Integer mResult;

    /**
     * Reads Message, Key and ErrorNumber from each map, so {Message: x, Key: 5, ErrorNumber: 12}
     * becomes ErrorEntry(x, 5, 12). Key and ErrorNumber pass through String.valueOf and then
     * parseInt, so a missing one throws. Any exception is sent to Crashlytics and the result is
     * null, never a partial list. A non-list error object also gives null.
     */
    @Nullable
    private List<ErrorEntry> getErrorListOrNull() {
        try {
            if (mErrorEntryList instanceof List<?>) {
                //noinspection unchecked
                List<Map<String, Object>> resultList = (List<Map<String, Object>>) mErrorEntryList;
                List<ErrorEntry> errorList = new ArrayList<>(resultList.size());
                for (Map<String, Object> errorEntry : resultList) {
                    String message = String.valueOf(errorEntry.get(MESSAGE));
                    Integer key = Integer.parseInt(String.valueOf(errorEntry.get(KEY)));
                    Integer errorNumber = Integer.parseInt(String.valueOf(errorEntry.get(ERROR_NUMBER)));
                    errorList.add(new ErrorEntry(message, key, errorNumber));
                }
                return errorList;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    public DATA getData() {
        return mData;
    }

    /**
     * Joins the description lines with a newline between them and none at the end, so [a, b] gives
     * a, newline, b; an empty list gives an empty string.
     */
    public String getDescList() {
        StringBuilder descriptionBuilder = new StringBuilder();
        for (int i = 0; i < descList.size(); i++) {
            descriptionBuilder.append(descList.get(i));
            if ((i < descList.size() - 1)) {
                descriptionBuilder.append("\n");
            }
        }
        return descriptionBuilder.toString();
    }

    /**
     * Returns the key of the first error only, or -1 when the list is null or empty.
     */
    public int getErrorEntryKey() {
        List<ErrorEntry> errorList = getErrorListOrNull();
        if (errorList == null || errorList.isEmpty()) {
            return -1;
        }
        return errorList.get(0).getKey();
    }

    @Nullable
    public String getErrorMessage() {
        List<ErrorEntry> errorList = getErrorListOrNull();
        if (errorList == null || errorList.isEmpty()) {
            return null;
        }
        return errorList.get(0).getValue();
    }

    /**
     * Unlike the single-error getters, a null list yields an empty string here.
     */
    public String getErrorMessageList() {

        List<ErrorEntry> errorList = getErrorListOrNull();
        StringBuilder descriptionBuilder = new StringBuilder();
        if (errorList == null) {
            return descriptionBuilder.toString();
        }
        for (int i = 0; i < errorList.size(); i++) {
            descriptionBuilder.append(errorList.get(i).getValue());
            if ((i < errorList.size() - 1)) {
                descriptionBuilder.append("\n");
            }
        }
        return descriptionBuilder.toString();
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Object> getParams() {
        return mParams;
    }

    public int getResult() {
        return mResult;
    }

    /**
     * Reads the same result code with a different success value: 1 here, 0 in isSuccessPlatform.
     */
    public boolean isSuccess() {
        return mResult == 1;
    }

    public boolean isSuccessPlatform() {
        return mResult == 0;
    }

    public void setData(DATA data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setParams(List<Object> params) {
        mParams = params;
    }

    public void setResult(int resultCode) {
        mResult = resultCode;
    }
}
