/*
 * Mutable bean of identity and contact fields that Jackson writes as JSON, omitting null values
 * and ignoring unknown keys when reading. Callers set only the fields they need and leave the rest
 * at their defaults.
 */
package com.selvetia.totogaming.model.rest.data.request.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class ValidateUserParams {
    /**
     * Starts as an empty string rather than null, so the UserName key is written even when never
     * set. PhoneNumber and Email below behave the same way.
     */
    @JsonProperty("UserName") private String userName = "";
    @JsonProperty("FirstName") private String firstName;
    @JsonProperty("LastName") private String lastName;
    @JsonProperty("PhoneNumber") private String phoneNumber = "";
    @JsonProperty("Email") private String email = "";
    @JsonProperty("BirthDate") private String birthDate;
    /**
     * A primitive int, so CountryId is always sent, as 0 when unset.
     */
    @JsonProperty("CountryId") private int countryId;
    @JsonProperty("PassportId") private String passportId;
    /**
     * This default partner id is kept unless setPartnerId replaces it.
     */
    @JsonProperty("PartnerId") private String partnerId = "1120";
    /**
     * Has a setter but no getter; the field annotation alone makes Jackson serialize it.
     */
    @JsonProperty("ReferralId") private String referralId;

    public String getBirthDate() {
        return birthDate;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPassportId() {
        return passportId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
