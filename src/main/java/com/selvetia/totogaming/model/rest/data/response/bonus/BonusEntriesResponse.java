/*
 * Holds one page of bonus entries as Jackson reads it: the list under Entries, and under HasNext a
 * flag saying whether more entries follow.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusEntriesResponse {
    /**
     * This is a boxed Boolean, so a missing HasNext stays null rather than false and must be
     * checked before unboxing.
     */
    @JsonProperty("HasNext")
    private Boolean hasNext;
    @JsonProperty("Entries")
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
