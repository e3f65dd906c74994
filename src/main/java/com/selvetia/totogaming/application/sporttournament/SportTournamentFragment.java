/*
 * Shows the sport tournament screen: a header with back and rebuy buttons above a tab pager
 * holding the main, leaderboard and results pages. When AppConfig.isGuestMode() returns true,
 * onViewCreated creates the view model, observes its tournament list and requests tournaments for
 * the stored user. Otherwise it inflates a warning view from the header stub and loads nothing.
 * Each non-empty list that arrives decides whether the rebuy button shows, is posted to the shared
 * AppState and rebuilds the pager. The rebuy button reads the first tournament back from AppState
 * to open RebuyFragment.
 */
package com.selvetia.totogaming.application.sporttournament;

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

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sporttournament.rebuy.RebuyFragment;
import com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard.SportTournamentLeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.tournamentmain.SportTournamentMainFragment;
import com.selvetia.totogaming.application.sporttournament.tournmentresult.SportTournamentResultsFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.AppAnalytics;
import app.base.ui.BaseActivityFragment;
import app.binding.FragmentSportTournamentBinding;
import app.binding.ProfileHeaderBinding;
import app.core.AppConfig;
import app.session.AppState;
import app.util.FragmentNavigator;
import app.util.UserStatus;

import app.pager.TabPagerAdapter;

public final class SportTournamentFragment extends BaseActivityFragment<FragmentSportTournamentBinding> {

    /**
     * Pages of the pager in tab order; refilled by addTabs on every setupViewPager call and handed
     * as is to the adapter.
     */
    private final List<BaseActivityFragment> tabFragments = new ArrayList<>(3);
    private SportTournamentViewModel viewModel;
    private ProfileHeaderBinding headerBinding;
    private UserData userData;

    public SportTournamentFragment() {
    }

    /**
     * Builds fresh tab fragments and binds them to the pager and tab layout. The binding is
     * skipped when there is no activity or the activity is finishing, since the adapter needs the
     * activity as its context. addTabs still runs first, so tabFragments is refilled even then.
     */
    private void setupViewPager() {
        addTabs();
        Activity context = getActivity();
        if (context != null && !context.isFinishing()) {
            TabPagerAdapter adapter = new TabPagerAdapter(context, getChildFragmentManager(), tabFragments);
            final ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(viewPager);
            // The limit equals the page count, so with three tabs every page stays created while
            // the user swipes instead of being destroyed and rebuilt.
            viewPager.setOffscreenPageLimit(adapter.getCount());
        }

    }

    /**
     * Does nothing until initViewModel has run, so a call made outside the guest mode branch is
     * dropped.
     */
    private void requestTournaments(int typeId, int partnerId, int userId) {
        if (viewModel != null) {
            viewModel.loadTournaments(typeId, partnerId, userId);
        }
    }

    /**
     * List order sets tab order, whatever order the instances are created in: main first,
     * leaderboard second, results third. Clearing first keeps the list at three entries across
     * repeated calls.
     */
    private void addTabs() {

        SportTournamentResultsFragment resultsFragment = SportTournamentResultsFragment.newInstance();

        SportTournamentMainFragment mainFragment = SportTournamentMainFragment.newInstance();

        SportTournamentLeaderBoardFragment leaderBoardFragment = SportTournamentLeaderBoardFragment.newInstance();

        tabFragments.clear();
        tabFragments.add(mainFragment);
        tabFragments.add(leaderBoardFragment);
        tabFragments.add(resultsFragment);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Needs a non-null, non-empty list in AppState: requireNonNull throws on null and get(0)
     * throws on an empty list. The button only becomes visible in onTournamentsChanged for a
     * non-empty list, which that method then posts to AppState. The first tournament's id goes to
     * RebuyFragment, which is shown in the full content holder with the final true argument.
     */
    private void onRebuyClicked(View view) {
        int tournamentId = Objects
                .requireNonNull((List<SportTournamentInfo>) AppState
                        .getInstance()
                        .getTournamentList()
                        .getValue())
                .get(0)
                .getTournamentId();
        FragmentNavigator
                .showFragment(RebuyFragment.newInstance(tournamentId),
                        getActivity().getSupportFragmentManager(),
                        R.id.content_holder_full, true);

    }

    /**
     * Invoked when tournament list changed.
     *
     * @param tournaments tournament list
     */
    private void onTournamentsChanged(List<SportTournamentInfo> tournaments) {
        // A null or empty list changes nothing: the pager is not built and AppState keeps its
        // earlier list.
        if (tournaments == null || tournaments.isEmpty()) {
            return;
        }

        // The rebuy button appears only when all of these hold: the tournament interval flag is
        // set, the first tournament is rebuyable, user data is loaded and its tournament balance
        // is zero or below. For example, a balance of 0 shows it and a balance of 5 does not.
        if (UserStatus.isTournamentIntervalSet() && tournaments.get(0).ismIsRebuyable()) {
            if (userData != null &&
                    userData
                            .getUserBalanceDetails()
                            .getTournamentBalance() <= 0) {
                headerBinding.actionButton.setVisibility(View.VISIBLE);
            }
        }
        AppState.getInstance().postTournamentList(tournaments);
        // Each call rebuilds the three tabs in tabFragments.
        setupViewPager();
    }

    /**
     * For init {@link SportTournamentFragment} instance.
     *
     * @return {@link SportTournamentFragment}
     */
    public static SportTournamentFragment newInstance() {
        return new SportTournamentFragment();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same view model and its loaded data outlive a rebuild of
        // the view.
        viewModel = new ViewModelProvider(this).get(SportTournamentViewModel.class);
        super.observeViewModel(viewModel);
        // Observed with the view lifecycle owner, which exists only once the view is created, so
        // initViewModel has to be called from onViewCreated or later.
        viewModel.getTournamentsData().observe(getViewLifecycleOwner(), this::onTournamentsChanged);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is created here and read by setLoading, onViewCreated and setupViewPager, so
        // all of them need onCreateView to have run first.
        binding = FragmentSportTournamentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        userData = null;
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
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerBinding = binding.includeTabs;
        AppAnalytics.logOpenTournamentPage();
        headerBinding.setLoading(true);
        headerBinding.subtitle.setText(R.string.menu_item_sport);
        headerBinding.icon.setOnClickListener(this::onBackClicked);
        headerBinding.actionButton.setOnClickListener(this::onRebuyClicked);

        // Only this branch requests data; the other one shows the warning view from the stub
        // instead of tournaments.
        if (AppConfig.getInstance().isGuestMode()) {
            initViewModel();
            // Kept in a field because onTournamentsChanged reads its balance later; without user
            // data no request is made and the pager stays empty.
            userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                binding
                        .includeTabs
                        .setUserData(userData);
                // The partner user id is passed in the userId position of the request.
                requestTournaments(4, 314, userData.getPartnerUserId());
            }
        } else {
            ViewStub stub = binding.header.getViewStub();
            if (stub != null) {
                // The cast requires the stub's inflated root to be a GuestModeView.
                View inflated = stub.inflate();
                ((GuestModeView) inflated).setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }
}
