/*
 * Mutable JSON body for sending one document image with its name and document type id. Null
 * strings are dropped from the output. The int type id is always written, as 0 when never set.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class DocumentUploadPayload {

    /**
     * The image is held as a plain string; the caller decides how it is encoded before passing it
     * in.
     */
    @JsonProperty("ImageData") private String mImageData;
    @JsonProperty("Name") private String mName;
    @JsonProperty("DocumentTypeId") private int mDocumentTypeId;

    /**
     * The setters below can overwrite each of these values after construction.
     */
    public DocumentUploadPayload(String imageData, String name, int documentTypeId) {
        mImageData = imageData;
        mName = name;
        mDocumentTypeId = documentTypeId;
    }

    public int getDocumentTypeId() {
        return mDocumentTypeId;
    }

    public String getImageData() {
        return mImageData;
    }

    public String getName() {
        return mName;
    }

    public void setDocumentTypeId(int documentTypeId) {
        mDocumentTypeId = documentTypeId;
    }

    public void setImageData(String imageData) {
        mImageData = imageData;
    }

    public void setName(String name) {
        mName = name;
    }
}
