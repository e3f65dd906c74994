/*
 * Sends a match id and a long stake id as "matchId" and "stakeId". Both are final and set only by
 * the constructor.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MatchConflictRequest {
  @JsonProperty("matchId")
  private final int matchId;
  @JsonProperty("stakeId")
  private final long stakeId;

  public MatchConflictRequest(int matchId, long stakeId) {
    this.matchId = matchId;
    this.stakeId = stakeId;
  }
}
