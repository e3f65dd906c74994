/*
 * Wraps an external room id as {"externalRoomId": ...}.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class OnlineChatLastMessagePayload {

  /**
   * Under NON_NULL a null id is omitted, which leaves an empty JSON object.
   */
  @JsonProperty("externalRoomId")
  private String externalRoomId;

  public OnlineChatLastMessagePayload(String externalRoomId) {
    this.externalRoomId = externalRoomId;
  }

  public String getExternalRoomId() {
    return externalRoomId;
  }

  /**
   * A change here affects the next serialization of this same instance.
   */
  public void setExternalRoomId(String externalRoomId) {
    this.externalRoomId = externalRoomId;
  }
}
