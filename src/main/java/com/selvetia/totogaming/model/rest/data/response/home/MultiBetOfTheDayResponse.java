/*
 * Multi-bet of the day reply: a bonus factor as a double and the list of legs under the Match key,
 * each decoded into a MultiBetMatch; a missing BonusFactor gives 0.0.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MultiBetOfTheDayResponse {

    @JsonProperty("BonusFactor")
    private double mBonusFactor;

    @JsonProperty("Match")
    private List<MultiBetMatch> mMultiBetMatch;

    public double getBonusFactor() {
        return mBonusFactor;
    }

    public List<MultiBetMatch> getMultiBetMatch() {
        return mMultiBetMatch;
    }

}
