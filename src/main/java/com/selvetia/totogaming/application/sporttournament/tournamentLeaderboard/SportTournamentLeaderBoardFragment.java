/*
 * Shows a two-tab leaderboard for a sport tournament taken from the shared AppState tournament
 * list, with the daily tab at position 0 and the monthly tab at position 1. When
 * AppConfig.isGuestMode() returns true, initViewModel observes that list, and the first non-empty
 * delivery sets the title, builds the tabs once and wires the floating button; otherwise a warning
 * view is inflated instead. Child tabs report their position through onTabSelected, onToggled
 * shows or hides the button, and a filter selection pushes another tournament into both tabs.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivityFragment;
import app.binding.SportTournamentLeaderboardFragmentBinding;
import app.tournament.filter.FilterListener;
import app.session.AppState;
import app.core.AppConfig;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.MonthlyLeaderBoardFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import model.calendar.ToggleListener;

import java.util.ArrayList;
import java.util.List;

import app.leaderboard.DailyLeaderBoardFragment;
import app.leaderboard.LeaderBoardPagerAdapter;

public final class SportTournamentLeaderBoardFragment extends BaseActivityFragment<SportTournamentLeaderboardFragmentBinding>
        implements FilterListener, ToggleListener, LeaderBoardFragment.OnTabSelectedListener {

    /**
     * Holds the tab fragments in pager order, daily at index 0 and monthly at index 1. A size of 2
     * marks the tabs as built, and onMainButtonClick and onFilterApplied index straight into this
     * list.
     */
    private final List<LeaderBoardFragment> tabFragments = new ArrayList<>(2);
    private SportTournamentLeaderBoardViewModel viewModel;
    /**
     * Position last reported through onTabSelected. It starts at 0, so the button targets the
     * daily tab until a child reports otherwise.
     */
    private int selectedTab;

    private void setupTabs(@NonNull final SportTournamentInfo tournamentInfo) {
        // Later tournament deliveries stop here, so the tabs are built at most once.
        if (tabFragments.size() == 2) {
            return;
        }

        createTabFragments(tournamentInfo);

        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            LeaderBoardPagerAdapter pagerAdapter = new LeaderBoardPagerAdapter(activity, getChildFragmentManager(), tabFragments);
            ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);
            binding.tabs.setupWithViewPager(viewPager);
            // The limit equals the page count, so with two pages both tab fragments stay attached
            // instead of one being torn down while the other is shown.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
    }

    private void createTabFragments(@NonNull SportTournamentInfo tournamentInfo) {
        // The tournament is stored in AppState before either tab fragment is created.
        AppState.getInstance().setTournamentInfo(tournamentInfo);

        LeaderBoardFragment daily = DailyLeaderBoardFragment.newInstance(0);
        LeaderBoardFragment monthly = MonthlyLeaderBoardFragment.newInstance(1);

        // Both tabs receive this fragment as their date-picker helper and as their tab listener,
        // so their callbacks land in this fragment's listener methods, such as onTabSelected.
        daily.setDatePickerHelper(this);
        daily.setTabListener(this);

        monthly.setDatePickerHelper(this);
        monthly.setTabListener(this);

        tabFragments.add(daily);
        tabFragments.add(monthly);
    }

    private void onMainButtonClick(View view) {
        // The casts depend on the order fixed in createTabFragments: position 0 must hold the
        // daily fragment and position 1 the monthly one. The app bar collapses only when the tab
        // reports that it scrolled, and any other position does nothing. The click listener is set
        // only after setupTabs, so the list is already filled when this runs.
        switch (selectedTab) {
            case 0:
                DailyLeaderBoardFragment fragment = (DailyLeaderBoardFragment) tabFragments.get(selectedTab);
                boolean moveAppBar = fragment.scrollToCurrentUser();
                if (moveAppBar) {
                    binding.appBar.setExpanded(false);
                }
                break;
            case 1:
                MonthlyLeaderBoardFragment monthlyFragment = (MonthlyLeaderBoardFragment) tabFragments.get(selectedTab);
                boolean scrolled = monthlyFragment.scrollToCurrentTab();
                if (scrolled) {
                    binding.appBar.setExpanded(false);
                }
                break;
        }
    }

    private void onTournamentsLoaded(@Nullable List<SportTournamentInfo> tournaments) {
        // A null or empty list leaves the screen untouched. Only the first tournament is shown,
        // and on a repeat delivery the new click listener replaces the previous one.
        if (tournaments != null && !tournaments.isEmpty()) {
            SportTournamentInfo tournamentInfo = tournaments.get(0);
            binding.titleText.setText(tournamentInfo.getTournamentName());
            setupTabs(tournamentInfo);
            binding.floatingButton.setOnClickListener(this::onMainButtonClick);
        }
    }

    public static SportTournamentLeaderBoardFragment newInstance() {
        return new SportTournamentLeaderBoardFragment();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SportTournamentLeaderBoardViewModel.class);
        super.observeViewModel(viewModel);

        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view subscribes again through initViewModel.
        AppState.getInstance().getTournamentList().observe(getViewLifecycleOwner(), this::onTournamentsLoaded);
    }

    @Override
    public void onFilterApplied(int filterId, int data) {
        // filterId is used as a list index, so a value outside the list size throws
        // IndexOutOfBoundsException. Both entries of tabFragments are read, so the tabs must
        // already be built.
        SportTournamentInfo info = viewModel.getTournaments().get(filterId);
        binding.titleText.setText(info.getTournamentName());
        tabFragments.get(0).setTournamentInfo(info);
        tabFragments.get(1).setTournamentInfo(info);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SportTournamentLeaderboardFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // viewModel is assigned only on the guest-mode path, so it can still be null here.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onTabSelected(int position) {
        selectedTab = position;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AppConfig.getInstance().isGuestMode()) {
            initViewModel();
        } else {
            // getViewStub returns null once the stub has been inflated, so the warning view is
            // inflated at most once per binding.
            ViewStub viewStub = binding.includedHeader.getViewStub();
            if (viewStub != null) {
                GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(R.string.label_warning_sport_tournament);
            }

        }
    }

    @Override
    public void onToggled(boolean isToggled) {
        if (isToggled) {
            binding.floatingButton.show();
        } else {
            binding.floatingButton.hide();
        }
    }
}
