/*
 * Extends BasePayload with a payment system id and an action id, keeps the inherited partner and
 * language fields, and ignores unknown keys when reading.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class WithdrawalCardNumberRequest extends BasePayload {

  @JsonProperty("PaymentSystemId")
  private int mPaymentSystemId;
  /**
   * Has no @JsonProperty, so its serialized name comes from the getter.
   */
  private int actionId;

  /**
   * Leaves actionId at 0 until setActionId runs. A primitive is never null, so NON_NULL still
   * writes it.
   */
  public WithdrawalCardNumberRequest(int mPaymentSystemId) {
    this.mPaymentSystemId = mPaymentSystemId;
  }

  public int getActionId() {
    return actionId;
  }

  @JsonIgnore
  public int getPaymentSystemId() {
    return mPaymentSystemId;
  }

  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  @JsonIgnore
  public void setPaymentSystemId(int PaymentSystemId) {
    this.mPaymentSystemId = PaymentSystemId;
  }
}
