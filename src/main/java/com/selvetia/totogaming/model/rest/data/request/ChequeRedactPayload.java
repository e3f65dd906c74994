/*
 * Adds an order number under "orderNumber" to the partner and language fields inherited from
 * BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChequeRedactPayload extends BasePayload {
  @JsonProperty("orderNumber")
  private String mOrderNumber;

  /**
   * The implicit super() call fills the inherited fields first.
   */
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
