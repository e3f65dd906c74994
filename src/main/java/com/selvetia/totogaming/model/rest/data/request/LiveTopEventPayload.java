/*
 * Carries a language id, a partner id and a time filter as JSON. Unlike BasePayload, it takes the
 * language and partner from the caller instead of reading settings.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LiveTopEventPayload {

  /**
   * These keys begin in lower case, "languageId" and "partnerId".
   */
  @JsonProperty("languageId")
  private int languageId;
  @JsonProperty("partnerId")
  private int partnerId;
  /**
   * Stays 0 unless setTimeFilter changes it.
   */
  @JsonProperty("timeFilter")
  private int timeFilter = 0;

  public LiveTopEventPayload(int languageId, int partnerId) {
    this.languageId = languageId;
    this.partnerId = partnerId;
  }

  public int getLanguageId() {
    return languageId;
  }

  public int getPartnerId() {
    return partnerId;
  }

  public int getTimeFilter() {
    return timeFilter;
  }

  public void setLanguageId(int languageId) {
    this.languageId = languageId;
  }

  public void setPartnerId(int partnerId) {
    this.partnerId = partnerId;
  }

  public void setTimeFilter(int timeFilter) {
    this.timeFilter = timeFilter;
  }
}
