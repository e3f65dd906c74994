/*
 * Shows the matches of one tournament, chosen by the gid in the fragment arguments, and routes
 * card, stake, favorite and reminder clicks. onViewCreated reads the arguments, resolves the
 * tournament's TreeReferences, attaches the list and wires SportMatchesViewModel; onStart then
 * asks the view model to load from those references. Loaded lists go to scheduleUpdates, and each
 * list passed to onResult is shown in MatchesAdapter and scheduled again with the Long that came
 * with it. Pre-match update events for this tournament, tab reload signals and AppState favorite
 * changes feed the same view model and adapter, until onDestroy detaches and nulls the view model.
 */
package com.selvetia.totogaming.application.sports.matches;

import app.calendar2.MatchClickListener;
import app.core.CalendarReminder;
import app.core.DelayedMatchNotifier;
import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.base.ui.RecyclerListFragment;
import app.binding.FragmentSportMatchesBinding;
import app.session.AppState;
import app.sport.LoadStateListener;
import app.util.FragmentNavigator;
import app.util2.IntBooleanCallback;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.Collections;
import java.util.List;

import app.listeners.EventClickListener;

import betting.BetClickHandler;
import app.stakes.StakeClickListener;

import app.cards.CardItemListener;
import cards.ItemClickHelper;

