package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import ib.q_2;
import ib.s_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class MaxBetResponse extends BaseResponse {

    @v_2("Limit")
    private double mLimit;

    @v_2("Balance")
    private double mBalance;

    public MaxBetResponse() {
    }

    public double getBalance() {
        return mBalance;
    }

    public double getLimit() {
        return mLimit;
    }

    /**
     * Built locally with only a limit; the balance is set to -1 to mark it as unknown.
     */
    public MaxBetResponse(double limit) {
        mLimit = limit;
        mBalance = -1;
    }

}
