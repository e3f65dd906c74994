package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

/**
 * Identifies a stake within a match; the stake id is a long, unlike the int match id.
 */
public class MatchConflictRequest {
  @FieldKey("matchId")
  private final int matchId;
  @FieldKey("stakeId")
  private final long stakeId;

  public MatchConflictRequest(int matchId, long stakeId) {
    this.matchId = matchId;
    this.stakeId = stakeId;
  }
}
