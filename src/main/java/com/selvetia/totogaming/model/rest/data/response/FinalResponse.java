/*
 * The constructor chosen sets the state. The string constructors mark a failure with null data,
 * and the data constructor marks a success with a null message and error key 0.
 */
package com.selvetia.totogaming.model.rest.data.response;

/**
 * Result the repositories hand to view models: either the data of a successful call, or an error
 * message with an optional error key.
 */
public class FinalResponse<T> {

    private final boolean mSuccess;

    private final T mData;

    private final String mMessage;

    private final int mErrorEntryKey;

    /**
     * Failure with error key 0, the same key a success carries.
     */
    public FinalResponse(String message) {
        this(message, 0);
    }

    public FinalResponse(String message, int errorEntryKey) {
        mSuccess = false;
        mData = null;
        mMessage = message;
        mErrorEntryKey = errorEntryKey;
    }

    public FinalResponse(T data) {
        mSuccess = true;
        mData = data;
        mMessage = null;
        mErrorEntryKey = 0;
    }

    /**
     * Check this first, since getData is null on every failure.
     */
    public boolean isSuccess() {
        return mSuccess;
    }

    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getErrorEntryKey() {
        return mErrorEntryKey;
    }
}
