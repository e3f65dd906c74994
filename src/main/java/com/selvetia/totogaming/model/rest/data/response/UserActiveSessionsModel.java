/*
 * One active login session read from JSON: device key and name, first and last login dates kept as
 * raw strings, and a numeric id. Unknown keys are ignored while reading, and null fields are
 * omitted when the object is written.
 */
package com.selvetia.totogaming.model.rest.data.response;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserActiveSessionsModel {

    @JsonProperty("DeviceKey")
    private String deviceKey;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("FirstLoginDate")
    private String firstLoginDate;
    /**
     * A missing Id leaves 0.
     */
    @JsonProperty("Id")
    private int id;
    @JsonProperty("LastLoginDate")
    private String lastLoginDate;
    private boolean mIsMyDevice;

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirstLoginDate() {
        return firstLoginDate;
    }

    public int getId() {
        return id;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    /**
     * Computed on every call by comparing the stored unique id with deviceKey. Because equals is
     * called on the unique id, a null deviceKey gives false instead of throwing. The match is
     * exact and case-sensitive.
     */
    public boolean isMyDevice() {
        return AppPreferences.getUniqueId().equals(deviceKey);
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirstLoginDate(String firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMyDevice(boolean myDevice) {
        mIsMyDevice = myDevice;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

}
