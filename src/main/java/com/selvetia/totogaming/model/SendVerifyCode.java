/*
 * Holds a verification type number and a code for JSON, keyed "VerificationType" and
 * "VerificationCode".
 */
package com.selvetia.totogaming.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class SendVerifyCode {

  /**
   * A primitive int is never null, so NON_NULL still writes it, as 0 if never set.
   */
  @JsonProperty("VerificationType")
  private int mVerificationType;
  /**
   * A null code is dropped from the output.
   */
  @JsonProperty("VerificationCode")
  private String mVerificationCode;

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
