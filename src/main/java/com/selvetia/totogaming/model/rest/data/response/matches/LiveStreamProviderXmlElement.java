/*
 * Simple XML mapping of one provider element whose four values are XML attributes, each read into
 * a String.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import org.simpleframework.xml.Attribute;

public class LiveStreamProviderXmlElement {

    /**
     * Without an explicit name, Simple XML matches the attribute by the field name, and attributes
     * are required by default, so a missing one fails the read.
     */
    @Attribute
    private String mStatus;

    @Attribute
    private String mStatusText;

    @Attribute
    private String mUrl;

    @Attribute
    private String mComment;

    public String getStatus() {
        return mStatus;
    }

    public String getComment() {
        return mComment;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
