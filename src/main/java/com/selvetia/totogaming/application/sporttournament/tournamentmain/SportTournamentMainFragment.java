/*
 * Shows the sport tournament main screen: a prize-fund list of upcoming tournaments, plus standing
 * rows built from daily and monthly results for the first tournament in AppState. loadData runs
 * from onViewCreated only when guest mode is reported and user data exists; it starts
 * loadTournaments and observes four LiveData sources. The first tournament delivery sets the
 * title, picks a date and requests daily and monthly results. Each result that yields a player is
 * appended to currentData and shown through SportTournamentMainAdapter, daily before monthly.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentMainCurrentData;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.base.ui.BaseActivityFragment;
import app.binding.FragmentSportTournamentMainBinding;
import app.session.AppState;

public class SportTournamentMainFragment extends BaseActivityFragment<FragmentSportTournamentMainBinding> {

    /**
     * startCalendar and endCalendar hold the tournament bounds, and selectedCalendar holds the day
     * sent to both result requests. onTournamentInfoLoaded sets all three.
     */
    protected final Calendar startCalendar = Calendar.getInstance();
    protected final Calendar endCalendar = Calendar.getInstance();
    protected final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Holds the rows built from results, in arrival order until showCurrentData reorders them. The
     * adapter is created over this same list, and onViewCreated clears it so each new view starts
     * empty.
     */
    private final ArrayList<SportTournamentMainCurrentData> currentData = new ArrayList<>();
    /**
     * Guard for onTournamentInfoLoaded, cleared only in onDestroy. When only the view is recreated
     * it stays set, so no new results are requested. The rows are rebuilt instead from the
     * retained LiveData values, which are redelivered to the new observers.
     */
    private SportTournamentInfo tournamentInfo;
    private SportTournamentMainAdapter mainAdapter;
    private SportTournamentResultsMainViewModel viewModel;

    private void onTournamentInfoLoaded(List<SportTournamentInfo> tournamentInfos) {
        // Only the first delivery with data is used; a later list is ignored until onDestroy clears
        // tournamentInfo.
        if (tournamentInfo != null || tournamentInfos == null || tournamentInfos.isEmpty()) {
            return;
        }

        tournamentInfo = tournamentInfos.get(0);
        binding.titleText.setText(tournamentInfo.getTournamentName());

        Calendar calendar = Calendar.getInstance();
        // Only the hour is reset, so the minutes and seconds of the current time remain. Worked
        // case: for a tournament from day 1 to day 30, opening on day 12 selects day 12, while
        // opening before day 1 or after day 30 selects day 1. Because the comparisons are strict,
        // an instant equal to either bound also selects the start date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        Date now = calendar.getTime();
        Date startDate = DateUtils.parseIsoDate(tournamentInfo.getStartDate());
        startCalendar.setTime(startDate);
        endCalendar.setTime(DateUtils.parseIsoDate(tournamentInfo.getEndDate()));
        // Today is used while the tournament runs; otherwise the date falls back to its start date.
        if (now.compareTo(startCalendar.getTime()) > 0 && now.compareTo(endCalendar.getTime()) < 0) {
            selectedCalendar.setTime(calendar.getTime());
        } else {
            selectedCalendar.setTime(startCalendar.getTime());
        }

        // The same ISO date and the first tournament's id drive both the daily and the monthly
        // request.
        String date = DateUtils.toIsoString(selectedCalendar);

        viewModel.loadDailyResults(tournamentInfos.get(0).getTournamentId(), date);
        viewModel.loadMonthlyResults(tournamentInfos.get(0).getTournamentId(), date);
    }

    private void onDailyDataLoaded(List<SportTournamentDetail> dailyResults) {
        SportTournamentMainCurrentData dailyCurrentData = new SportTournamentMainCurrentData(
                dailyResults,
                SportTournamentMainCurrentData.TournamentDataType.DAILY, tournamentInfo);

        // A row is added only when the results yield at least one player; otherwise currentData
        // and the shown list stay as they were. Each qualifying delivery appends another row.
        if (dailyCurrentData.getFirstPlayer() != null || dailyCurrentData.getSecondPlayer() != null) {
            currentData.add(dailyCurrentData);
            showCurrentData(currentData);
        }
    }

    private void onMonthlyDataLoaded(List<SportTournamentDetail> monthlyResults) {
        SportTournamentMainCurrentData monthlyCurrentData = new SportTournamentMainCurrentData(
                monthlyResults, SportTournamentMainCurrentData.TournamentDataType.MONTHLY, tournamentInfo);

        if (monthlyCurrentData.getFirstPlayer() != null || monthlyCurrentData.getSecondPlayer() != null) {
            currentData.add(monthlyCurrentData);
            showCurrentData(currentData);
        }
    }

    public static SportTournamentMainFragment newInstance() {
        return new SportTournamentMainFragment();
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentSportTournamentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        tournamentInfo = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        mainAdapter = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    protected void showCurrentData(List<SportTournamentMainCurrentData> list) {

        // the daily entry is shown before the monthly one
        if (list.size() > 1 && list.get(0).getDataType() == SportTournamentMainCurrentData.TournamentDataType.MONTHLY) {
            // The swap reorders currentData itself, which is also the adapter's list. With more
            // than two rows, only the first two positions are compared.
            Collections.swap(list, 0, 1);
        }

        // isAdded() gates the UI work; an empty list never builds the adapter.
        if (isAdded() && !list.isEmpty()) {

            // The first non-empty call creates and attaches the adapter, and later calls diff the
            // list. onDestroyView nulls the adapter so that a recreated view builds a new one.
            if (mainAdapter == null) {
                binding.tournamentList.setVisibility(View.VISIBLE);
                mainAdapter = new SportTournamentMainAdapter(list);
                binding.tournamentList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.tournamentList.setHasFixedSize(false);
                binding.tournamentList.setNestedScrollingEnabled(false);
                binding.tournamentList.setAdapter(mainAdapter);
            } else {
                mainAdapter.updateData(list);
            }
        }
    }

    protected void showPrizeFunds(List<SportTournamentInfo> list) {
        // Each delivery creates a fresh adapter, and an empty list leaves matchList at the
        // visibility set in its layout.
        if (isAdded() && !list.isEmpty()) {
            binding.matchList.setVisibility(View.VISIBLE);
            SportTournamentPrizeAdapter adapter = new SportTournamentPrizeAdapter(list);
            binding.matchList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.matchList.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentData.clear();

        // Data loads only when guest mode is reported and user data exists. In every other case
        // viewModel stays null, and in the else branch only the warning view is inflated.
        if (AppConfig.getInstance().isGuestMode()) {
            if (AppConfig.getInstance().getUserData() != null) {
                loadData();
            }
        } else {
            ViewStub viewStub = binding.emptyStub.getViewStub();
            if (viewStub != null) {
                GuestModeView modeView = (GuestModeView) viewStub.inflate();
                modeView.setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }

    private void loadData() {
        // viewModel is assigned before any observer is registered because onTournamentInfoLoaded
        // calls it. loadTournaments runs on every view creation, and its result reaches
        // showPrizeFunds through tournaments().
        viewModel = new ViewModelProvider(this).get(SportTournamentResultsMainViewModel.class);
        viewModel.loadTournaments();

        AppState.getInstance().getTournamentList().observe(getViewLifecycleOwner(), this::onTournamentInfoLoaded);
        viewModel.tournaments().observe(getViewLifecycleOwner(), this::showPrizeFunds);
        viewModel.dailyResults().observe(getViewLifecycleOwner(), this::onDailyDataLoaded);
        viewModel.monthlyResults().observe(getViewLifecycleOwner(), this::onMonthlyDataLoaded);

        super.observeViewModel(viewModel);
    }
}
