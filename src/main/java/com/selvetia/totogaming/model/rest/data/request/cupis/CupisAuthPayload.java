/*
 * Authentication request body, built either with the no-argument constructor plus setters or with
 * the four-argument constructor. Under NON_NULL, any string field left unset is dropped from the
 * JSON. The field initializers for deviceType and ip run for both constructors, before either
 * constructor body. As a result every instance starts with those two values already filled in.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import app.util.DeviceUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CupisAuthPayload {

    @JsonProperty("birthDate")
    private String birthDate;

    /**
     * Every instance starts at 4 (0x04); only setDeviceType changes it.
     */
    @JsonProperty("deviceType")
    private int deviceType = 0x04;

    @JsonProperty("email")
    private String email;

    /**
     * Looked up once per instance at construction time; if the lookup yields null, the ip key is
     * omitted under NON_NULL.
     */
    @JsonProperty("ip")
    private String ip = DeviceUtils.getLocalIpAddress(true);

    @JsonProperty("mobileNumber")
    private String mobileNumber;

    @JsonProperty("verificationKey")
    private String verificationKey;

    public CupisAuthPayload() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getIp() {
        return ip;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Object getVerificationKey() {
        return verificationKey;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }

    /**
     * Leaves deviceType and ip at their field-initializer values; note the arguments arrive in a
     * different order from the fields.
     */
    public CupisAuthPayload(String mobileNumber, String verificationKey, String birthDate, String email) {
        this.mobileNumber = mobileNumber;
        this.verificationKey = verificationKey;
        this.birthDate = birthDate;
        this.email = email;
    }
}
