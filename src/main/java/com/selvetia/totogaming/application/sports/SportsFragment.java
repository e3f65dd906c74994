/*
 * Runs the pre-match sports screen: a two-column grid of sports, a carousel of top tournaments, a
 * filter button group and a counter card. Data reaches it through LiveData observers on
 * SportsRepository, AppLiveData and SportsViewModel, and the view model starts the loads. onCreate
 * gets the view model and reloads before any view exists; each onCreateView then calls
 * setupViewModel, which registers observers tied to the view lifecycle. Tapping a sport or
 * tournament opens a child screen, and the two child-fragment fields record which one was opened
 * last so a sports reload can refresh it.
 */
package com.selvetia.totogaming.application.sports;

import app.core.AppLiveData;
import app.core.SportsRepository;

import app.adapter.ModelAdapter;
import app.adapter.ViewBindings;
import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.RecyclerListFragment;
import app.binding.SportsBinding;
import app.callback.IntListener;
import app.sport.LoadStateListener;
import app.sport.SportAdapter;
import app.sport.SportClickListener;
import app.peltalix.PeltaLixFragment;
import app.tournament2.TournamentAdapter;
import app.tournament2.TournamentListener;
import app.util.ApiResponse;
import app.util.FragmentNavigator;
import app.util.RecyclerCenterHelper;
import app.util.TimeRangeUtils;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.application.sports.championships.ChampionshipsFragment;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public final class SportsFragment extends RecyclerListFragment<SportsBinding>
        implements SportClickListener, IntListener, LoadStateListener, TournamentListener {

    /**
     * Indexed directly by the filter value in handleFilter; it stays null if there was no context
     * when the view was created.
     */
    private String[] analyticsFilterTexts;
    /**
     * Read from the arguments in onViewCreated, passed on to every child screen, and used to lift
     * the filter button.
     */
    private boolean isFromChequeRedact;
    private SportsViewModel viewModel;
    /**
     * At most one of these two references is non-null: opening one child screen clears the other,
     * the load callbacks clear one each, and onDestroyView clears both.
     */
    private ChampionshipsFragment championshipsFragment;
    private SportMatchesFragment matchesFragment;
    /**
     * Built on the first non-null sports list; until then onUpdateEvent ignores updates.
     */
    private SportAdapter sportAdapter;

    /**
     * Pushes the repository's sports snapshot into the view model and requests super tips; before
     * the view model exists it does nothing.
     */
    private void reloadAll() {
        if (viewModel != null) {
            viewModel.refreshSports();
            viewModel.loadSuperTips();
        }
    }

    /**
     * The flag is stored under the key that onViewCreated reads back.
     */
    public static SportsFragment newInstance(boolean isFromChequeRedactPage) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);
        SportsFragment fragment = new SportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isFromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }

        FilterFabGroup filterFab = binding.filterFab;
        filterFab.setPreMatchFilterClickListener(this);
        binding.setTitle(getString(R.string.title_top_leagues));
        // The subtitle shows zero events until updateTitleCount replaces it with the real total.
        binding.setSubtitle(String.format(getString(R.string.title_all_events), 0));

        if (isFromChequeRedact) {
            // Moves the filter button up by 100 pixels only when opened from the cheque-edit page.
            filterFab.setY(filterFab.getY() - 100);
        }
        if (getContext() != null) {
            analyticsFilterTexts = getContext().getResources()
                    .getStringArray(R.array.prematch_filter_texts_for_analytics);
        }

        sendPageAction(0, null);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again with each new view.
        SportsRepository.getInstance().getUpdateEvents()
                .observe(getViewLifecycleOwner(), this::onUpdateEvent);

        binding.filterCard.setOnClickListener(this::onFilterCardClick);

        // Tournament availability is checked once, when the view is created.
        ViewBindings.setVisible(binding.actionButton, UserStatus.isTournamentAvailable());
        binding.actionButton.setOnClickListener(this::onTournamentsClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is reused if it already exists, but setupViewModel still runs on every call
        // and registers a fresh set of observers.
        if (binding == null) {
            binding = SportsBinding.inflate(inflater, container, false);
        }
        setupViewModel();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        reloadAll();
    }

    @Override
    public void onSelected(int filterType) {
        // Passes the chosen filter type to the repository.
        SportsRepository.getInstance().reloadChampionships(filterType);
    }

    @Override
    public void onLoadStarted() {
        // After this, a sports reload no longer asks the matches screen to reload.
        matchesFragment = null;
    }

    @Override
    public void onLoadFinished() {
        // After this, a sports reload no longer asks the championships screen to reload.
        championshipsFragment = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so setupViewModel later gets the same
        // instance back.
        viewModel = new ViewModelProvider(this).get(SportsViewModel.class);
        reloadAll();
        if (matchesFragment != null) {
            matchesFragment.refreshMatches();
        }
    }

    private void onFilterCardClick(View v) {
        openPeltaLix();
    }

    private void onTournamentsClick(View v) {
        FragmentNavigator.showLeftDrawer(SportTournamentFragment.newInstance(), requireActivity());
    }

    private void setupViewModel() {
        observeViewModel(viewModel = new ViewModelProvider(this).get(SportsViewModel.class));

        SportsRepository.getInstance().getAllSportsLiveData()
                .observe(getViewLifecycleOwner(), this::onSportsLoaded);

        AppLiveData.getInstance().getLiveTopEvents()
                .observe(getViewLifecycleOwner(), events -> showTopTournaments((List<com.selvetia.totogaming.model.websocket.data.response.TopTournament>) events));

        // The result is stored in AppLiveData's top tournaments, feeding the footer observer;
        // markFavorites also posts it as live top events, feeding the carousel.
        viewModel.loadTopTournaments();

        AppLiveData.getInstance().getTopTournaments()
                .observe(getViewLifecycleOwner(), this::updateFooterVisibility);

        viewModel.getFilterStatusLiveData().observe(getViewLifecycleOwner(), this::setCurrentFilter);
        viewModel.getEventCountLiveData().observe(getViewLifecycleOwner(), this::updateCounterBadge);
    }

    private void onSportsLoaded(List<com.selvetia.totogaming.model.websocket.data.response.Sport> sports) {
        setLoading(false);
        // The loading indicator is cleared even for a null list or when isAdded() is false; in those
        // cases the grid is left as it is.
        if (sports == null || !isAdded()) {
            return;
        }
        // The first list creates the adapter and a two-column grid; later lists update that
        // adapter in place.
        if (sportAdapter == null) {
            sportAdapter = new SportAdapter(sports, this);
            setupGridList(binding.sportsList, 2, false);
            setAdapter(sportAdapter);
        } else {
            sportAdapter.updateSports(sports);
        }
        updateTitleCount(sports);
        // Whichever child screen is currently tracked is refreshed with the new sports data.
        if (championshipsFragment != null) {
            championshipsFragment.reload();
        } else if (matchesFragment != null) {
            matchesFragment.loadTournament(false);
        }
    }

    private void showTopTournaments(List<com.selvetia.totogaming.model.websocket.data.response.TopTournament> list) {
        setupTopTournaments(list);
    }

    private void onProfileClick() {
        ((MainActivity) requireActivity()).openProfile();
    }

    private void onUpdateEvent(UpdateEvent event) {
        // Reloads only for pre-match updates of type 11, and only once the grid has been built.
        if (event.isPreMatch() && event.getUpdateType() == 11
                && sportAdapter != null) {
            reloadAll();
        }
    }

    private void setupTopTournaments(List<com.selvetia.totogaming.model.websocket.data.response.TopTournament> tournaments) {
        // A null or empty list leaves the carousel as it was; each non-empty list builds a new
        // adapter.
        if (tournaments != null && !tournaments.isEmpty()) {
            ModelAdapter adapter = new TournamentAdapter(this);
            RecyclerCenterHelper.setupCenterZoomList(binding.matchList, adapter);
            RecyclerCenterHelper.applyCenteredPadding(requireActivity(), binding.matchList);
            adapter.replaceItems(tournaments);
        }
    }

    private void showVerifyDialog() {
        // The dialog's verify button runs onProfileClick, which needs the host to be MainActivity.
        showErrorDialog(ApiResponse.newBuilder()
                .withStatus(8)
                .withExtra(R.string.button_label_verify)
                .withSource(this::onProfileClick)
                .withCode(R.string.error_text_tournament)
                .build());
    }

    private void updateTitleCount(List<Sport> sports) {
        // Sums the event counts of all sports; for counts 3, 5 and 0 the subtitle is formatted
        // with 8.
        int total = 0;
        for (int i = sports.size() - 1; i >= 0; i--) {
            total += sports.get(i).getEventsCount();
        }
        if (binding != null) {
            binding.setSubtitle(String.format(getString(R.string.title_all_events), total));
        }
    }

    private void updateFooterVisibility(List<?> items) {
        // The footer title is hidden for an empty top-tournament list and shown otherwise.
        if (items.size() == 0) {
            binding.footerContainer.titleView.setVisibility(View.GONE);
        } else {
            binding.footerContainer.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The filter value indexes the analytics text array, so it has to be in range of
     * prematch_filter_texts_for_analytics whenever getContext() is set.
     */
    private void handleFilter(int filter) {
        if (getContext() != null) {
            AppAnalytics.logPrematchTimeFilter(
                    BetEventParams.newBuilder()
                            .setScreenName(analyticsFilterTexts[filter])
                            .build());
        }
        // For filter 8 without a verified contact the dialog is shown, but the filter below is
        // still applied.
        if (filter == 8 && !UserStatus.isContactVerified()) {
            showVerifyDialog();
        }
        if (viewModel != null) {
            // The filter value becomes period bounds that the view model hands to the repository.
            viewModel.applyFilter(TimeRangeUtils.getPeriodBounds(filter));
        }
    }

    private void setCurrentFilter(Integer filter) {
        binding.filterFab.setCurrent(filter);
        handleFilter(filter);
    }

    private void updateCounterBadge(Integer count) {
        // The card appears only for a positive count, which is the number of super-tip matches;
        // null or zero hides it.
        if (count != null && count > 0) {
            binding.filterCard.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.valueOf(count));
        } else {
            binding.filterCard.setVisibility(View.GONE);
        }
    }

    public void openMatches(String sportGid) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The fragment is registered as the child's listener so its load callbacks can clear the
        // references held here.
        matchesFragment = SportMatchesFragment.newInstance(isFromChequeRedact, sportGid, 2, false);
        matchesFragment.setListener(this);
        FragmentNavigator.replaceOrAddFragment(matchesFragment, fragmentManager, R.id.child_content_holder, true, false, 2);
        championshipsFragment = null;
    }

    public void openPeltaLix() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // No reference to this child is kept, so sports reloads do not refresh it.
        FragmentNavigator.replaceOrAddFragment(PeltaLixFragment.newInstance(isFromChequeRedact), fragmentManager, R.id.child_content_holder, true, false, 2);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        championshipsFragment = null;
        if (matchesFragment != null) {
            // The matches screen is told to resume updates before the reference is dropped.
            matchesFragment.resumeUpdates();
            matchesFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFavoriteToggled(View view, TopTournament tournament) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, tournament);
        }
    }

    @Override
    public void onSportClicked(String gid, String name) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Mirrors openMatches: the championships screen becomes the tracked child, and the matches
        // reference is cleared.
        championshipsFragment = ChampionshipsFragment.newInstance(isFromChequeRedact, gid, name);
        championshipsFragment.setListener(this);
        FragmentNavigator.replaceOrAddFragment(championshipsFragment, fragmentManager, R.id.child_content_holder, true, false, 2);
        matchesFragment = null;
    }

    @Override
    public void onTournamentSelected(String gid) {
        openMatches(gid);
    }
}
