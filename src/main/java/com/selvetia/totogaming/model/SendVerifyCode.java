package com.selvetia.totogaming.model;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Inclusion.NON_NULL)
public final class SendVerifyCode {

  @FieldKey("VerificationType")
  private int mVerificationType;
  @FieldKey("VerificationCode")
  private String mVerificationCode;

  /**
   * Callers pass the type as a plain int; the shown code does not check its range.
   */
  public SendVerifyCode(int verificationType, String verificationCode) {
    this.mVerificationType = verificationType;
    this.mVerificationCode = verificationCode;
  }

  public String getVerificationCode() {
    return mVerificationCode;
  }

  public int getVerificationType() {
    return mVerificationType;
  }

  public void setVerificationCode(String verificationCode) {
    this.mVerificationCode = verificationCode;
  }

  public void setVerificationType(int verificationType) {
    this.mVerificationType = verificationType;
  }
}
