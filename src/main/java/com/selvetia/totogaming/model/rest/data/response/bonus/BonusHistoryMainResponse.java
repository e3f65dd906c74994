/*
 * Holds one page of bonus history as Jackson reads it: the rows under the key Entities, together
 * with the Count and HasNext values.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusHistoryMainResponse {
    /**
     * The list is null, not empty, when Entities is absent, so callers must check it before
     * iterating.
     */
    @JsonProperty("Entities")
    private List<BonusHistoryItem> items;
    /**
     * Count and HasNext are boxed Booleans that stay null when their keys are missing.
     */
    @JsonProperty("Count")
    private Boolean count;
    @JsonProperty("HasNext")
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
