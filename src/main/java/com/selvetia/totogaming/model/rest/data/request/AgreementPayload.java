/*
 * Serializes a user id, an amount, an email, a transaction id and a type number. The two
 * constructors take amount and user id in opposite orders.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AgreementPayload {
  @JsonProperty("usrId")
  private final String usrId;
  @JsonProperty("amount")
  private final String amount;
  @JsonProperty("email")
  private final String email;
  @JsonProperty("transId")
  private final long transId;

  @JsonProperty("type")
  private int mType;

  /**
   * Takes the amount first and the user id second, and leaves mType at 0.
   */
  public AgreementPayload(String amount, String usrId, String email, long transId) {
    this.usrId = usrId;
    this.amount = amount;
    this.email = email;
    this.transId = transId;
  }

  /**
   * Takes the user id first and the amount second.
   */
  public AgreementPayload(String usrId, String amount, String email, long transId, int type) {
    this.usrId = usrId;
    this.amount = amount;
    this.email = email;
    this.transId = transId;
    this.mType = type;
  }
}
