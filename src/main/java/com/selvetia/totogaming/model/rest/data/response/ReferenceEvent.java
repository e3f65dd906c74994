package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An event that conflicts with a stake; only the presence of entries is checked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ReferenceEvent {
}
