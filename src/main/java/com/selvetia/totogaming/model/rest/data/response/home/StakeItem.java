package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Minimal stake reference with id and stake type id.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class StakeItem {

    @FieldKey("Id")
    private int id;

    /**
     * The stake type id is read from the key "GId", the same one StakesItem uses.
     */
    @FieldKey("GId")
    private int mStakeTypeId;

    public int getId() {
        return id;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

}
