package com.selvetia.totogaming.model.rest.data.response.account.profile;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Response body for a document upload, with unknown JSON keys ignored. A missing "IsUploaded" key
 * leaves the flag false.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class DocumentUploadResponse {

    @FieldKey("IsUploaded")
    private boolean mIsUploaded;

    public boolean isUploaded() {
        return mIsUploaded;
    }

    public void setUploaded(boolean uploaded) {
        mIsUploaded = uploaded;
    }
}
