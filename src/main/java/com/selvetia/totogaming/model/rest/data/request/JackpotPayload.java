package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;
import app.core.AppConfig;

import json.FieldKey;

public final class JackpotPayload {

  @FieldKey("partnerId")
  private final int partnerId = 314;
  @FieldKey("langId")
  private final int langId = AppPreferences.getLanguageId();
  @FieldKey("userId")
  private final int userId = AppConfig.getInstance().getUserData() != null ? AppConfig.getInstance().getUserData().getId() : 0;
}
