package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One used entry of a channel; no field is read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class UsedItem {
}
