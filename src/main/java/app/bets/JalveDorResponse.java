package app.bets;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.json.FieldKey;
import app.json.PropertyExclusion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JalveDorResponse extends BaseResponse {

    @FieldKey("CheckedStakesList")
    private List<Object> checkedStakes = null;

    @FieldKey("BettingBonusList")
    private List<Object> bettingBonuses = null;

    @FieldKey("SportLotoNumbers")
    private List<Object> sportLotoNumbers = null;

    @FieldKey("StakesList")
    private List<BetStake> stakes = null;

    @PropertyExclusion
    private final Map<String, Object> extraFields = new HashMap<>();

    /**
     * May return null when the list was absent from the response.
     */
    @FieldKey("StakesList")
    public List<BetStake> getStakes() {
        return stakes;
    }
}
