package com.selvetia.totogaming.model.rest.data.request;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class CancelFriendTransferRequest {

  @FieldKey("transactionid")
  private int mTransactionid;

  public CancelFriendTransferRequest(int transactionid) {
    this.mTransactionid = transactionid;
  }

  public int getTransactionid() {
    return mTransactionid;
  }

  public void setTransactionid(int transactionid) {
    this.mTransactionid = transactionid;
  }
}
