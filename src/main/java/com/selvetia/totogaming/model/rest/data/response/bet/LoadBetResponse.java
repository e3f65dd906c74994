package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import ib.q_2;
import ib.s_2;
import ib.v_2;

import java.util.Map;

/**
 * Maps each odd id to its match id, as sent under "OddEventPairs".
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class LoadBetResponse extends BaseResponse {

    @v_2("OddEventPairs")
    private Map<Integer, Integer> mOddMatchIdsMap;

    public Map<Integer, Integer> getOddMatchIdsMap() {
        return mOddMatchIdsMap;
    }

    public void setOddMatchIdsMap(Map<Integer, Integer> oddMatchIdsMap) {
        this.mOddMatchIdsMap = oddMatchIdsMap;
    }
}
