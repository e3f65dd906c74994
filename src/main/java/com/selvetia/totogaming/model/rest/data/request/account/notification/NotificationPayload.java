/*
 * Builds the filter body for fetching a page of notifications. The constructor reads the client id
 * from the user data held by AppConfig and takes the status, date range and paging from the
 * caller. PartnerId and AppType keep their field defaults unless a setter changes them. NON_NULL
 * drops Status, FromDate, ToDate and PartnerId from the JSON when they are null, while the int
 * fields are always written.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import app.core.AppConfig;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public  class NotificationPayload {

    /**
     * Defaults to the fixed string shown, and no constructor parameter overrides it.
     */
    @JsonProperty("PartnerId")
    private String partnerId= "1120";
    @JsonProperty("ClientId")
    private  int clientId = 0;

    @JsonProperty("Top")
    private int top =10;
    @JsonProperty("Page")
    private int page =1;
    @JsonProperty("AppType")
    private int appType = 2;

    @JsonProperty("Status")
    private Integer status;
    // Optional
    @JsonProperty("FromDate")
    private String fromDate;
    @JsonProperty("ToDate")
    private String toDate;

    public NotificationPayload(Integer status, String from, String to, int page, int top) {

        // When AppConfig holds no user data, the next line sends ClientId 0 instead of
        // dereferencing null.
        UserData userData=AppConfig.getInstance().getUserData();
        this.clientId = userData!=null ? userData.getId() : 0;
        this.status = status;
        this.fromDate = from;
        this.toDate = to;
        // Example: new NotificationPayload(null, null, null, 2, 20) sends PartnerId, ClientId, Top
        // 20, Page 2 and AppType 2, with no Status, FromDate or ToDate keys.
        this.top = top;
        this.page = page;
    }

    public int getAppType()
    {
        return appType;
    }

    public int getClientId()
    {
        return clientId;
    }

    public String getFromDate()
    {
        return fromDate;
    }

    public int getPage()
    {
        return page;
    }

    public String getPartnerId()
    {
        return partnerId;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getToDate()
    {
        return toDate;
    }

    public int getTop()
    {
        return top;
    }

    public void setAppType(int appType)
    {
        this.appType = appType;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public void setFromDate(String fromDate)
    {
        this.fromDate = fromDate;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void setPartnerId(String partnerId)
    {
        this.partnerId = partnerId;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setToDate(String toDate)
    {
        this.toDate = toDate;
    }

    public void setTop(int top)
    {
        this.top = top;
    }
}
