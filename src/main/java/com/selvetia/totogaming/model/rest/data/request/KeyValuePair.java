package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

/**
 * One key/value entry in a withdrawal's property list, with an int key.
 */
public final class KeyValuePair {

  @FieldKey("value")
  private final String mValue;

  @FieldKey("key")
  private final int mKey;

  public KeyValuePair(String value, int key) {
    this.mValue = value;
    this.mKey = key;
  }
}
