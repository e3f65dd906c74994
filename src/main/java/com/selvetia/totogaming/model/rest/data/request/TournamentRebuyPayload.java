/*
 * Sends a coin count as {"coins": n}, set once by the constructor.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TournamentRebuyPayload {

  @JsonProperty("coins")
  private int coins;

  public TournamentRebuyPayload(int coins) {
    this.coins = coins;
  }
}
