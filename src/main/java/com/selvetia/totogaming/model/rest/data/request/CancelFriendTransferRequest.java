/*
 * Wraps a single int transaction id as {"transactionid": id}. Because it is a primitive, it is
 * written even when 0.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class CancelFriendTransferRequest {

  /**
   * The key is all lower-case, unlike the mixed-case keys used elsewhere.
   */
  @JsonProperty("transactionid")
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