public class SportMatchesFragment extends RecyclerListFragment<FragmentSportMatchesBinding>
        implements CardItemListener, StakeView.OnStakeActionListener, EventClickListener, StakeClickListener, BetClickHandler,
        DelayedMatchNotifier.ResultListener,
        IntBooleanCallback, MatchClickListener {

    /**
     * Set from the fragment arguments in onViewCreated; update events are matched against it, and
     * loadTournament looks references up by it.
     */
    protected String tournamentGid;
    /**
     * Null when the repository has no entry for the gid; then onStart and reload signals load
     * nothing.
     */
    protected TreeReferences treeReferences;
    /**
     * Created on the first showMatches while added and kept across view recreation until
     * onDestroy, so onViewCreated can reattach it.
     */
    private MatchesAdapter matchesAdapter;
    private boolean isFromChequeRedact;
    /**
     * Latest market from the view model, passed to a newly created adapter; null until the market
     * LiveData emits.
     */
    private Market market;
    private boolean toolbarVisible;
    private SportMatchesViewModel viewModel;
    private LoadStateListener listener;

    /**
     * The pair is (favorite flag, match id). Only the Match objects already in the adapter are
     * changed, in place; a null adapter or list means nothing is done.
     */
    private void onFavoriteChanged(Pair<Boolean, Integer> integerBooleanPair) {
        if (matchesAdapter != null && matchesAdapter.getMatches() != null) {
            for (Match match : matchesAdapter.getMatches()) {
                if (match.getId() == integerBooleanPair.second) {
                    match.setFavorite(integerBooleanPair.first);
                }
            }
        }
    }

    private void onNavigateBack(View view) {
        requireActivity().onBackPressed();
    }

    public void onNavigateBack() {
        onNavigateBack(null);
    }

    private void onMatchesLoaded(List<Match> matches) {
        if (matches != null) {
            // A zero is passed as the second argument, so the loaded list goes straight into the
            // update schedule; null emissions are ignored and leave the empty state as it was.
            viewModel.scheduleUpdates(matches, 0L);
            updateEmptyState(matches.isEmpty());
        }
    }

    private void onMarketChanged(Market market) {
        this.market = market;
        binding.matchesHeader.setMarket(market);
        binding.executePendingBindings();
    }

    private void onReloadSignal(Boolean signal) {
        if (signal != null && signal && treeReferences != null) {
            loadMatches(treeReferences);
        }
    }

    /**
     * The arguments are read back in onViewCreated under the same keys, where the cheque flag
     * defaults to false if absent.
     */
    public static SportMatchesFragment newInstance(boolean isFromChequeRedact, String tournamentGid, int selectedTab, boolean isToolbarVisible) {
        Bundle bundle = new Bundle(4);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        bundle.putString("tournament_gid_key", tournamentGid);
        bundle.putInt("selectedTab", selectedTab);
        bundle.putBoolean("isToolbar", isToolbarVisible);
        SportMatchesFragment fragment = new SportMatchesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onUpdateEvent(UpdateEvent updateEvent) {
        // Only pre-match events whose tournament id equals this fragment's gid are passed on, and
        // only once both the adapter and the view model exist, so events that arrive before the
        // first list is shown are dropped.
        if (matchesAdapter != null && viewModel != null && updateEvent.getTournamentId().equals(tournamentGid) && updateEvent.isPreMatch()) {
            viewModel.onMatchUpdate(updateEvent);
        }
    }

    private void updateEmptyState(boolean isEmpty) {
        if (binding == null) {
            return;
        }
        // The empty-state stub is inflated on first use. After that, getViewStub() is expected to return
        // null, and isInflated() reports whether the inflated view exists.
        ViewStub viewStub = binding.pagerAdapterHolder.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }

        if (binding.pagerAdapterHolder.isInflated()) {
            binding.pagerAdapterHolder.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the same view model is returned across view recreation while
        // the fragment lives; each observer below is tied to the view lifecycle and is removed
        // when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(SportMatchesViewModel.class);
        final LiveData<List<Match>> matches = viewModel.getMatchesLiveData();
        matches.observe(getViewLifecycleOwner(), this::onMatchesLoaded);
        viewModel.getMarketLiveData().observe(getViewLifecycleOwner(), this::onMarketChanged);
        // Makes this fragment the view model's update listener; onDestroy clears it again.
        viewModel.setUpdateListener(this);
        observeViewModel(viewModel);
        viewModel.getFilterStatusLiveData().observe(getViewLifecycleOwner(), binding.filterFabGroup::setCurrent);
    }

    /**
     * The adapter is created or updated only while isAdded() holds. The empty state and the loading
     * spinner are updated in every case.
     */
    private void showMatches(List<Match> matches) {
        if (isAdded()) {
            if (matchesAdapter == null) {
                createAdapter(matches);
            } else {
                matchesAdapter.setMatches(matches);
            }
        }
        // matches must not be null, since isEmpty is called on it here.
        updateEmptyState(matches.isEmpty());
        setLoading(false);
    }

    private void onPreMatchFilter(int status) {
        // The filter choice is stored in the shared repository rather than in this fragment's view
        // model; the filter button state follows getFilterStatusLiveData.
        SportsRepository.getInstance().setLiveStatus(status);
    }

    /**
     * After onDestroy() clears viewModel, this does nothing until setupViewModel runs again.
     */
    private void loadMatches(TreeReferences treeReferences) {
        if (viewModel != null) {
            viewModel.initFromReferences(treeReferences, isFromChequeRedact);
        }
    }

    private void createAdapter(List<Match> matches) {
        matchesAdapter = new MatchesAdapter(matches, market, this, this, this, this,
                this);

        // The adapter gets the current market and this fragment as all five of its listeners.
        setAdapter(matchesAdapter = new MatchesAdapter(matches, market, this, this, this, this, this));
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public void onStakeSelected(int eventId, String tag) {
        if (viewModel != null) {
            viewModel.selectStakeByHeadToHeadId(eventId, tag);
        }
    }

    @Override
    public void onResult(androidx.core.util.Pair<Long, List<Match>> result) {
        // result.second is the match list and result.first goes to scheduleUpdates as its second
        // argument, as 0L does on first load; if either is null, or the view model is gone, the
        // result is dropped.
        if (result.first != null && result.second != null && viewModel != null) {
            showMatches(result.second);
            viewModel.scheduleUpdates(result.second, result.first);
        }
    }

    public void refreshMatches() {
        if (viewModel != null) {
            viewModel.loadData();
        }
    }

    public void setListener(LoadStateListener listener) {
        this.listener = listener;
    }

    public void resumeUpdates() {
        if (viewModel != null) {
            viewModel.unsubscribeUpdates();
        }
    }

    /**
     * isGid chooses the lookup: true uses findTreeReferences(gid), false uses
     * getTournamentReference(gid). The current matches are cleared first; if no references are
     * found, an empty list is shown, which also shows the empty state and stops the spinner.
     */
    public void loadTournament(boolean isGid) {
        if (viewModel != null) {
            viewModel.clearMatches();
        }
        treeReferences = isGid
                ? SportsRepository.getInstance().findTreeReferences(tournamentGid)
                : SportsRepository.getInstance().getTournamentReference(tournamentGid);

        if (treeReferences != null) {
            loadMatches(treeReferences);
        } else {
            showMatches(Collections.emptyList());
        }
    }

    @Override
    public void onFavoriteClick(View view, int eventId) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, eventId);
        }
    }

    @Override
    public void onValueChanged(int eventId, boolean isFavorite) {
        if (viewModel != null) {
            viewModel.applyFavorite(isFavorite, eventId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated only when no binding exists yet, so a binding kept from an earlier view is
        // reused.
        if (binding == null) {
            binding = FragmentSportMatchesBinding.inflate(inflater, container, false);
        }

        // Tied to the view lifecycle, so favorite changes stop reaching this fragment once its
        // view is destroyed.
        AppState.getInstance().getStateData().observe(getViewLifecycleOwner(), this::onFavoriteChanged);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener stops the view model from calling back into this fragment; nulling
        // the field makes loadMatches, refreshMatches and the click handlers do nothing from here
        // on.
        if (viewModel != null) {
            viewModel.setUpdateListener(null);
            viewModel.clearMatches();
            viewModel = null;
        }
        matchesAdapter = null;
        // The external load-state listener is told once and then dropped.
        if (listener != null) {
            listener.onLoadStarted();
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the observeTabs registration from onViewCreated before the view goes away.
        removeTabsObserver(reloadObserver);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        // binding may be null before onCreateView, so the call is skipped then.
        if (binding != null) {
            binding.loadingContainer.setLoading(loading);
        }
    }

    @Override
    public boolean onStakeLongClick(View v, Stake stake, boolean isDoubleBet) {
        // In the cheque-edit flow, stake actions never add to the jalvedor.
        return !isFromChequeRedact && addStake(stake, isDoubleBet);
    }

    @Override
    public void onCardClick(View view, int eventId) {
        ItemClickHelper.handleClick(this, view, eventId);
    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The cheque-edit flow opens details in its own container; otherwise the event child
            // container is used.
            final int containerId = isFromChequeRedact ?
                    com.Jambobet.sport.R.id.child_container_cheque_redact :
                    com.Jambobet.sport.R.id.event_child_container;

            MatchDetailsFragment matchDetailsFragment =
                    MatchDetailsFragment.newInstanceFromCheque(
                            isFromChequeRedact,
                            match.getId());
            matchDetailsFragment.setLiveTabListener(this);
            FragmentNavigator.showFragmentAt(matchDetailsFragment, fragmentManager, containerId, true, 2);
        }
    }

    /**
     * Clicks are ignored while the jalvedor is locked, and also for stakes with a non-positive
     * factor.
     */
    @Override
    public void onStakeClick(View view, Stake stake) {
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (viewModel != null && stake != null && stake.getFactor() > 0d) {
            final StakeView stakeView = (StakeView) view;
            // In cheque edit, the view model decides the shown state. Selecting shows the result
            // of tryAddStake, so a rejected add leaves the view unselected. Deselecting first
            // removes the stake from ChequeRedactManager and then shows whatever isStakeSelected
            // reports.
            if (isFromChequeRedact) {
                final boolean isSelected = !stakeView.isSelected();
                if (!isSelected) {
                    ChequeRedactManager.getInstance().removeStake(stake);
                }
                stakeView.setOddSelected(isSelected ? viewModel.tryAddStake(stake) : viewModel.isStakeSelected(stake));
            } else {
                final boolean isSelected = !stakeView.isSelected();
                // The view is toggled before the view model is told, and StakeLiveData is posted
                // for both an add and a remove.
                stakeView.setOddSelected(isSelected);
                if (isSelected) {
                    // The page tag is set before toggling, so the stake carries its source into
                    // the jalvedor.
                    stake.setFromPage("SPORT_PAGE");
                    viewModel.toggleStake(stake);
                } else {
                    viewModel.removeStake(stake);
                }
                StakeLiveData.postStake(stake);
            }

        }
    }

    @Override
    public void onMatchClick(View view, Match match) {
        // Permission answers are forwarded to CalendarReminder in onRequestPermissionsResult
        // below.
        CalendarReminder.toggleReminder(view, this, match);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CalendarReminder.onCalendarPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads its tournament; on the first
        // start, the references were already set in onViewCreated, which runs earlier.
        if (treeReferences != null) {
            loadMatches(treeReferences);
        }
    }

    @Override
    public void onEventClick(View view, int matchId, int tournamentId) {
        openEventFragment(matchId, tournamentId, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tournamentGid = bundle.getString("tournament_gid_key");
            // The references are resolved here, before the title is taken from them below.
            treeReferences = SportsRepository.getInstance().getTournamentReference(tournamentGid);
            isFromChequeRedact = bundle.getBoolean("is_from_cheque_redact_page_key", false);
            toolbarVisible = bundle.getBoolean("isToolbar");
        }

        if (treeReferences != null) {
            BaseData tournamentReference = treeReferences.getTournament();
            binding.setSearchText(tournamentReference.getName());
        }

        // The list is set up before any adapter is attached; an adapter kept from an earlier view
        // is reattached at once, before new data arrives.
        setupLinearList(binding.matchesList, false, false);

        if (matchesAdapter != null) {
            setAdapter(matchesAdapter);
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // Must run after the binding exists, since it observes into binding.filterFabGroup.
        setupViewModel();

        if (toolbarVisible) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
            sendPageAction(2, this);
        }

        observeTabs(this, reloadObserver);

        // Repository update events are observed for the view's lifetime and filtered in
        // onUpdateEvent.
        SportsRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);

        binding.filterFabGroup.setPreMatchFilterClickListener(this::onPreMatchFilter);
    }

    /**
     * A single observer instance is kept so that observeTabs and removeTabsObserver get the same
     * object.
     */
    private final Observer<Boolean> reloadObserver = this::onReloadSignal;

}
