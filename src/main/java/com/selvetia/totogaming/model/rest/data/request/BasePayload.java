/*
 * Adds partner id 314 and the current language to every subclass payload, each under several JSON
 * keys.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;
import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BasePayload {

  /**
   * All values are read when the object is built, so a later language change does not alter an
   * existing payload.
   */
  @JsonProperty("LanguageId")
  private final int mLanguageId = AppPreferences.getLanguageId();
  @JsonProperty("Lang")
  private final String mLanguageCode = AppConfig.getInstance().getLanguageCode();
  @JsonProperty("PartnerId")
  private final int mPartnerId = 314;

  @JsonProperty("partnerId")
  private final int partnerId = 314;
  @JsonProperty("langId")
  private final int languageCode = AppPreferences.getLanguageId();
  @JsonProperty("LangId")
  private final int languageId = AppPreferences.getLanguageId();
}
