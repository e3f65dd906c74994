/*
 * Mutable request body filled through setters and written to JSON by Jackson with PascalCase keys;
 * unknown keys are ignored when reading. There are getters only for the mobile number, e-mail,
 * password and birth date, so the promo code, verification key and language id can be written but
 * not read back.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the two-step phone registration: the first step carries only the mobile number, the
 * second adds the e-mail, password, code and birth date. Nulls are left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RegistrationTwoStepUserInfo {

    @JsonProperty("MobileNumber") private String mobileNumber;
    @JsonProperty("Email") private String email;
    @JsonProperty("Password") private String password;
    /**
     * Left null when the user gives no code, which keeps the key out of the body.
     */
    @JsonProperty("PromoCode") private String promoCode;
    @JsonProperty("VerificationKey") private String verificationKey;
    @JsonProperty("LanguageId") private String languageId;
    /**
     * Sent as the string it was set to; nothing here parses or checks its format.
     */
    @JsonProperty("BirthDate") private String birthDate;

    /**
     * Every field starts null, so a fresh object writes as an empty JSON object until its setters
     * run.
     */
    public RegistrationTwoStepUserInfo() {
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
