/*
 * Builds ProfileField rows for the profile screen through chained setters, and decides for each
 * field whether a tap needs action and whether the field counts as blocking. The flag picks the
 * kind of field: 18 is the email step, 17 the mobile step and 12 the document step, and 21 is
 * never treated as missing or editable. Approval checks read the global user data in AppConfig, so
 * the same field can give a different answer after that data changes.
 */
package app.profile2;

import app.core.AppConfig;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProfileFieldBuilder {

    private int titleRes;
    private String value;
    private int position;
    @JsonProperty("inputType")
    private int inputType;
    /**
     * Fields get a length limit of 55 unless setLimit overrides it.
     */
    private int limit = 55;
    private String hint = null;
    private boolean required = false;
    private int flags;
    private int hintRes;

    private ProfileFieldBuilder() {
    }

    public static ProfileFieldBuilder create() {
        return new ProfileFieldBuilder();
    }

    /**
     * Copies every setting into a new field, so later setter calls do not change fields already
     * built. position has no builder setter and stays 0 until setPosition is called on the field.
     */
    public ProfileField build() {
        ProfileField field = new ProfileField();
        field.setValue(value);
        field.setInputType(inputType);
        field.setTitleRes(titleRes);
        field.setLimit(limit);
        field.setHintRes(hintRes);
        field.setHint(hint);
        field.setFlags(flags);
        field.setPosition(position);
        field.setRequired(required);
        return field;
    }

    public ProfileFieldBuilder setHintRes(int hintRes) {
        this.hintRes = hintRes;
        return this;
    }

    public ProfileFieldBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ProfileFieldBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public ProfileFieldBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public ProfileFieldBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ProfileFieldBuilder setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public ProfileFieldBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public ProfileFieldBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Its private constructor means instances come only from the enclosing builder.
     */
    public static final class ProfileField {

        private int titleRes;
        private int hintRes;
        private String value;
        private int limit;
        private String hint;
        @JsonProperty("inputType")
        private int inputType;
        private int flags;
        private boolean required;
        private int position;

        public void setFlags(int flags) {
            this.flags = flags;
        }

        public int getPosition() {
            return position;
        }

        public int getHintRes() {
            return hintRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getInputType() {
            return inputType;
        }

        public String getValue() {
            return value;
        }

        public int getLimit() {
            return limit;
        }

        public String getHint() {
            return hint;
        }

        public int getFlags() {
            return flags;
        }

        /**
         * True only when global user data exists, this is the document step, and that user data
         * marks the document verified. The email and mobile checks below follow the same pattern.
         */
        public boolean isDocumentApproved() {
            return AppConfig.getInstance().getUserData() != null && isDocumentStep() && AppConfig.getInstance().getUserData().isDocumentVerified();
        }

        public boolean isEmailStep() {
            return getFlags() == 18;
        }

        public boolean isEmailApproved() {
            return AppConfig.getInstance().getUserData() != null && isEmailStep() && AppConfig.getInstance().getUserData().isEmailVerified();
        }

        /**
         * Required email, mobile or document fields need action until their approval check passes,
         * even when a value is present. Optional fields of those kinds, and all other fields
         * except flag 21, need action only while the value is empty. Example: an optional email
         * field holding any text returns false, while a required one returns true until the user
         * data reports the email verified.
         */
        public boolean isActionRequired() {
            boolean actionRequired = true;
            if (isEmailStep()) {
                if (this.required) {
                    if (isEmailApproved()) {
                        actionRequired = false;
                    }
                    return actionRequired;
                } else {
                    return TextUtils.isEmpty(getValue());
                }
            } else if (isMobileStep()) {
                if (this.required) {
                    if (isMobileApproved()) actionRequired = false;
                    return actionRequired;
                } else {
                    return TextUtils.isEmpty(getValue());
                }
            } else if (isDocumentStep()) {
                if (this.required) {
                    if (isDocumentApproved()) actionRequired = false;
                    return actionRequired;
                } else return TextUtils.isEmpty(getValue());
            } else if (this.getFlags() == 21) {
                // type 21 is never editable
                return false;
            } else return TextUtils.isEmpty(getValue());

        }

        public boolean isMobileStep() {
            return getFlags() == 17;
        }

        public boolean isMobileApproved() {
            return AppConfig.getInstance().getUserData() != null && isMobileStep() && AppConfig.getInstance().getUserData().isMobileVerified();
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isDocumentStep() {
            return getFlags() == 12;
        }

        /**
         * A missing value blocks. Otherwise required email, mobile and document fields block and
         * all other fields do not. Approval is not checked here, so a verified required email
         * still returns true.
         */
        public boolean isBlocking() {
            if (isValueMissing()) return true;
            if (isValueMissing()) {
                return true;
            } else if (isDocumentStep() || isEmailStep() || isMobileStep()) {
                return this.required;
            } else return false;
        }

        /**
         * Flag 21 never counts as missing; for other flags, null or empty text does.
         */
        public boolean isValueMissing() {
            if (getFlags() == 21) return false;
            return TextUtils.isEmpty(getValue());
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setHintRes(int hintRes) {
            this.hintRes = hintRes;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setInputType(int inputType) {

            this.inputType = inputType;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        private ProfileField() {
        }
    }
}
