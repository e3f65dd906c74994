package com.selvetia.totogaming.model.rest.data.response.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * One page of bonus entries. hasNext is a boxed Boolean, so it is null when the key is missing and
 * must not be auto-unboxed without a check.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BonusEntriesResponse {
    @FieldKey("HasNext")
    private Boolean hasNext;
    /**
     * Entries can be null when the key is absent; the list is stored exactly as given, with no
     * copy or empty default.
     */
    @FieldKey("Entries")
    private List<BonusDataResponseItem> entries;

    public List<BonusDataResponseItem> getEntries() {
        return entries;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setEntries(List<BonusDataResponseItem> entries) {
        this.entries = entries;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }
}
