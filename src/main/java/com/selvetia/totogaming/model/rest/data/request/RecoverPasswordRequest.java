package com.selvetia.totogaming.model.rest.data.request;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class RecoverPasswordRequest {

  @FieldKey("UserName")
  private final String mUserName;
  @FieldKey("EmailMob")
  private final String mEmailMobile;

  public RecoverPasswordRequest(String userName, String mEmailMobile) {
    this.mUserName = userName;
    this.mEmailMobile = mEmailMobile;
  }
}
