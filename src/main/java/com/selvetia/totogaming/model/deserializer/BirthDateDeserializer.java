/*
 * Turns a JSON birth date string into the app's display form through DateUtils.formatApiDate, or
 * returns null for empty text or text containing "1000".
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import app.util.DateUtils;

public class BirthDateDeserializer extends JsonDeserializer<String> {

  @Override
  public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    String result = p.getText();
    // Values containing "1000" are treated as missing.
    if (!TextUtils.isEmpty(result) && !result.contains(String.valueOf(1000))) {
      // A value such as "1000-01-01T00:00:00" never reaches this line and yields null instead.
      return DateUtils.formatApiDate(result, false);
    }

    return null;
  }
}
