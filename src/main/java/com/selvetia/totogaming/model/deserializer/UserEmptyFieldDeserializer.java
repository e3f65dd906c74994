/*
 * Turns a JSON user field into a non-null string: null text, empty text and any text containing
 * '#' become "", and all other text passes through unchanged.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class UserEmptyFieldDeserializer extends JsonDeserializer<String> {

  @Override
  public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    String result = p.getText();
    // Values containing '#' are treated as empty.
    return TextUtils.isEmpty(result) || result.contains("#") ? "" : result;
  }
}
