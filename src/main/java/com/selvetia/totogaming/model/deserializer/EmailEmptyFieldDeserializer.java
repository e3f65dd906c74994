/*
 * Reads a JSON string as an email address and maps both empty text and addresses in one domain to
 * null, so callers see them as absent.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class EmailEmptyFieldDeserializer extends JsonDeserializer<String> {

  @Override
  public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    String result = p.getText();
    // TextUtils.isEmpty is true for both null and zero-length text.
    if (TextUtils.isEmpty(result)) {
      return null;
    } else {
      // Addresses in the placeholder domain are treated as missing.
      return result.endsWith("@operator.example") ? null : result;
    }
  }
}
