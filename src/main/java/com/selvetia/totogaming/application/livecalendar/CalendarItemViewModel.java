/*
 * Loads the scheduled events for a date from the pre-match feed API and keeps the full response.
 * It derives distinct TV channel names and sport names, each led by the "all" label, and publishes
 * them and the list through three lazily created LiveData. filterItems rebuilds the shown list
 * from the kept response without a new request, treating the "all" label as no restriction on that
 * filter.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

import java.util.ArrayList;
import java.util.List;

import api.PreMatchFeedApiFactory;

import io.reactivex.Observable;

public class CalendarItemViewModel extends BaseViewModel {
    /**
     * Created lazily by the getters, so code reads these through the getters rather than the
     * fields.
     */
    private MutableLiveData<List<LiveCalendarItem>> itemsLiveData;
    private MutableLiveData<String[]> tvNamesLiveData;
    private MutableLiveData<String[]> sportNamesLiveData;
    /**
     * Last unfiltered response; every filter starts from it.
     */
    private List<LiveCalendarItem> allItems;

    public CalendarItemViewModel(@NonNull Application application) {
        super(application);
    }

    void loadCalendar(Context context, long date, int pos) {
        LiveCalendarPayload liveCalendarObj = new LiveCalendarPayload(date);
        // Only position 0 turns the loading indicator on; each load path still turns it off.
        if (pos == 0) {
            setLoading(true);
        }
        // Responses whose isSuccess is false are dropped, so only the completion or error callback
        // runs and the indicator is switched off.
        addDisposable(PreMatchFeedApiFactory.createPreMatchFeedApi().getScheduledEventsWithStakes(liveCalendarObj)
            .filter(ResponseData::isSuccess)
            .map(ResponseData::getData)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(items -> onItemsLoaded(context, items), this::onLoadError, this::onLoadComplete)
        );
    }

    private void onItemsLoaded(Context context, List<LiveCalendarItem> items) {
        handleLoadedItems(context, items);
    }

    private void onLoadError(Throwable throwable) {
        setLoading(false);
    }

    private void onLoadComplete() {
        setLoading(false);
    }

    MutableLiveData<List<LiveCalendarItem>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }

        return itemsLiveData;
    }

    MutableLiveData<String[]> getSportNamesLiveData() {
        if (sportNamesLiveData == null) {
            sportNamesLiveData = new MutableLiveData<>();
        }

        return sportNamesLiveData;
    }

    MutableLiveData<String[]> getTvNamesLiveData() {
        if (tvNamesLiveData == null) {
            tvNamesLiveData = new MutableLiveData<>();
        }

        return tvNamesLiveData;
    }

    private void handleLoadedItems(Context context, List<LiveCalendarItem> items) {
        setLoading(false);
        allItems = items;
        // Names are published before the items, so observers already hold the name arrays and
        // reset selection when the list arrives.
        publishTvNames(context, items);
        publishSportNames(context, items);
        getItemsLiveData().setValue(items);
    }

    private void publishTvNames(Context context, List<LiveCalendarItem> items) {
        List<String> tvNames = new ArrayList<>();
        tvNames.add(context.getString(R.string.filter_result_all));
        // Example: rows with TV lists ["A","B"] and ["B"] give the "all" label, then "A", then
        // "B"; contains keeps each name once.
        for (int i = 0; i < items.size(); i++) {
            LiveCalendarItem item = items.get(i);
            if (item.getTvName() != null) {
                List<String> tvName = item.getTvName();
                for (int j = 0; j < tvName.size(); j++) {
                    if (!tvNames.contains(tvName.get(j))) {
                        tvNames.add(tvName.get(j));
                    }
                }
            }
        }

        String[] values = new String[tvNames.size()];
        tvNames.toArray(values);
        getTvNamesLiveData().setValue(values);
    }

    private void publishSportNames(Context context, List<LiveCalendarItem> items) {
        List<String> sportNames = new ArrayList<>();
        sportNames.add(context.getString(R.string.filter_result_all));
        for (int i = 0; i < items.size(); i++) {
            LiveCalendarItem item = items.get(i);
            // Rows with sport id 0 add no sport name.
            if (item.getSportId() != 0) {
                if (!sportNames.contains(item.getSportName())) {
                    sportNames.add(item.getSportName());
                }
            }
        }

        String[] values = new String[sportNames.size()];
        sportNames.toArray(values);
        getSportNamesLiveData().setValue(values);
    }

    void filterItems(Context context, String selectedTv, List<String> selectedSports) {
        // When both filters are "all", the kept list is published unchanged without streaming it.
        if (selectedTv.equals(context.getString(R.string.filter_result_all))
            && selectedSports.contains(context.getString(R.string.filter_result_all))) {
            getItemsLiveData().setValue(allItems);
        } else {
            // fromIterable runs synchronously on the calling thread, so the result is set on the
            // thread that called filterItems.
            addDisposable(Observable.fromIterable(allItems)

                .filter(item -> matchesFilters(context, selectedTv, selectedSports, item))
                .toList()
                .subscribe(this::postFilteredItems, this::onFilterError));
        }
    }

    private void postFilteredItems(List<LiveCalendarItem> filteredItems) {
        getItemsLiveData().setValue(filteredItems);
    }

    private void onFilterError(Throwable throwable) {
        setLoading(false);
    }

    // An "all" entry in either filter means that filter does not restrict the item.
    private boolean matchesFilters(Context context, String selectedTv, List<String> selectedSports, LiveCalendarItem item) {
        if (selectedTv.equals(context.getString(R.string.filter_result_all))) {
            // Example: TV "all" and sports ["Tennis"] keep only rows whose sport name is Tennis.
            return selectedSports.contains(item.getSportName());
        } else if (selectedSports.contains(context.getString(R.string.filter_result_all))) {
            // Rows with no TV list never match a specific channel.
            return item.getTvName() != null && item.getTvName().contains(selectedTv);
        } else {
            return item.getTvName() != null && item.getTvName().contains(selectedTv) &&
                selectedSports.contains(item.getSportName());
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Detaches the owner from all three LiveData so a destroyed view gets no further updates.
        getItemsLiveData().removeObservers(owner);
        getTvNamesLiveData().removeObservers(owner);
        getSportNamesLiveData().removeObservers(owner);
    }
}
