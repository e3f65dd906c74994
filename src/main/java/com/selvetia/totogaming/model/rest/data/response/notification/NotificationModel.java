/*
 * Represents one notification read from JSON and also serves as a data-binding observable, so
 * views can follow its read state. Read state lives in the integer status: isRead is true only
 * when status is 6, and setRead writes 6 or 1 through setStatus, which raises change events for
 * two binding property ids. The other setters only assign their field and notify nothing, so a
 * bound view refreshes only when the status changes.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationModel extends BaseObservable {


    @JsonProperty("AppType")
    private int appType;
    @JsonProperty("Body")
    private String body;
    @JsonProperty("ClientId")
    private int clientId;
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Status")
    private int status;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("UpdateDate")
    private String updateDate;
    @JsonProperty("URL")
    private String url;


    public int getAppType() {
        return appType;
    }

    public String getBody() {
        return body;
    }

    public int getClientId() {
        return clientId;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Any status other than 6, including 1 and the default 0 of a fresh object, reads as unread.
     */
    public boolean isRead() {
        return status == 6;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRead(boolean isRead) {
        if (isRead) {
            setStatus(6);
        } else {
            setStatus(1);
        }
    }

    /**
     * Both setRead and direct status writes pass through here, so bound views see the change
     * either way; the events fire even when the value is unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
        // notify data binding of the changed properties
        notifyPropertyChanged(338);
        notifyPropertyChanged(259);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
