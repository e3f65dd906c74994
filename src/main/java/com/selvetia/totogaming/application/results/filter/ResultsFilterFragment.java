/*
 * Builds a results query from a chosen sport, country, championship, date range and keyword, and
 * hands it to a ResultsRequestListener. Choices cascade: sports load on every resume, picking a
 * sport fetches its countries, and picking a country derives its championships in the view model.
 * Each arriving list reselects the previous choice or an "all" entry, which feeds the next level.
 * Every selection writes to both the ResultsRequestBuilder and the UI, and the date range also
 * lives in FilterParams, whose Calendars are read at apply time.
 */
package com.selvetia.totogaming.application.results.filter;

import app.core.AppPreferences;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import app.util.DateUtils;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.ui.BaseActivityFragment;

import app.selection.CountrySelectListener;
import app.selection.BaseSelectionFragment;

import app.binding.ResultsFilterFragmentBinding;

import app.results.ResultsRequestBuilder;
import app.results.ResultsRequestListener;

import championship.ChampionshipFilterFragment;
import app.results.countryfilter.CountryFilterFragment;
import app.results.sportfilter.SportFilterFragment;

import com.Jambobet.sport.R;

public final class ResultsFilterFragment extends BaseActivityFragment<ResultsFilterFragmentBinding> implements View.OnClickListener, CountrySelectListener {

    /**
     * Holds the country request parameters and the picked Calendar range; its Calendars are null
     * until initDateRange runs.
     */
    private final FilterParams filterParams = FilterParams.create();

    private ResultsRequestListener callback;
    /**
     * One builder for the fragment's life, fed by each selection and completed in applyFilter.
     */
    private final ResultsRequestBuilder request = ResultsRequestBuilder.create();

    /**
     * Current choices; a change at one level clears the level below so a stale child is not
     * reselected when the new lists arrive.
     */
    private SportForResults selectedSport;
    private CountryForResults selectedCountry;
    private ChampionshipForResults selectedChampionship;

    /**
     * Copies of the loaded lists handed to the selector screens; countries and championships carry
     * an extra "all" entry at index 0.
     */
    private ArrayList<SportForResults> sports;
    private ArrayList<CountryForResults> countries;
    private ArrayList<ChampionshipForResults> championships;

    private FilterViewModel viewModel;
    /**
     * Range shown in the date field and preselected in the calendar dialog; initDateRange sets
     * both before any click can open the picker.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    private void onBackClicked(final View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    public static ResultsFilterFragment newInstance() {
        return new ResultsFilterFragment();
    }

    /**
     * Returns without navigating when no fragment manager is available; the selector reports back
     * through onChampionshipSelected.
     */
    private void showChampionshipSelector(final ArrayList<ChampionshipForResults> championships) {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        final BaseSelectionFragment newFragment = ChampionshipFilterFragment.newInstance(championships);
        newFragment.setSelectListener(this);
        FragmentNavigator.showFragment(newFragment, fragmentManager, R.id.content_holder_full, true);
    }

