package com.selvetia.totogaming.model.rest.data.request;

import json.PropertyExclusion;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class WithdrawalCardNumberRequest extends BasePayload {

  @FieldKey("PaymentSystemId")
  private int mPaymentSystemId;
  /**
   * Has no FieldKey, so its serialized name comes from the getter.
   */
  private int actionId;

  public WithdrawalCardNumberRequest(int mPaymentSystemId) {
    this.mPaymentSystemId = mPaymentSystemId;
  }

  public int getActionId() {
    return actionId;
  }

  /**
   * The accessors are excluded so only the annotated field writes "PaymentSystemId", once.
   */
  @PropertyExclusion
  public int getPaymentSystemId() {
    return mPaymentSystemId;
  }

  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  @PropertyExclusion
  public void setPaymentSystemId(int PaymentSystemId) {
    this.mPaymentSystemId = PaymentSystemId;
  }
}
