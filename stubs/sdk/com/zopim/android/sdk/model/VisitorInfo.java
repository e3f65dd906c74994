/*
 * Stand-in for the Zopim (Zendesk) chat SDK's visitor details (com.zopim.android.sdk), which Maven
 * Central does not serve. Only the builder members the app calls.
 */
package com.zopim.android.sdk.model;

public class VisitorInfo {

    final String name;
    final String email;
    final String phoneNumber;

    VisitorInfo(Builder builder) {
        name = builder.name;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public static class Builder {
        private String name;
        private String email;
        private String phoneNumber;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
