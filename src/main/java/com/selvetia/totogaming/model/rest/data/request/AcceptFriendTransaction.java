package com.selvetia.totogaming.model.rest.data.request;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class AcceptFriendTransaction {

  /**
   * The key is all lowercase, "transactionid", as the server expects.
   */
  @FieldKey("transactionid")
  private int mTransactionId;
  /**
   * The passcode is an int, so leading zeros in a code entered by the user are lost.
   */
  @FieldKey("Passcode")
  private int mPassCode;

  public AcceptFriendTransaction(int transactionId, int passCode) {
    this.mTransactionId = transactionId;
    this.mPassCode = passCode;
  }

  public int getPassCode() {
    return mPassCode;
  }

  public int getTransactionId() {
    return mTransactionId;
  }

  public void setPassCode(int passCode) {
    this.mPassCode = passCode;
  }

  public void setTransactionId(int transactionId) {
    this.mTransactionId = transactionId;
  }
}
