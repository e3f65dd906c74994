package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;

import json.FieldKey;

public final class MivoLiaTournamentPayload {

  /**
   * The partner id is sent here under the key "systemId".
   */
  @FieldKey("systemId")
  private final int partnerId = 314;
  @FieldKey("langId")
  private final int languageCode = AppPreferences.getLanguageId();
}
