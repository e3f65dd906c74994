/*
 * Loads orders from this time yesterday up to now in non-cashout mode, so orders with status id 1
 * are removed. The filter button is shown on this screen.
 */
package com.selvetia.totogaming.application.evtavio;

import android.os.Bundle;
import android.view.View;

import app.util.DateUtils;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import java.util.Calendar;

public final class YesterdayBetsFragment extends EvtaVioBaseFragment {

    public static YesterdayBetsFragment newInstance() {
        return new YesterdayBetsFragment();
    }

    @Override
    protected void loadInitialOrders() {

        final Calendar calendar = Calendar.getInstance();

        final Calendar dateTo = Calendar.getInstance();

        // On the 1st of a month, day 0 rolls back to the last day of the previous month. This
        // adjusted calendar is passed as the first time argument.
        dateTo.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        final UserOrderPayload payload = new UserOrderPayload(1,
                1, false,
                DateUtils.getEpochSecondsGmt8(dateTo), DateUtils.getEpochSecondsGmt8(calendar), false);
        loadOrdersWith(payload, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.fab.show();
    }
}
