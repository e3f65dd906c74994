package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

public final class TournamentRebuyPayload {

  /**
   * Number of coins for a tournament rebuy.
   */
  @FieldKey("coins")
  private int coins;

  public TournamentRebuyPayload(int coins) {
    this.coins = coins;
  }
}
