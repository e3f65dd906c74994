/*
 * Pairs an int key with a string value, serialized as {"key": ..., "value": ...}, for lists such
 * as withdrawal properties.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class KeyValuePair {

  @JsonProperty("value")
  private final String mValue;

  @JsonProperty("key")
  private final int mKey;

  public KeyValuePair(String value, int key) {
    this.mValue = value;
    this.mKey = key;
  }
}
