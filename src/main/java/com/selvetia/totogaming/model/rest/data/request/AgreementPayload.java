package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

/**
 * Agreement request. The type is sent as 0 unless the five-argument constructor sets it.
 */
public final class AgreementPayload {
  @FieldKey("usrId")
  private final String usrId;
  @FieldKey("amount")
  private final String amount;
  @FieldKey("email")
  private final String email;
  @FieldKey("transId")
  private final long transId;

  @FieldKey("type")
  private int mType;

  /**
   * This constructor takes amount before user id, the reverse of the other one.
   */
  public AgreementPayload(String amount, String usrId, String email, long transId) {
    this.usrId = usrId;
    this.amount = amount;
    this.email = email;
    this.transId = transId;
  }

  public AgreementPayload(String usrId, String amount, String email, long transId, int type) {
    this.usrId = usrId;
    this.amount = amount;
    this.email = email;
    this.transId = transId;
    this.mType = type;
  }
}
