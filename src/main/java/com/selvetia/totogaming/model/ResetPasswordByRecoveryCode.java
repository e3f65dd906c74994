/*
 * Carries a user name, an email-or-mobile contact, a recovery code and a new password as a JSON
 * body, keyed by the @JsonProperty names. Null strings are left out of the output and unknown keys
 * are ignored on reading. The setters let a caller replace any value after construction.
 */
package com.selvetia.totogaming.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class ResetPasswordByRecoveryCode {

  /**
   * Jackson uses these annotated keys, so renaming the Java fields does not change the JSON.
   */
  @JsonProperty("UserName")
  private String mUserName;
  @JsonProperty("EmailMob")
  private String mEmailMobile;
  @JsonProperty("RecoveryCode")
  private String mRecoveryCode;
  @JsonProperty("Newpass")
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
