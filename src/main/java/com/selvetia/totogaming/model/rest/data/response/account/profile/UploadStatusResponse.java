/*
 * Holds one uploaded document's status record from JSON and turns its numeric status into Android
 * resource ids for display. Several fields accept two JSON names through aliases. mDocumentType is
 * never read from JSON, so it stays null until setDocumentType is called, and getName stays null
 * with it. The three getStatus* methods each switch on mStatus on their own, so a new status code
 * has to be added to all three to be styled consistently.
 */
package com.selvetia.totogaming.model.rest.data.response.account.profile;

import androidx.databinding.BaseObservable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UploadStatusResponse extends BaseObservable implements BaseData {

    /**
     * Filled from either CreationTime or CreationDate and kept as the raw string. No date parsing
     * happens here.
     */
    @JsonAlias("CreationDate")
    @JsonProperty("CreationTime")
    private String mCreationTime;

    @JsonProperty("DocumentName")
    private String mDocumentName;

    @JsonIgnore
    private String mDocumentType;

    /**
     * Because of the alias, a JSON DocumentType value lands in this numeric id, not in
     * mDocumentType.
     */
    @JsonAlias("DocumentType")
    @JsonProperty("DocumentTypeId")
    private long mDocumentTypeId;

    /**
     * Filled from whichever of Id or UserId the payload carries.
     */
    @JsonAlias("UserId")
    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Note")
    private String mNote;

    @JsonProperty("Status")
    private int mStatus;

    public String getCreationTime() {
        return mCreationTime;
    }

    public String getDocumentName() {
        return mDocumentName;
    }

    public String getDocumentType() {
        return mDocumentType;
    }

    public long getDocumentTypeId() {
        return mDocumentTypeId;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    /**
     * Returns the JSON-ignored type label rather than mDocumentName, so a freshly parsed record
     * yields null here.
     */
    @Override
    public String getName() {
        return mDocumentType;
    }

    public String getNote() {
        return mNote;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Status 1 gives the green shape and 2, 4 and 5 give the red one. Status 3, 0 or any other
     * code gets the secondary-color shape.
     */
    public int getStatusBackgroundShape() {
        switch (mStatus) {
            case 1:
                return R.drawable.shape_green;
            case 2:
            case 4:
            case 5:
                return R.drawable.shape_red;
            default:
                return R.drawable.shape_secondary_color;
        }
    }

    /**
     * Each code from 1 to 5 has its own string. 0 or any other code, for example 7, shows
     * text_pending_document.
     */
    public int getStatusText() {
        switch (mStatus) {
            case 1:
                return R.string.text_approved;
            case 2:
                return R.string.text_rejected;
            case 3:
                return R.string.text_uploaded;
            case 4:
                return R.string.text_expired;
            case 5:
                return R.string.text_inactive;
            default:
                return R.string.text_pending_document;
        }
    }

    /**
     * Codes 1, 2, 4 and 5 share colorPrimaryVariant. Code 3 falls to the default, so it gets
     * new_text_color on the secondary shape.
     */
    public int getStatusTextColor() {
        switch (mStatus) {
            case 1:
            case 2:
            case 4:
            case 5:
                return R.color.colorPrimaryVariant;
            default:
                return R.color.new_text_color;
        }
    }

    public void setCreationTime(String creationTime) {
        mCreationTime = creationTime;
    }

    public void setDocumentName(String documentName) {
        mDocumentName = documentName;
    }

    public void setDocumentType(String documentType) {
        mDocumentType = documentType;
    }

    public void setDocumentTypeId(long documentTypeId) {
        mDocumentTypeId = documentTypeId;
    }

    /**
     * Takes a long but stores an int, and the cast keeps only the low 32 bits. So 4294967297
     * becomes 1, while values up to Integer.MAX_VALUE pass unchanged.
     */
    public void setId(long id) {
        mId = (int) id;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
