package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Jackpot counter model with no accessors.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class Jackpot {

    /**
     * Private with no getter or setter, so only reflection-based parsing can reach it.
     */
    @FieldKey("jackpotCount")
    private int jackpotCount;

}
