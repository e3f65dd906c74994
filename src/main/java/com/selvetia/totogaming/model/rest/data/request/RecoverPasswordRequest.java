/*
 * Sends a user name and an email-or-mobile contact for password recovery, and drops whichever of
 * them is null from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class RecoverPasswordRequest {

  /**
   * Both fields are final and have no setters, so their values are fixed at construction.
   */
  @JsonProperty("UserName")
  private final String mUserName;
  @JsonProperty("EmailMob")
  private final String mEmailMobile;

  public RecoverPasswordRequest(String userName, String mEmailMobile) {
    this.mUserName = userName;
    this.mEmailMobile = mEmailMobile;
  }
}
