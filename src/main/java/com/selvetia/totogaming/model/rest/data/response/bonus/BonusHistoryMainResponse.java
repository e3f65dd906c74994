package com.selvetia.totogaming.model.rest.data.response.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Payload of a history response; all fields are boxed or references, so each one is null when its
 * key is missing.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BonusHistoryMainResponse {
    /**
     * The JSON key is "Entities" while the Java field and accessors use "items".
     */
    @FieldKey("Entities")
    private List<BonusHistoryItem> items;
    /**
     * Count is typed Boolean, so it reads a JSON true or false.
     */
    @FieldKey("Count")
    private Boolean count;
    @FieldKey("HasNext")
    private Boolean hasNext;

    public Boolean getCount() {
        return count;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public List<BonusHistoryItem> getItems() {
        return items;
    }

    public void setCount(Boolean count) {
        this.count = count;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<BonusHistoryItem> items) {
        this.items = items;
    }
}
