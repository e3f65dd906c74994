/*
 * Sends a transaction id and its numeric passcode as JSON under "transactionid" and "Passcode".
 * Both are ints, so NON_NULL never drops them.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class AcceptFriendTransaction {

  @JsonProperty("transactionid")
  private int mTransactionId;
  /**
   * Because the passcode is an int, a code entered as 0123 is sent as 123.
   */
  @JsonProperty("Passcode")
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
