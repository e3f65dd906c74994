/*
 * Asks about a tournament by sending its id under "id", together with partner id 314 and the saved
 * language id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TournamentRebuyInfoPayload {

  @JsonProperty("partnerId")
  private final int partnerId = 314;
  /**
   * The language id is read once, at construction.
   */
  @JsonProperty("langId")
  private final int languageCode = AppPreferences.getLanguageId();
  @JsonProperty("id")
  private int tournamentId;

  public TournamentRebuyInfoPayload(int tournamentId) {
    this.tournamentId = tournamentId;
  }
}
