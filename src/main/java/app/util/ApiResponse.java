/*
 * Carries the result of an operation: a status, a type, codes, message text, a title, an arbitrary
 * data object and an action listener. Instances are created only through newBuilder. The
 * non-static Builder is bound to one fresh ApiResponse and writes into it through the private
 * setters. build hands back that same object rather than a copy, and getErrorMessage derives a
 * fallback text from the status.
 */
package app.util;

import app.core.MessageDisplay;

import android.text.TextUtils;

public final class ApiResponse {

    /**
     * Stays 2 unless the builder calls withStatus; getErrorMessage treats status 3 as the error
     * case.
     */
    private int status = 2;
    private int type = 0;
    private int code;
    private int extra;
    private String message;
    private Object data;
    private MessageDisplay.ActionListener source;
    private int resultCode;
    private String errorMessage;
    private String title;

    /**
     * Private, so newBuilder is the only way to obtain an instance.
     */
    private ApiResponse() {
    }

    public static Builder newBuilder() {
        // The qualified "new" is required because Builder is an inner class: each Builder holds a
        // reference to the ApiResponse created here.
        return new ApiResponse().new Builder();
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public Object getData() {
        return data;
    }

    public MessageDisplay.ActionListener getSource() {
        return source;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        // TextUtils.isEmpty is true for both null and "", so an empty string is normalised before
        // returning.
        if (TextUtils.isEmpty(errorMessage)) {
            // With status 3 and no message, the field is set to "Error" and kept, so later calls
            // return "Error" without re-checking the status.
            if (status == 3) {
                errorMessage = "Error";
            } else {
                // For any other status an empty message becomes null, so callers never receive "".
                errorMessage = null;
            }
        }
        return errorMessage;
    }

    public int getExtra() {
        return extra;
    }

    /**
     * These setters are private and are reached only from Builder, which as an inner class may
     * call the outer class's private members.
     */
    private void setStatus(int status) {
        this.status = status;
    }

    private void setExtra(int extra) {
        this.extra = extra;
    }

    private void setType(int type) {
        this.type = type;
    }

    private void setCode(int code) {
        this.code = code;
    }

    private void setMessage(String message) {
        this.message = message;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setData(Object data) {
        this.data = data;
    }

    private void setSource(MessageDisplay.ActionListener source) {
        this.source = source;
    }

    private void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Each with method writes straight into the enclosing instance and returns this, so calls can
     * be chained in any order; the last call for a field wins.
     */
    public final class Builder {

        private Builder() {
        }

        public Builder withType(int type) {
            setType(type);
            return this;
        }

        public Builder withStatus(int status) {
            setStatus(status);
            return this;
        }

        public Builder withCode(int code) {
            setCode(code);
            return this;
        }

        public Builder withMessage(String message) {
            setMessage(message);
            return this;
        }

        public Builder withTitle(String title) {
            setTitle(title);
            return this;
        }

        public Builder withData(Object data) {
            setData(data);
            return this;
        }

        public Builder withSource(MessageDisplay.ActionListener source) {
            setSource(source);
            return this;
        }

        public Builder withResultCode(int resultCode) {
            setResultCode(resultCode);
            return this;
        }

        public Builder withErrorMessage(String errorMessage) {
            setErrorMessage(errorMessage);
            return this;
        }

        public Builder withExtra(int extra) {
            setExtra(extra);
            return this;
        }

        public ApiResponse build() {
            // Returns the enclosing instance, not a copy: further with calls on the same builder
            // change the object already returned, and repeated build calls return the same object.
            return ApiResponse.this;
        }
    }
}
