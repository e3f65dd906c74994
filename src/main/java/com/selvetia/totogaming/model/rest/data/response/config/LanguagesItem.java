/*
 * Read-only language entry that Jackson fills from id, name, iso and isDefault; other keys in the
 * config are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of the config's "languages" list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LanguagesItem {

    @JsonProperty("id")
    private int mId;

    @JsonProperty("name")
    private String mName;

    @JsonProperty("iso")
    private String mIso;

    /**
     * A missing isDefault reads as false, so if no entry sends it, no language is the default.
     */
    @JsonProperty("isDefault")
    private boolean mIsDefault;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getIso() {
        return mIso;
    }

    public boolean isIsDefault() {
        return mIsDefault;
    }
}
