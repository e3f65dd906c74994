package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

/**
 * Marks a stake type as a favourite within a sport; the keys use uppercase "ID".
 */
public class StakeFavoritePayload {

  @FieldKey("SportID")
  private int sportID;
  @FieldKey("StakeTypeID")
  private int stakeTypeID;

  public StakeFavoritePayload(int sportID, int stakeTypeID) {
    this.sportID = sportID;
    this.stakeTypeID = stakeTypeID;
  }

  public int getSportID() {
    return sportID;
  }

  public int getStakeTypeID() {
    return stakeTypeID;
  }
}
