/*
 * Base fragment for a leaderboard page that lists tournament results for a chosen date. The tab
 * index comes from the LEADER_BOARD_TAB argument and drives both the request type and the
 * adapter's layout choices. setTournamentInfo must be called before loadLeaderBoard or
 * setupAdapter, because both read tournamentInfo. When the page becomes visible it reports its tab
 * to a listener.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.DailyLeaderBoardBinding;
import app.core.AppConfig;
import app.core.MessageDisplay;
import app.util.ApiResponse;
import app.util.DateUtils;
import model.calendar.ToggleListener;

public class LeaderBoardFragment extends RecyclerListFragment<DailyLeaderBoardBinding> {

    /**
     * Start and end are filled from the tournament's dates by setTournamentInfo; all three begin
     * at the time of construction.
     */
    protected final Calendar startCalendar;
    protected final Calendar endCalendar;
    protected final Calendar selectedCalendar;
    /**
     * Not assigned in this class; loadLeaderBoard and onDestroyView do nothing with it while it is
     * null.
     */
    public LeaderBoardViewModel viewModel;
    protected LeaderBoardAdapter adapter;
    protected SportTournamentInfo tournamentInfo;
    protected ToggleListener datePickerHelper;
    protected int tab;
    protected OnTabSelectedListener tabListener;

    public LeaderBoardFragment() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
    }

    private void setTournamentDates(SportTournamentInfo tournamentInfo) {
        final Date startDate = DateUtils
                .parseIsoDate(tournamentInfo
                        .getStartDate());
        final Date endDate = DateUtils
                .parseIsoDate(tournamentInfo
                        .getEndDate());
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);
    }

    @Override
    public void onDetach() {
        // Drops the host's callbacks so a detached fragment keeps no reference to them.
        datePickerHelper = null;
        tabListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (tabListener == null) {
            return;
        }

        // Only a page becoming visible is reported; being hidden sends nothing to the listener.
        if (isVisibleToUser) {
            tabListener.onTabSelected(tab);
        }
    }

    public void setTournamentInfo(SportTournamentInfo tournamentInfo) {
        this.tournamentInfo = tournamentInfo;
        setTournamentDates(tournamentInfo);
    }

    /**
     * The date is sent as an ISO string. No request is made when there is no view model or no
     * stored user data.
     */
    protected void loadLeaderBoard(Calendar date) {
        if (viewModel != null) {
            final String formattedDate = DateUtils.toIsoString(date);
            if (AppConfig.getInstance().getUserData() != null) {
                viewModel
                        .loadLeaderBoard(tab,
                                tournamentInfo.getTournamentId(),
                                formattedDate);
            }
        }
    }

    protected void setupAdapter(List<SportTournamentDetail> items) {
        adapter = new LeaderBoardAdapter(items, tab, tournamentInfo);
        setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Until this runs tab is 0, so an adapter made before onViewCreated uses the daily
            // layout and prize fund.
            tab = getArguments().getInt("LEADER_BOARD_TAB");
        }
    }

    public void setTabListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    public void setDatePickerHelper(ToggleListener datePickerHelper) {
        this.datePickerHelper = datePickerHelper;
    }

    /**
     * Shown with status 0 and the not-included message resource; skipped when the fragment has no
     * activity.
     */
    protected void showNotIncludedMessage() {
        if (getActivity() != null) {
            MessageDisplay.showMessage(getActivity(),
                    ApiResponse
                            .newBuilder()
                            .withStatus(0)
                            .withCode(R.string.me_not_included_in_tournament)
                            .build());
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int itemIndex);
    }
}
