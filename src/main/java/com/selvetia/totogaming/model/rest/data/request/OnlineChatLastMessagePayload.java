package com.selvetia.totogaming.model.rest.data.request;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class OnlineChatLastMessagePayload {

  /**
   * The room id is sent as a string; a null value is left out.
   */
  @FieldKey("externalRoomId")
  private String externalRoomId;

  public OnlineChatLastMessagePayload(String externalRoomId) {
    this.externalRoomId = externalRoomId;
  }

  public String getExternalRoomId() {
    return externalRoomId;
  }

  public void setExternalRoomId(String externalRoomId) {
    this.externalRoomId = externalRoomId;
  }
}
