package com.selvetia.totogaming.model.rest.data.request;

import app.core.AppPreferences;

import json.FieldKey;

/**
 * Asks for the rebuy info of a tournament, identified by its id.
 */
public final class TournamentRebuyInfoPayload {

  @FieldKey("partnerId")
  private final int partnerId = 314;
  @FieldKey("langId")
  private final int languageCode = AppPreferences.getLanguageId();
  @FieldKey("id")
  private int tournamentId;

  public TournamentRebuyInfoPayload(int tournamentId) {
    this.tournamentId = tournamentId;
  }
}
