/*
 * Jackson model of one player document entry; unknown keys are ignored, missing numbers stay 0 and
 * missing strings stay null.
 */
package app.api.player;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One uploaded player document with its review status, as the platform API lists them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDocumentResponse {

    /**
     * Review status as a raw int; its values are not interpreted here.
     */
    @JsonProperty("status")
    private int status;

    @JsonProperty("documentName")
    private String documentName;

    @JsonProperty("documentType")
    private String documentType;

    /**
     * Kept as the string the API sends; nothing here parses it.
     */
    @JsonProperty("creationTime")
    private String creationTime;

    @JsonProperty("documentTypeId")
    private long documentTypeId;

    public int getStatus() {
        return status;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public long getDocumentTypeId() {
        return documentTypeId;
    }
}
