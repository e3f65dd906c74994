package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;
import app.core.AppConfig;

import json.FieldKey;

/**
 * Base for requests that need language and partner ids. Each id is sent under several key
 * spellings so one body suits endpoints that expect different names.
 */
public class BasePayload {

  @FieldKey("LanguageId")
  private final int mLanguageId = AppPreferences.getLanguageId();
  @FieldKey("Lang")
  private final String mLanguageCode = AppConfig.getInstance().getLanguageCode();
  @FieldKey("PartnerId")
  private final int mPartnerId = 314;

  @FieldKey("partnerId")
  private final int partnerId = 314;
  @FieldKey("langId")
  private final int languageCode = AppPreferences.getLanguageId();
  @FieldKey("LangId")
  private final int languageId = AppPreferences.getLanguageId();
}
