/*
 * Wraps the document settings reply: a list of per-type setting rows and a list of client document
 * types. Each list is null when its key is absent. DocumentSettingsItem.getDocumentTypeId and
 * DocumentTypes.getId are both ints.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DocumentSettingsResponse {

    @JsonProperty("DocumentSettings")
    private List<DocumentSettingsItem> documentSettings = null;

    @JsonProperty("ClientDocumentTypes")
    private List<DocumentTypes> documentList = null;


    public List<DocumentTypes> getDocumentList() {
        return documentList;
    }

    public List<DocumentSettingsItem> getDocumentSettings() {
        return documentSettings;
    }

    public void setDocumentList(List<DocumentTypes> documentList) {
        this.documentList = documentList;
    }

    public void setDocumentSettings(List<DocumentSettingsItem> documentSettings) {
        this.documentSettings = documentSettings;
    }
}
