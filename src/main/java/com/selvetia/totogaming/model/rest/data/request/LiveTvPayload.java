package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

public final class LiveTvPayload {

  @FieldKey("matchId")
  private int mMatchId;
  /**
   * Always sent as false unless the field is changed.
   */
  @FieldKey("noAuth")
  private boolean isNoAuth = false;

  public LiveTvPayload(int matchId) {
    this.mMatchId = matchId;
  }
}
