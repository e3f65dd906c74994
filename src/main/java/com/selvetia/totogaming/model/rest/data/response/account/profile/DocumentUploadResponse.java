/*
 * Maps a document upload reply's IsUploaded flag from JSON into a boolean. Unknown keys are
 * ignored, and a reply without the flag leaves it false.
 */
package com.selvetia.totogaming.model.rest.data.response.account.profile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentUploadResponse {

    @JsonProperty("IsUploaded")
    private boolean mIsUploaded;

    public boolean isUploaded() {
        return mIsUploaded;
    }

    public void setUploaded(boolean uploaded) {
        mIsUploaded = uploaded;
    }
}
