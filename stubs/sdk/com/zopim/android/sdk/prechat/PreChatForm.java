/*
 * Stand-in for the Zopim (Zendesk) chat SDK's pre-chat form (com.zopim.android.sdk), which Maven
 * Central does not serve. Only the builder members the app calls.
 */
package com.zopim.android.sdk.prechat;

public class PreChatForm {

    public enum Field {
        NOT_REQUIRED, OPTIONAL_EDITABLE, REQUIRED_EDITABLE
    }

    final Field department;
    final Field message;

    PreChatForm(Builder builder) {
        department = builder.department;
        message = builder.message;
    }

    public static class Builder {
        private Field department = Field.NOT_REQUIRED;
        private Field message = Field.NOT_REQUIRED;

        public Builder department(Field department) {
            this.department = department;
            return this;
        }

        public Builder message(Field message) {
            this.message = message;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(this);
        }
    }
}
