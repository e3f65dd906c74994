/*
 * Requests a match by id and always sends "noAuth" as false, since nothing here changes that
 * field.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LiveTvPayload {

  @JsonProperty("matchId")
  private int mMatchId;
  @JsonProperty("noAuth")
  private boolean isNoAuth = false;

  public LiveTvPayload(int matchId) {
    this.mMatchId = matchId;
  }
}
