package com.selvetia.totogaming.model;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class ResetPasswordByRecoveryCode {

  @FieldKey("UserName")
  private String mUserName;
  @FieldKey("EmailMob")
  private String mEmailMobile;
  @FieldKey("RecoveryCode")
  private String mRecoveryCode;
  /**
   * The wire key is "Newpass" with a lowercase "p"; the server matches keys exactly, so keep this
   * spelling.
   */
  @FieldKey("Newpass")
  private String mNewpass;

  public ResetPasswordByRecoveryCode(String userName, String mEmailMobile, String recoveryCode, String newpass) {
    this.mUserName = userName;
    this.mEmailMobile = mEmailMobile;
    this.mRecoveryCode = recoveryCode;
    this.mNewpass = newpass;
  }

  public String getEmailMobile() {
    return mEmailMobile;
  }

  public String getNewpass() {
    return mNewpass;
  }

  public String getRecoveryCode() {
    return mRecoveryCode;
  }

  public String getUserName() {
    return mUserName;
  }

  public void setEmailMobile(String emailMobile) {
    this.mEmailMobile = emailMobile;
  }

  public void setNewpass(String newpass) {
    this.mNewpass = newpass;
  }

  public void setRecoveryCode(String recoveryCode) {
    this.mRecoveryCode = recoveryCode;
  }

  public void setUserName(String userName) {
    this.mUserName = userName;
  }
}
