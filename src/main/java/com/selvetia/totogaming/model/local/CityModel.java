/*
 * Holds a city's name, numeric id and country code read from JSON, and exposes it through
 * BaseData. getName returns the stored name, while getId, getImgRes and getLabel return fixed 0 or
 * null values.
 */
package com.selvetia.totogaming.model.local;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class CityModel implements BaseData {

  @JsonProperty("Name")
  private String mName;
  @JsonProperty("code")
  private String mCountryCode;
  /**
   * The JSON "Id" value is stored here and read back through getCode, not through getId.
   */
  @JsonProperty("Id")
  private int mCode;

  /**
   * Jackson needs this no-argument constructor to create an instance before it fills in the
   * fields.
   */
  public CityModel() {
  }

  public CityModel(int code, String name) {
    this.mName = name;
    this.mCode = code;
  }

  public int getCode() {
    return mCode;
  }

  public String getCountryCode() {
    return mCountryCode;
  }

  @Override
  public int getId() {
    return 0;
  }

  @Override
  public String getImgRes() {
    return null;
  }

  @Override
  public String getLabel() {
    return null;
  }

  @Override
  public String getName() {
    return mName;
  }

  public void setCode(int code) {
    this.mCode = code;
  }

  public void setCountryCode(String countryCode) {
    this.mCountryCode = countryCode;
  }

  public void setName(String name) {
    this.mName = name;
  }
}
