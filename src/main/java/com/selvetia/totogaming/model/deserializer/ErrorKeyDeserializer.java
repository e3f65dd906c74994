/*
 * Jackson deserializer that turns the current token's text into an Integer after trimming spaces,
 * so 42 and " 42 " both give 42.
 */
package com.selvetia.totogaming.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads an error key sent either as a number or as numeric text; anything else gives null.
 */
public class ErrorKeyDeserializer extends JsonDeserializer<Integer> {

  @Override
  public Integer deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    String result = p.getText();
    try {
      return Integer.valueOf(result.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
