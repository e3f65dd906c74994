/*
 * Jackson deserializer that builds a list of strings from the current token, reading through the
 * array itself when one is sent.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the TV channel names, sent either as an array or as one name; an empty value gives null.
 */
public class TvNameDeserializer extends JsonDeserializer<List<String>> {

  @Override
  public List<String> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    List<String> names = new ArrayList<>();
    if (p.getCurrentToken() == JsonToken.START_ARRAY) {
      // Reads tokens until the array closes and adds each element's text; an empty array gives an
      // empty list, not null.
      while (p.nextToken() != JsonToken.END_ARRAY) {
        names.add(p.getText());
      }
      return names;
    }
    String result = p.getText();
    if (TextUtils.isEmpty(result)) {
      return null;
    }
    // A single non-empty value is wrapped as a one-item list.
    names.add(result);
    return names;
  }
}
