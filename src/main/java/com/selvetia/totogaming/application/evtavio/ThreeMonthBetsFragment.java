/*
 * Loads orders from three months ago up to now in cashout mode, so orders flagged as cashout are
 * removed. The filter button is hidden on this screen.
 */
package com.selvetia.totogaming.application.evtavio;

import android.os.Bundle;
import android.view.View;

import app.util.DateUtils;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import java.util.Calendar;

public final class ThreeMonthBetsFragment extends EvtaVioBaseFragment {

    public static ThreeMonthBetsFragment newInstance() {
        return new ThreeMonthBetsFragment();
    }

    @Override
    protected void loadInitialOrders() {

        final Calendar calendar = Calendar.getInstance();

        final Calendar dateFrom = Calendar.getInstance();

        // Calendar is lenient here. In February, month 1 minus 3 becomes November of the previous
        // year. On 31 May, the result is 31 February, which rolls into early March.
        dateFrom.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 3);

        final UserOrderPayload payload =
                new UserOrderPayload(4, 5, true,
                        DateUtils.getEpochSecondsGmt8(dateFrom), DateUtils.getEpochSecondsGmt8(calendar), false);
        loadOrdersWith(payload, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.fab.hide();
    }
}
