package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Stake reference inside expert picks and multi-bet matches.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ExpertStakeItem {

    /**
     * The JSON key is "Id" and stays 0 when absent.
     */
    @FieldKey("Id")
    private int mStakeId;

    @FieldKey("StakeTypeId")
    private int mStakeTypeId;

    public int getStakeId() {
        return mStakeId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }
}
