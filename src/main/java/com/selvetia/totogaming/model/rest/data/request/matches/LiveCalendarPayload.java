/*
 * Request body that extends BasePayload with a single long value written under the key date; it is
 * passed in at construction and can be replaced through the setter.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LiveCalendarPayload
        extends
        BasePayload {

    /**
     * The value is sent exactly as given, with no unit conversion in this class.
     */
    @JsonProperty("date")
    private long mDateTime;

    public LiveCalendarPayload(long dateTime) {
        this.mDateTime = dateTime;
    }

    public long getDateTime() {
        return mDateTime;
    }

    public void setDateTime(long mDateTime) {
        this.mDateTime = mDateTime;
    }
}
