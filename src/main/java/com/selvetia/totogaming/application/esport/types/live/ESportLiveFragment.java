/*
 * Shows live e-sport championships in an expandable list under a live-TV player, and forwards
 * stake, favourite and navigation clicks to a view model. Once setupViewModel runs, the loaded
 * championship list fills the adapter and picks the first live match to stream.
 * Single-championship updates patch that adapter, and repository update events for the e-sport id
 * become add or remove calls on the view model. The binding, the adapter, the match being streamed
 * and the expand counters are shared by all handlers. The adapter is built on the first data and
 * reattached whenever the view is recreated.
 */
package com.selvetia.totogaming.application.esport.types.live;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.binding.EsportLiveBinding;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.SportIconMapper;
import app.util.ViewUtils;
import app.util2.IntBooleanCallback;
import observers.LiveDataObserver;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import adapters.ChampionshipListAdapter;
import app.listeners.EventClickListener;

import betting.BetClickHandler;

import app.stakes.StakeClickListener;

import app.cards.CardItemListener;

import cards.ItemClickHelper;

/**
 * Fragment that is the player, list and bet-click listener for live e-sport matches, with the
 * stream handling inherited from LiveTvFragment.
 */
public class ESportLiveFragment extends LiveTvFragment implements StakeView.OnStakeActionListener,
        CardItemListener, StakeClickListener, BetClickHandler, EventClickListener, IntBooleanCallback {

    protected EsportLiveBinding binding;
    private boolean allSelected;
    /**
     * Number of championship groups counted as expanded. It starts at the group count and is moved
     * by the expand and collapse callbacks or reset by applySelection.
     */
    private int selectedCount;
    private int selectedChampionshipId = 0;
    /**
     * True only inside applySelection, so that scrollToChild ignores the layout passes caused by
     * collapsing or expanding every group.
     */
    private boolean updatingSelection;

    protected ChampionshipListAdapter championshipAdapter;
    private ESportLiveViewModel liveViewModel;

    /**
     * Loading switch observer: a true value clears the sport selection. It is kept as a field so
     * onDestroyView can remove this same instance.
     */
    private final Observer<Boolean> loadingObserver = loading -> onClearSelectionChanged(loading);

    private final Observer<Boolean> connectedObserver = this::onStateChanged;

    /**
     * Builds the fragment with a single argument that is always false.
     */
    public static ESportLiveFragment newInstance() {
        final ESportLiveFragment fragment = new ESportLiveFragment();
        final Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses a binding that is still alive. After onDestroyView sets it to null, a fresh one
        // is inflated.
        if (binding == null) {
            binding = EsportLiveBinding.inflate(inflater, container, false);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppAnalytics.logScreenView(BetEventParams
                    .newBuilder()
                    .setSearchKey(this.getClass()
                            .getSimpleName())
                    .setActivity(activity)
                    .build());
        }
        return binding.getRoot();
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        // The view model is scoped to this fragment, so it survives view recreation while its
        // observers are bound to the view lifecycle.
        liveViewModel = new ViewModelProvider(this).get(ESportLiveViewModel.class);
        observeViewModel(liveViewModel);
        liveViewModel.getChampionshipsResult().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::onChampionshipsLoaded));
        liveViewModel.getSelectedChampionship().observe(getViewLifecycleOwner(), this::onChampionshipUpdated);
        AppState.getInstance().getStateData().observe(getViewLifecycleOwner(), this::onFavoriteChanged);
    }

    private void onChampionshipsLoaded(final List<Championship> championshipsList) {
        // A null or empty result still goes through updateChampionships with an empty list, so the
        // empty view is shown and loading stops.
        if (!CollectionUtils.isNullOrEmptyList(championshipsList)) {
            updateChampionships(championshipsList);
            setSelectedMatch(ESportLiveViewModel.findFirstLiveMatch(championshipsList));
        } else {
            updateChampionships(new ArrayList<>());
        }
    }

    @Override
    public void onEventInfo(final int eventId, final String replyKey) {
        if (liveViewModel != null) {
            liveViewModel.selectStakeByHeadToHeadId(eventId, replyKey);
        }
    }

    /**
     * Patches one championship into the list, creating the adapter from just that item if no full
     * list has arrived yet.
     */
    private void onChampionshipUpdated(final Championship championship) {
        // isAdded() gates adapter changes; updates that arrive while it is false are dropped.
        if (isAdded() && championship != null) {
            if (championshipAdapter == null) {
                final List<Championship> football = new ArrayList<>();
                football.add(championship);
                initAdapter(football);
            }
            championshipAdapter.updateChampionship(championship);
        }
    }

    @Override
    protected int getPlayerWidth() {
        return binding.getRoot().getWidth();
    }

    @Override
    protected void loadLiveStream(final int idMatch) {
        super.loadLiveStream(idMatch);
        // The id is kept so the competition dialog opened from the title can start at the match
        // now streaming.
        this.selectedChampionshipId = idMatch;

        Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(idMatch);

        if (championship != null) {
            // Puts the championship's flag at the start of the title and a dropdown arrow at its
            // end. A match with no championship leaves the title drawables unchanged.
            int flagId = SportIconMapper.getCountryFlag(championship.getDefaultLanguageId());
            binding.liveTv.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(flagId, 0, R.drawable.ic_spinner_arrow, 0);
        }
    }

    @Override
    protected ViewStubProxy getStubBinding() {
        return binding.liveTv.stub;
    }

    /**
     * The pair carries the favourite flag first and the match id second. Every match with that id
     * in every championship is updated in place.
     */
    private void onFavoriteChanged(final Pair<Boolean, Integer> favoritePair) {
        if (championshipAdapter != null && championshipAdapter.getChampionships() != null) {
            for (final Championship championship : championshipAdapter.getChampionships()) {
                for (final Match match : championship.getAllMatches()) {
                    if (match.getId() == favoritePair.second) {
                        match.setFavorite(favoritePair.first);
                    }
                }
            }
        }
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    /**
     * Scrolls a group's children into view when they would open too close to the bottom
     * navigation. For example, with y 800, row height 100 and the navigation at 1000, 800 + 300
     * exceeds 1000. A group of 5 children then scrolls by 500.
     */
    protected void scrollToChild(int counter, int y, int height, int groupPosition) {
        // A bottom navigation position of -1 disables the scroll, as does a running applySelection
        // or a missing adapter.
        if (!updatingSelection && getBottomNavigationY() != -1 && y + 3 * height > getBottomNavigationY() && championshipAdapter != null) {
            int size = championshipAdapter.getParentList().get(groupPosition).getChildList().size();
            ScrollHelper.scrollViewBy(binding.eventList, size * height, counter + size);
        }
    }

    /**
     * Creates the adapter on first use and afterwards swaps the list into the existing one. The
     * adapter is only touched while the fragment is added.
     */
    protected void updateChampionships(List<Championship> championshipList) {
        if (isAdded()) {
            if (championshipAdapter == null) {
                initAdapter(championshipList);
            } else {
                championshipAdapter.setChampionships(championshipList);
            }
        }
        // Runs even when isAdded() blocks the adapter update, so the empty view and progress still
        // follow the data.
        showEmptyState(championshipList.isEmpty());
        setLoading(false);
    }

    private void updateLiveTvVisibility(boolean isEmpty) {
        setLiveTvVisible(!isEmpty);
    }

    protected void initAdapter(List<Championship> championshipList) {
        championshipAdapter = createAdapter(championshipList);
        // The callbacks keep selectedCount and the select-all toggle in step with manual expands.
        // With 3 groups, one collapse gives 2 and marks the toggle. Expanding it again reaches 3
        // and clears the toggle.
        championshipAdapter.setExpandCollapseListener(new com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int groupPosition) {
                int totalCount = championshipAdapter.getParentList().size();
                selectedCount++;
                if (selectedCount == totalCount) {
                    binding.backImage.setSelected(false);
                    allSelected = false;
                }
            }

            @Override
            public void onParentCollapsed(final int groupPosition) {
                selectedCount--;
                binding.backImage.setSelected(true);
                allSelected = true;
            }
        });
        // Live-TV scrolling follows whether the adapter is empty.
        ViewUtils.observeEmptyState(championshipAdapter, this::updateLiveTvVisibility);

        binding.eventList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.eventList.setAdapter(championshipAdapter);
        // Groups are counted as all expanded when the adapter is created.
        selectedCount = championshipAdapter.getParentList().size();
    }

    @Override
    protected CustomPlayerView getPlayerView() {
        return binding.liveTv.playerView;
    }

    @Override
    public void onCompetitionClick(View view, int groupPosition) {
        if (liveViewModel != null) {
            liveViewModel.toggleFavorite(view, groupPosition);
        }
    }

    @Override
    public void onValueChanged(int position, boolean expand) {
        if (liveViewModel != null) {
            liveViewModel.applyFavorite(expand, position);
        }
    }

    @Override
    public boolean onStakeLongClick(final View view, final Stake stake, boolean status) {
        return addStake(stake, status);
    }

    @Override
    public void onItemClick(View v, int matchId) {
        ItemClickHelper.handleItemClick(this, v, matchId);
    }

    @Override
    public void onMatchDetailsRequested(final Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null && match != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Opens e-sport match details in the child container, with this fragment as its
            // live-tab listener.
            final MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceESport(match.getId());
            fragment.setLiveTabListener(this);
            FragmentNavigator.showFragmentAt(
                    fragment,
                    fragmentManager,
                    R.id.event_child_container,
                    true,
                    2);
        }
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        // Clicks are ignored while a bet is being placed, and so are stakes with a factor of zero
        // or less.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (liveViewModel != null && stake != null && stake.getFactor() > 0) {
            final StakeView stakeView = (StakeView) view;
            // The new state is the inverse of the view's current selection. Selecting tags the
            // stake with its source page and e-sport flag before toggling it in, deselecting
            // removes it, and both cases post the stake.
            final boolean selected = !stakeView.isSelected();
            stakeView.setOddSelected(selected);
            if (selected) {
                stake.setFromPage("E-SPORT_LIVE_PAGE");
                stake.setIsESports(true);
                liveViewModel.toggleStake(stake);
            } else {
                liveViewModel.removeStake(stake);
            }
            StakeLiveData.postStake(stake);
        }
    }

    @Override
    public void onItemAction(View view, int matchId, int position) {
        openEventFragment(matchId, position, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and stopped whenever the fragment leaves the foreground.
        binding.liveTv.playerView.pause();
        binding.liveTv.playerView.stopPlayback();
    }

    @Override
    public void onDestroyView() {
        // Observers and subscriptions are released before the binding is unbound and nulled. The
        // super call comes last, after the fragment's own teardown.
        if (liveViewModel != null) {
            liveViewModel.removeObservers(this);
            liveViewModel.unsubscribeFromAll();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        stopViewModelUpdates();
        removeSwitchObserver(loadingObserver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered against the view lifecycle on each resume. LiveData ignores a repeat
        // registration of the same observer and owner. A newly added observer receives the current
        // value, so an already connected flag triggers resetLiveState.
        AppLiveData.getInstance().getConnectedFlag().observe(getViewLifecycleOwner(), connectedObserver);
    }

    /**
     * The fragment serves as all four click listeners, and scrollToChild is the scroll callback.
     * Subclasses can override this to supply another adapter.
     */
    protected ChampionshipListAdapter createAdapter(List<Championship> championshipList) {
        return new ESportLiveAdapter(
                championshipList,
                this,
                this,
                this,
                this,
                this::scrollToChild);
    }

    private void onSelectAllClicked(final View view) {
        // Each click flips the toggle, and applySelection then collapses or expands every group to
        // match.
        allSelected = !allSelected;
        applySelection(allSelected);
    }

    /**
     * Reloads all data, clears the sport selection and resumes the live TV, in that order.
     */
    protected void resetLiveState() {
        reloadChampionships();
        clearSelection();
        resumeLiveTv(true);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view has a new RecyclerView, so an adapter kept from the previous view is
        // reattached here.
        if (championshipAdapter != null) {
            binding.eventList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.eventList.setAdapter(championshipAdapter);
        }

        binding.collapsingToolbar.setTitle(getString(R.string.title_games).toUpperCase());

        observeSwitch(this, loadingObserver);

        SportsRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);

        binding.backImage.setSelected(false);

        RecyclerView.ItemAnimator animator = binding.eventList.getItemAnimator();
        // Change animations are turned off so rows updated in place are rebound without a
        // crossfade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        binding.backImage.setOnClickListener(this::onSelectAllClicked);
        binding.liveTv.titleView.setOnClickListener(this::onCompetitionsClick);

        setupPlayerListeners();
    }

    private void onUpdateEvent(UpdateEvent updateEvent) {
        // Only live events reach the view model, and only once an adapter exists.
        if (updateEvent != null && updateEvent.isLive() && championshipAdapter != null) {
            final String sportId = updateEvent.getSportId();
            // only events of the e-sport sport id are handled here
            if ("ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(sportId)) {
                final int updateType = updateEvent.getUpdateType();
                // Type 11 is dropped here. The other types go to the handler for created or
                // updated events.
                if (updateType != 11) {
                    if (updateEvent.isCreated()) {
                        dispatchCreatedEvent(updateEvent);
                    } else {
                        dispatchUpdate(updateEvent);
                    }
                }
            }
        }
    }

    private void dispatchUpdate(UpdateEvent updateEvent) {
        if (liveViewModel == null) {
            return;
        }
        final int updateType = updateEvent.getUpdateType();
        // Types 22, 44 and 33 remove a championship, a match and a tournament. Any other type
        // removes nothing but still refreshes the list.
        switch (updateType) {
            case 22:
                liveViewModel.removeChampionship(updateEvent);
                break;
            case 44:
                liveViewModel.removeMatch(updateEvent);
                break;
            case 33:
                liveViewModel.removeTournament(updateEvent);
                break;
        }
        if (updateType != 11 && championshipAdapter != null) {
            championshipAdapter.notifyParentDataSetChanged(true);
        }
    }

    private void reloadChampionships() {
        if (liveViewModel != null) {
            liveViewModel.refreshAll();
        }
    }

    private void dispatchCreatedEvent(UpdateEvent updateEvent) {
        if (liveViewModel == null) {
            return;
        }
        // Types 22 and 33 update a championship or tournament. Every created event, whatever its
        // type, then subscribes to its match id.
        switch (updateEvent.getUpdateType()) {
            case 22:
                liveViewModel.onChampionshipUpdate(updateEvent);
                break;
            case 33:
                liveViewModel.updateTournament(updateEvent);
                break;
        }
        liveViewModel.subscribeMatch(updateEvent.getMatchId());
    }

    private void setLiveTvVisible(boolean isVisible) {
        // With an empty list, the app bar cannot be dragged and the list does not nested-scroll,
        // so the player area stays fixed.
        ViewUtils.setAppBarDraggable(isVisible, binding.appBar);
        ViewCompat.setNestedScrollingEnabled(binding.eventList, isVisible);
    }

    // a selected state collapses all groups, so no group is counted as expanded
    private void applySelection(boolean selectAll) {
        updatingSelection = true;
        binding.backImage.setSelected(selectAll);
        if (championshipAdapter != null) {
            championshipAdapter.setAllCollapsed(selectAll);
            selectedCount = selectAll ? 0 : championshipAdapter.getParentList().size();
        }
        updatingSelection = false;
    }

    private void clearSelection() {
        // Works on a local copy of the view model reference. The select-all image is reset even
        // when no view model exists.
        ESportLiveViewModel viewModel = liveViewModel;
        if (viewModel != null) {
            viewModel.selectSport("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", false);
        }
        binding.backImage.setSelected(false);
    }

    private void stopViewModelUpdates() {
        if (liveViewModel != null) {
            liveViewModel.unsubscribeFromAll();
        }
    }

    private void onClearSelectionChanged(final Boolean value) {
        // Null and false values are ignored.
        if (value != null && value) {
            clearSelection();
        }
    }

    private void onStateChanged(Boolean isConnected) {
        // Only a change to connected reloads the screen. The unboxing needs a non-null value.
        if (isConnected) {
            resetLiveState();
        }
    }

    private void onCompetitionsClick(final View view) {
        final com.selvetia.totogaming.application.esport.types.dialog.StreamingGameListFragment fragment = com.selvetia.totogaming.application.esport.types.dialog.StreamingGameListFragment.newInstance(selectedChampionshipId);
        // Picking a match in the dialog streams it and then dismisses the dialog.
        fragment.setListener((position, match) -> onDialogMatchSelected(fragment, position, match));
        fragment.show(getChildFragmentManager());
    }

    private void onDialogMatchSelected(final com.selvetia.totogaming.application.esport.types.dialog.StreamingGameListFragment fragment,
                                       final int position,
                                       final Match match) {
        setSelectedMatch(match);
        fragment.dismiss();
    }

    private void setSelectedMatch(final Match match) {
        // Acts only when the match id changes or either side is null, so picking the playing match
        // again does not restart the stream.
        if (this.match == null || match == null || this.match.getId() != match.getId()) {
            this.match = match;
            if (this.match != null) {
                final int idMatch = this.match.getId();
                // A match without live TV is still stored as the selection, but the title and
                // stream stay as they were.
                if (match.isHasLiveTv()) {
                    binding.liveTv.titleView.setText(getString(R.string.text_versus_names, match.getHomeCompetitorName(), match.getAwayCompetitorName()));
                    loadLiveStream(idMatch);
                }
            } else {
                // A null match hides the player and shows the rotating loading indicator.
                showLoading();
            }
        }
    }

    private void showLoading() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.liveTv.container.setVisibility(View.GONE);

        // The rotation runs on the favourite image as the loading indicator.
        final Animation loadAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim);
        binding.favoriteImage.startAnimation(loadAnimation);
    }

    private void showEmptyState(boolean isEmpty) {
        // The proxy returns the ViewStub only until it is inflated, so inflation happens once.
        // Later calls only toggle visibility.
        final ViewStub stub = binding.stubView.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        if (binding.stubView.isInflated()) {
            binding.stubView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
