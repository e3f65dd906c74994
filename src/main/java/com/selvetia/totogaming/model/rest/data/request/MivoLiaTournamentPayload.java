/*
 * Sends partner id 314 under the key "systemId" and the saved language id under "langId".
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MivoLiaTournamentPayload {

  @JsonProperty("systemId")
  private final int partnerId = 314;
  @JsonProperty("langId")
  private final int languageCode = AppPreferences.getLanguageId();
}
