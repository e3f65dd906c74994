/*
 * Builds a body with partner id 314, the saved language id and the logged-in user's id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;
import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class JackpotPayload {

  @JsonProperty("partnerId")
  private final int partnerId = 314;
  @JsonProperty("langId")
  private final int langId = AppPreferences.getLanguageId();
  /**
   * Uses 0 when no user data is held.
   */
  @JsonProperty("userId")
  private final int userId = AppConfig.getInstance().getUserData() != null ? AppConfig.getInstance().getUserData().getId() : 0;
}
