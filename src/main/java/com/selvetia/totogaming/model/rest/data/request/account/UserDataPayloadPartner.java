/*
 * Login body that adds fixed and device-derived values to the user's credentials. Both
 * constructors set the same fixed values; only the three-argument one adds a VerificationKey,
 * which otherwise stays null and is dropped by NON_NULL until setVerificationKey supplies one.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import app.core.AppPreferences;
import app.util.DeviceInfo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * There is no @JsonIgnoreProperties here, unlike most payloads in this package.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserDataPayloadPartner {
    @JsonProperty("ClientIdentifier")
    private final String login;
    @JsonProperty("Password")
    private final String password;
    @JsonProperty("ProductURL")
    private final String mProductURL;
    @JsonProperty("UniqueIdentificatificator")
    private final String mUniqueId;
    @JsonProperty("VerificationKey")
    private String mVerificationKey;

    @JsonProperty("PlatformType")
    private int deviceType;

    @JsonProperty("DeviceName")
    private String deviceName;

    public UserDataPayloadPartner(String login, String password) {
        this.mProductURL = "sportdesktop";
        // The unique id and device name are read once here, at construction, not when the object
        // is serialized; if either call returns null, that key is omitted.
        this.mUniqueId = AppPreferences.getUniqueId();
        this.deviceType = 5;
        this.deviceName = DeviceInfo.getDeviceName();
        this.login = login;
        this.password = password;
    }

    public UserDataPayloadPartner(String login, String password, String pVerificationKey) {
        this.mProductURL = "sportdesktop";
        this.mUniqueId = AppPreferences.getUniqueId();
        this.deviceType = 5;
        this.deviceName = DeviceInfo.getDeviceName();
        this.login = login;
        this.password = password;
        this.mVerificationKey = pVerificationKey;
    }

    /**
     * Getter and field share the key ClientIdentifier, as they do for Password, so both accessors
     * map to one JSON name.
     */
    @JsonProperty("ClientIdentifier")
    public String getLogin() {
        return login;
    }

    @JsonProperty("Password")
    public String getPassword() {
        return password;
    }

    @JsonIgnore
    public String getVerificationKey() {
        return mVerificationKey;
    }

    @JsonIgnore
    public void setVerificationKey(String pVerificationKey) {
        this.mVerificationKey = pVerificationKey;
    }
}
