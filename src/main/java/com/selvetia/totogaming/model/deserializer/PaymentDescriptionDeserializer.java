/*
 * Reads a JSON object of texts keyed by language code and returns the entry for the app's current
 * language, or the "en" entry when that key is missing.
 */
package com.selvetia.totogaming.model.deserializer;

import app.core.AppConfig;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class PaymentDescriptionDeserializer extends JsonDeserializer<String> {

  @Override
  public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    // The whole object is read as a tree so that any language key can be looked up by name.
    JsonNode root = p.getCodec().readTree(p);
    if (root == null) {
      return null;
    }

    // Falls back to English when there is no entry for the current language.
    JsonNode result = root.get(AppConfig.getInstance().getLanguageCode());
    return result == null ? root.get("en").asText() : result.asText();
  }
}
