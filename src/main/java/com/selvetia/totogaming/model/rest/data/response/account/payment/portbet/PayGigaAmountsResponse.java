package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class PayGigaAmountsResponse {

    /**
     * The wire key is plural "amounts"; the list stays null when the key is absent.
     */
    @v_2("amounts")
    private List<AmountItemPayGiga> amount;

    public List<AmountItemPayGiga> getAmount() {
        return amount;
    }

}