    private void showCountrySelector(final ArrayList<CountryForResults> countries) {
        final BaseSelectionFragment newFragment = CountryFilterFragment.newInstance(countries);
        newFragment.setSelectListener(this);
        FragmentNavigator.showFragment(newFragment, getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Opens a non-cancelable range calendar limited to today and preselected with the current
     * range. A single-day pick arrives with a null end, so end is set to start and the query
     * covers that one day. The new range goes into FilterParams and, via updateDateRange, into the
     * text field and the request.
     */
    private void showDatePicker() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        new RangeCalendarDialogFragment()
                .setCalendarCancelable(false)
                .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                    @Override
                    public void onRangeSelected(final Calendar start, final Calendar end, int rowIndex, int dayOfWeekIndex) {
                        startCalendar = start;
                        endCalendar = end;

                        if (end == null) {
                            binding.minAmountInput.setText(DateUtils.formatCalendar(start, false));
                            endCalendar = startCalendar;
                        }

                        filterParams.setDateRange(startCalendar, endCalendar);
                        updateDateRange(startCalendar, endCalendar);
                    }

                    @Override
                    public void onRangeReset() {
                        //do nothing
                    }
                })
                .setSelectedStartDate(startCalendar.getTime())
                .setSelectedEndDate(endCalendar != null ? endCalendar.getTime() : null)
                .setMaxSelectableDate(new Date())
                .show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
    }

    private void showSportSelector(final ArrayList<SportForResults> sports) {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        final BaseSelectionFragment newFragment = SportFilterFragment.newInstance(sports);
        newFragment.setSelectListener(this);
        FragmentNavigator.showFragment(newFragment, fragmentManager, R.id.content_holder_full, true);
    }

    private void selectChampionship(final ChampionshipForResults championship) {
        selectedChampionship = championship;
        applyChampionshipSelection(championship);
    }

    /**
     * Compared by reference, so reselecting the same object keeps the championship, while a new
     * object, such as a fresh "all" entry, clears it. The country id then drives the championship
     * list, which comes back through onChampionshipsLoaded.
     */
    private void selectCountry(final CountryForResults country) {
        if (country != selectedCountry) {
            selectedChampionship = null;
        }
        selectedCountry = country;
        applyCountrySelection(country);
        filterChampionshipsByCountry(country.getId());
    }

    /**
     * A different sport clears the country, so when its countries arrive onCountriesLoaded falls
     * back to the "all" entry. It also re-enables the apply button that onClick disables after
     * each apply.
     */
    private void selectSport(final SportForResults sport) {
        if (sport != selectedSport) {
            selectedCountry = null;
        }
        selectedSport = sport;
        applySportSelection(sport);
        loadCountriesForSport(sport.getId());
        binding.applyButton.setEnabled(true);
    }

    private void applyChampionshipSelection(@NonNull final ChampionshipForResults championship) {
        binding.toDateLayout.setEnabled(true);
        binding.fromDateInput.setOnClickListener(this);
        binding.fromDateInput.setText(championship.getName());
        request.withChampionship(championship.getId());
    }

    private void applyCountrySelection(@NonNull final CountryForResults country) {
        binding.toDateLayout.setEnabled(true);
        binding.toDateInput.setOnClickListener(this);
        binding.toDateInput.setText(country.getName());
        request.withCountry(country.getId());
    }

    /**
     * Writes the same range three ways: formatted into the date field, as epoch-second strings
     * into FilterParams for the next country request, and as numbers into the request builder.
     */
    private void updateDateRange(@NonNull final Calendar startDate, @NonNull final Calendar endDate) {
        binding.minAmountInput.setText(String.format(getString(R.string.text_date_from_to),
                DateUtils.formatCalendar(startDate, false),
                DateUtils.formatCalendar(endDate, false)));

        final String startEpochString = String.valueOf(DateUtils.getEpochSecondsGmt8(startDate));
        final String endEpochString = String.valueOf(DateUtils.getEpochSecondsGmt8(endDate));
        filterParams.setStartDate(startEpochString);
        filterParams.setEndDate(endEpochString);

        request.withStartDate(DateUtils.getEpochSecondsGmt8(startDate));
        request.withEndDate(DateUtils.getEpochSecondsGmt8(endDate));
    }

    private void applySportSelection(@NonNull final SportForResults sport) {
        binding.searchLayout.setEnabled(true);
        binding.searchInput.setOnClickListener(this);
        binding.searchInput.setText(sport.getName());
        request.withSportId(sport.getId());
    }

    /**
     * Observers bind to the view lifecycle, so they are registered again whenever the view is
     * recreated. LiveData delivers its latest value to a new observer, which replays the cascade
     * with the saved selections.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        observeViewModel(viewModel);

        viewModel.getChampionshipsData().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
        viewModel.getSportsData().observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getCountriesData().observe(getViewLifecycleOwner(), this::onCountriesLoaded);
    }

    /**
     * A null or empty list leaves the previous championships and selection untouched. A new "all"
     * entry is prepended each time and chosen unless a championship is already selected.
     */
    private void onChampionshipsLoaded(final List<ChampionshipForResults> championships) {
        if (championships == null || championships.isEmpty()) {
            return;
        }

        binding.toDateLayout.setEnabled(true);
        binding.toDateLayout.setOnClickListener(this);

        this.championships = new ArrayList<>(championships);
        final ChampionshipForResults allItem = new ChampionshipForResults();
        allItem.setName(getString(R.string.filter_result_all));

        this.championships.add(0, allItem);
        selectChampionship(selectedChampionship != null ? selectedChampionship : allItem);
    }

    /**
     * Prepends an "all" entry and selects the remembered country or that entry. Selecting then
     * re-derives championships, so the view model's first-country default is replaced by the list
     * for the chosen entry.
     */
    private void onCountriesLoaded(final List<CountryForResults> countries) {
        if (countries == null || countries.isEmpty()) {
            return;
        }

        this.countries = new ArrayList<>(countries);
        final CountryForResults allItem = new CountryForResults();
        allItem.setName(getString(R.string.filter_result_all));

        this.countries.add(0, allItem);
        selectCountry(selectedCountry != null ? selectedCountry : allItem);
    }

    /**
     * The remembered sport is reselected only when the list contains a sport with id 1. If none
     * has that id, nothing is selected and countries are not requested.
     */
    private void onSportsLoaded(final List<SportForResults> sports) {
        if (sports == null || sports.isEmpty()) {
            return;
        }

        this.sports = new ArrayList<>(sports);

        // preselect the sport with id 1
        for (final SportForResults sport : sports) {
            if (sport != null && sport.getId() == 1) {
                selectSport(selectedSport != null ? selectedSport : sport);
                return;
            }
        }
    }

    /**
     * Pops the top back stack entry if there is one; used after applying to leave the filter
     * screen.
     */
    private void popSportsDialog() {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentNavigator.popBackStackIfAny(fragmentManager);
        }
    }

    /**
     * Pops the top back stack entry if there is one, closing the selector screen that delivered
     * the choice.
     */
    private void popSelectorDialog() {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentNavigator.popBackStackIfAny(fragmentManager);
        }
    }

    /**
     * Does nothing without a callback, for example after resetSelections. The keyword is trimmed,
     * the dates come from the Calendars in FilterParams rather than its string map, and the
     * language is read from preferences at apply time. After the request is sent, the chosen sport
     * is reported as well.
     */
    private void applyFilter() {
        if (callback == null) {
            return;
        }

        final Editable searchQuery = binding.maxAmountInput.getText();
        if (searchQuery != null) {
            request.withKeyword(searchQuery.toString().trim());
        }

        request
                .withPartnerId(314)
                .withStartDate(DateUtils.getEpochSecondsGmt8(filterParams.getStartDate()))
                .withEndDate(DateUtils.getEpochSecondsGmt8(filterParams.getEndDate()))
                .withLangId(AppPreferences.getLanguageId());

        callback.onResultsRequested(request.getRequest());
        if (callback != null && selectedSport != null) {
            callback.onSportResultsReceived(selectedSport);
        }
    }

    private void filterChampionshipsByCountry(final int countryId) {
        viewModel.filterChampionshipsByCountry(countryId);
    }

    /**
     * Stores the sport id in the shared parameter map, which already carries language and dates,
     * before sending the map as the country query.
     */
    private void loadCountriesForSport(final int sportId) {
        filterParams.setSportId(sportId);
        viewModel.loadCountries(filterParams.getParams());
    }

    private void loadSportsData() {
        viewModel.loadSports(314, AppPreferences.getLanguageId());
    }

    /**
     * FilterParams starts with null Calendars, so on first view this picks yesterday at the
     * current time through now; a recreated view of the same fragment keeps the earlier range.
     * Either way the range is written back, so the map's 2000-to-now default is replaced.
     */
    private void initDateRange() {
        endCalendar = filterParams.getEndDate();
        startCalendar = filterParams.getStartDate();

        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }

        filterParams.setDateRange(startCalendar, endCalendar);
        updateDateRange(startCalendar, endCalendar);
    }

    /**
     * Sets up the date range first so startCalendar is non-null before the picker can read it.
     */
    private void setupViews() {
        binding.fromDateLayout.setEnabled(true);
        binding.minAmountInput.setOnClickListener(this);
        initDateRange();
        binding.applyButton.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * Without a callback, applyFilter returns without building or sending anything.
     */
    public void setFilterCallback(final ResultsRequestListener callback) {
        this.callback = callback;
    }

    /**
     * Each selector choice is applied first, then its screen is popped and the keyboard hidden.
     */
    @Override
    public void onSportSelected(final SportForResults sport) {
        selectSport(sport);
        popSelectorDialog();
        hideKeyboardInView();
    }

    @Override
    public void onChampionshipSelected(final ChampionshipForResults championship) {
        selectChampionship(championship);
        popSelectorDialog();
        hideKeyboardInView();
    }

    @Override
    public void onCountrySelected(final CountryForResults country) {
        selectCountry(country);
        popSelectorDialog();
        hideKeyboardInView();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        binding = ResultsFilterFragmentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    /**
     * Detaches this owner from the base view model state and from all three lists before the view
     * goes away.
     */
    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * The apply case disables the button until a sport is selected again, applies, then pops the
     * back stack. The keyboard is hidden after every click, whichever view was clicked.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.from_to_edit_text:
                showDatePicker();
                break;
            case R.id.filterButton:
                binding.applyButton.setEnabled(false);
                applyFilter();
                popSportsDialog();
                break;
            case R.id.sport_type_edit_text:
                showSportSelector(sports);
                break;
            case R.id.championship_edit_text:
                showChampionshipSelector(championships);
                break;
            case R.id.country_edit_text:
                showCountrySelector(countries);
                break;
            case R.id.ic_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
        hideKeyboardInView();
    }

    /**
     * Sports are requested on every resume, so returning from a selector or another screen
     * refreshes the list and reselects the saved sport.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSportsData();
    }

    /**
     * Clears lists, selections and the callback but not FilterParams or the request builder, so
     * the date range and earlier builder values carry over.
     */
    public void resetSelections() {
        championships = null;
        sports = null;
        countries = null;
        callback = null;
        selectedCountry = null;
        selectedSport = null;
        selectedChampionship = null;
    }

    /**
     * setupViews runs first, so the date range exists before the view model's observers can replay
     * data.
     */
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupViewModel();
    }
}
