/*
 * Stake type header row whose data all comes from BaseData; JSON is written with ID, ORD and NM
 * first, and its only own behaviour is the constant view type 6.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"ID", "ORD", "NM"})
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class StakeType extends BaseData {

    @Override
    public int getViewType() {
        return 6;
    }
}
