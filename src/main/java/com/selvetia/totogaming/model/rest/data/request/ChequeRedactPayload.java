package com.selvetia.totogaming.model.rest.data.request;

import json.FieldKey;

/**
 * Cheque request that also carries the language and partner fields of BasePayload.
 */
public final class ChequeRedactPayload extends BasePayload {
  @FieldKey("orderNumber")
  private String mOrderNumber;

  public ChequeRedactPayload(String orderNumber) {
    this.mOrderNumber = orderNumber;
  }

  public String getOrderNumber() {
    return mOrderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.mOrderNumber = orderNumber;
  }
}
