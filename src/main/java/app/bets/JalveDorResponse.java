/*
 * Jackson target for a response whose StakesList is mapped to BetStake objects and read through
 * getStakes. The other lists are bound as untyped objects.
 */
package app.bets;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JalveDorResponse extends BaseResponse {

    @JsonProperty("CheckedStakesList")
    private List<Object> checkedStakes = null;

    @JsonProperty("BettingBonusList")
    private List<Object> bettingBonuses = null;

    @JsonProperty("SportLotoNumbers")
    private List<Object> sportLotoNumbers = null;

    @JsonProperty("StakesList")
    private List<BetStake> stakes = null;

    @JsonIgnore
    private final Map<String, Object> extraFields = new HashMap<>();

    /**
     * Returns null when the JSON has no StakesList.
     */
    @JsonProperty("StakesList")
    public List<BetStake> getStakes() {
        return stakes;
    }
}
