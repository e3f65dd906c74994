package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Multi-bet of the day, holding a bonus factor and its matches.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class MultiBetOfTheDayResponse {

    /**
     * Reads 0.0 when the key is absent.
     */
    @FieldKey("BonusFactor")
    private double mBonusFactor;

    /**
     * The "Match" key holds a list, parsed into MultiBetMatch entries.
     */
    @FieldKey("Match")
    private List<MultiBetMatch> mMultiBetMatch;

    public double getBonusFactor() {
        return mBonusFactor;
    }

    public List<MultiBetMatch> getMultiBetMatch() {
        return mMultiBetMatch;
    }

}
