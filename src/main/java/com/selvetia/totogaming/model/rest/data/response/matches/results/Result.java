/*
 * Pairs a mixed list of BaseData rows, such as FinishedEvent, with a Market for data binding; only
 * setMarket notifies observers, so replacing the list through setEventList does not refresh bound
 * views.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;

import java.util.List;

public final class Result
        extends BaseObservable {

    private List<BaseData> mEventList;
    private Market mMarket;

    public List<BaseData> getEventList() {
        return mEventList;
    }

    public Market getMarket() {
        return mMarket;
    }

    public void setEventList(List<BaseData> eventList) {
        // Stores the caller's list reference itself; later edits to it show through getEventList
        // but raise no change notification.
        mEventList = eventList;
    }

    public void setMarket(final Market market) {
        mMarket = market;
        // data-binding id of the market property
        notifyPropertyChanged(178);
    }
}
