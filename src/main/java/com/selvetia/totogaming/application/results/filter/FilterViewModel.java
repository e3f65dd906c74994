/*
 * Loads sports and per-sport countries through the pre-match feed API and exposes them as LiveData
 * for the results filter screen, along with the championships of the chosen country. Loads go
 * through BaseViewModel.execute with a callback that clears the loading flag and posts the
 * payload. The country list is kept in a field, so championships can be re-derived locally by
 * country id without another request. Each LiveData is created lazily on first access, so
 * observers and posts always meet the same instance.
 */
package com.selvetia.totogaming.application.results.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.PreMatchFeedApiFactory;

public final class FilterViewModel extends BaseViewModel {

    /**
     * Last country list received; filterChampionshipsByCountry reads it and does nothing while it
     * is null or empty.
     */
    private List<CountryForResults> countries;

    private MutableLiveData<List<CountryForResults>> countriesData;
    private MutableLiveData<List<ChampionshipForResults>> championshipsData;
    private MutableLiveData<List<SportForResults>> sportsData;

    public FilterViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Posts the countries even when the list is null, then seeds championships with the first
     * country's list so the screen has a default before any country is picked. A null response
     * posts nothing, and isSuccess is not checked here.
     */
    private void onCountriesLoaded(@Nullable final ResponseData<List<CountryForResults>> data) {
        setLoading(false);
        if (data != null) {
            countries = data.getData();
            getCountriesData().postValue(countries);
            if (countries == null || countries.isEmpty()) {
                return;
            }
            getChampionshipsData().postValue(countries.get(0).getChampionships());
        }
    }

    /**
     * Only a non-null, successful response is posted; otherwise observers keep their previous
     * sports list.
     */
    private void onSportsLoaded(@Nullable final ResponseData<List<SportForResults>> data) {
        setLoading(false);
        if (data != null && data.isSuccess()) {
            final List<SportForResults> sportsResult = data.getData();
            getSportsData().postValue(sportsResult);
        }
    }

    /**
     * Id 0 means all countries: every country's championship list is joined in order, skipping
     * null countries and null lists, so A [c1, c2], B null, C [c3] gives [c1, c2, c3]. Any other
     * id posts the first matching country's list, and nothing if no country matches.
     */
    void filterChampionshipsByCountry(final int countryId) {
        if (countries == null || countries.isEmpty()) {
            return;
        }

        if (countryId != 0) {
            for (final CountryForResults country : countries) {
                if (country != null && country.getId() == countryId) {
                    getChampionshipsData().postValue(country.getChampionships());
                    return;
                }
            }
        } else {
            final List<ChampionshipForResults> championshipsResult = new ArrayList<>();
            for (final CountryForResults country : countries) {
                if (country != null && country.getChampionships() != null) {
                    championshipsResult.addAll(country.getChampionships());
                }
            }

            getChampionshipsData().postValue(championshipsResult);
        }
    }

    /**
     * LiveData is posted from load callbacks and read by the fragment, so both must get this one
     * lazily created instance.
     */
    MutableLiveData<List<ChampionshipForResults>> getChampionshipsData() {
        if (championshipsData == null) {
            championshipsData = new MutableLiveData<>();
        }

        return championshipsData;
    }

    MutableLiveData<List<CountryForResults>> getCountriesData() {
        if (countriesData == null) {
            countriesData = new MutableLiveData<>();
        }

        return countriesData;
    }

    void loadCountries(@NonNull final Map<String, String> params) {
        setLoading(true);
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getCountries(params), this::onCountriesLoaded);
    }

    void loadSports(final int partnerId, final int languageId) {
        setLoading(true);
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getSports(partnerId, languageId), this::onSportsLoaded);
    }

    MutableLiveData<List<SportForResults>> getSportsData() {
        if (sportsData == null) {
            sportsData = new MutableLiveData<>();
        }

        return sportsData;
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        super.removeObservers(owner);
        getCountriesData().removeObservers(owner);
        getChampionshipsData().removeObservers(owner);
        getSportsData().removeObservers(owner);
    }
}
