/*
 * Jackson deserializer that maps the gender field to a Boolean, choosing the path by the type of
 * the current token.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads the gender as true (1) or false (0), whether sent as a boolean, a number or text; an empty
 * value gives null.
 */
public class GenderFieldDeserializer extends JsonDeserializer<Boolean> {

  @Override
  public Boolean deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    JsonToken token = p.getCurrentToken();
    if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
      return p.getBooleanValue();
    }
    if (token == JsonToken.VALUE_NUMBER_INT) {
      // Any non-zero integer gives true, so 2 counts the same as 1.
      return p.getIntValue() != 0;
    }
    String result = p.getText();
    if (TextUtils.isEmpty(result)) {
      return null;
    }
    // True only for "1" or for text that Boolean.parseBoolean reads as true in any letter case;
    // "0", "2" and "yes" all give false.
    return "1".equals(result) || Boolean.parseBoolean(result);
  }
}
