/*
 * Shows a horizontal strip of live sports above an expandable list of that sport's live
 * championships and their matches. onViewCreated reads the arguments, builds the sport strip and
 * the view model, and observes the repository's sports list. onSportsLoaded picks the current
 * sport and calls loadChampionships, which asks the view model for data. Results return through
 * getChampionshipsResult to showChampionships, which creates or refreshes the list adapter. Live
 * update events for the current sport are sent to the view model by update type. Stake taps follow
 * a cheque-redact path or a normal betslip path, chosen by isFromChequeRedact.
 */
package com.selvetia.totogaming.application.live.championship;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.RecyclerListFragment;
import app.binding.LiveMatchesFragmentBinding;
import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.ViewUtils;
import app.util2.IntBooleanCallback;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import adapters.ChampionshipListAdapter;
import app.listeners.EventClickListener;

import betting.BetClickHandler;
import app.stakes.StakeClickListener;

import observers.LiveDataObserver;

import app.cards.CardItemListener;

public final class LiveChampionshipsFragment extends RecyclerListFragment<LiveMatchesFragmentBinding> implements
        StakeView.OnStakeActionListener,
        CardItemListener,
        StakeClickListener,
        BetClickHandler,
        EventClickListener,
        IntBooleanCallback,
        SportSelectListener {

    /**
     * Created on the first championship data, not in onViewCreated; onViewCreated re-attaches it
     * to a recreated list when it already exists.
     */
    private ChampionshipListAdapter adapter;
    private SportsAdapter sportAdapter;
    private LiveChampionshipsViewModel viewModel;
    /**
     * Set to the parent count when the adapter is built, then raised or lowered by the
     * expand/collapse listener. With 3 groups, one collapse gives 2 and allCollapsed true;
     * expanding it again gives 3 == 3, so allCollapsed turns false.
     */
    private int expandedCount;
    private boolean allCollapsed;
    /**
     * Position of the highlighted sport in the strip; onSportSelected uses the old value to
     * repaint the row it deselects.
     */
    private int selectedSportIndex = 0;
    /**
     * Read from the arguments. It switches stake taps to ChequeRedactManager, picks the
     * cheque-redact container for match details and makes long clicks return false.
     */
    private boolean isFromChequeRedact;
    /**
     * Matched with contains() against each sport gid in findSportIndex, and compared for equality
     * with an update event's sport id in onLiveEventUpdate.
     */
    private String sportGid;
    private String sportName;
    private int sportId;

    /**
     * Registered through observeTabs in onViewCreated and removed in onDestroyView; only a
     * non-null true value triggers a reload.
     */
    private final Observer<Boolean> selectedObserver = selected -> reloadIfRequested(selected);
    /**
     * When true, the next championships result is dropped once and the flag is reset.
     */
    private boolean skipNextUpdate = false;

    /**
     * Routes a created event by its update type code to a view-model handler; any other code falls
     * through, but the match subscription below still runs for every event.
     */
    private void dispatchCreatedEvent(UpdateEvent update) {
        if (viewModel == null) {
            return;
        }
        switch (update.getUpdateType()) {
            case 22:
                viewModel.onChampionshipUpdate(update);
                break;
            case 33:
                viewModel.updateTournament(update);
                break;

        }
        viewModel.subscribeMatch(update.getMatchId());
    }

    /**
     * Links app-bar dragging and nested scrolling of the match list; applyFilterVisibility passes
     * !empty, so an empty list turns both off.
     */
    private void setProgressVisible(boolean visible) {
        ViewUtils.setAppBarDraggable(visible, binding.appBar);
        ViewCompat.setNestedScrollingEnabled(binding.matchesList, visible);
    }

    private void notifyAdapterChanged() {
        if (adapter != null) {
            // Does nothing until the first championship data has created the adapter.
            adapter.notifyParentDataSetChanged(true);
        }
    }

    /**
     * Results come back asynchronously through the getChampionshipsResult observer, not as a
     * return value.
     */
    private void loadChampionships() {
        if (viewModel != null) {
            viewModel.selectSport(sportGid, isFromChequeRedact);
        }
    }

    /**
     * Scans from the end, so when several gids contain gId the highest index wins. With gids "1"
     * and "11" and gId "1", index 1 is returned. When nothing matches, 0 is returned.
     */
    private int findSportIndex(String gId, List<Sport> sports) {
        for (int i = sports.size() - 1; i >= 0; i--) {
            final Sport sport = sports.get(i);
            if (sport.getGId() != null && sport.getGId().contains(gId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The fragment itself serves as four listeners. The lambda passes its four values by position,
     * so its second and third arguments become itemHeight and itemsCount in scrollToChampionship.
     */
    private void setupChampionshipAdapter(List<Championship> items) {
        adapter = new ChampionshipListAdapter(
                items,
                this,
                this,
                this,
                this,
                (top, count1, price, groupIndex) -> scrollToChampionship(top, count1, price, groupIndex)
        );
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int position) {
                int size = adapter.getParentList().size();
                expandedCount++;
                if (expandedCount == size) {
                    allCollapsed = false;
                }
            }

            @Override
            public void onParentCollapsed(int position) {
                expandedCount--;
                allCollapsed = true;
            }
        });
        // Emptiness changes of the adapter feed applyFilterVisibility, which toggles scrolling and
        // app-bar dragging.
        ViewUtils.observeEmptyState(adapter, this::applyFilterVisibility);
        setAdapter(adapter);
        // Counting starts from the full parent count, after setAdapter.
        expandedCount = adapter.getParentList().size();
    }

    private void setupSportAdapter(List<Sport> items) {
        // Only the first call builds the strip; later calls ignore items, and the real sports
        // arrive through setSports in onSportsLoaded.
        if (sportAdapter == null) {
            var recyclerView = binding.liveList;
            sportAdapter = new SportsAdapter(items, this);
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(horizontalLayout);
            recyclerView.setAdapter(sportAdapter);
        }
    }

    private void observeSelectedFilter() {
        if (viewModel != null) {
            // Mirrors the view model's loading-state value onto the filter button's selected
            // state.
            viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::updateFilterSelected);
        }
    }

    private void applyFilterVisibility(boolean empty) {
        setProgressVisible(!empty);
    }

    private void updateFilterSelected(Boolean selected) {
        binding.floatingButton.setSelected(selected);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public void onFavoriteClick(View view, int adapterPosition) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, adapterPosition);
        }
    }

    @Override
    public void onValueChanged(int position, boolean checked) {
        if (viewModel != null) {
            viewModel.applyFavorite(checked, position);
        }
    }

    @Override
    public void onMarketClick(int matchId, String marketGId) {
        if (viewModel != null) {
            viewModel.selectStakeByHeadToHeadId(matchId, marketGId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A binding kept from an earlier creation is reused, so its root view is returned again.
        if (binding == null) {
            binding = LiveMatchesFragmentBinding.inflate(inflater, container, false);
        }
        FragmentActivity parentActivity = getActivity();
        // A screen view is logged each time onCreateView runs while an activity is attached.
        if (parentActivity != null) {
            AppAnalytics.logScreenView(BetEventParams.newBuilder()
                    .setSearchKey(LiveChampionshipsFragment.class.getSimpleName())
                    .setActivity(parentActivity).build());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // Detaches this fragment's observers and clears the view model's matches before the
            // fragment is destroyed.
            viewModel.removeObservers(this);
            viewModel.clearMatches();
        }
        super.onDestroy();
    }

    private void reloadIfRequested(Boolean shouldReload) {
        if (shouldReload != null && shouldReload) {
            loadChampionships();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super so the tabs observer cannot fire against a destroyed view.
        removeTabsObserver(selectedObserver);
        super.onDestroyView();
    }

    @Override
    public boolean onStakeLongClick(View view, Stake stake, boolean isSelected) {
        // In cheque-redact mode the long click is reported as not handled; otherwise addStake's
        // result is returned.
        if (isFromChequeRedact) {
            return false;
        }
        return addStake(stake, isSelected);
    }

    @Override
    public void onSportSelected(Sport sport, int index) {
        // A second tap on the selected sport is ignored. Otherwise both the old and the new row
        // are repainted, the sport fields are updated and championships are reloaded.
        if (selectedSportIndex == index) {
            return;
        }
        sportAdapter.notifyItemChanged(selectedSportIndex);
        selectedSportIndex = index;
        sportAdapter.notifyItemChanged(selectedSportIndex);
        sportId = sport.getId();
        sportGid = sport.getGId();
        sportName = sport.getName();

        loadChampionships();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
            // The detail screen goes into the cheque-redact container when opened from that page,
            // and into the event container otherwise.
            final int containerId = isFromChequeRedact
                    ? R.id.child_container_cheque_redact
                    : R.id.event_child_container;
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceFromCheque(isFromChequeRedact, match.getId());
            fragment.setLiveTabListener(this);
            FragmentNavigator.showFragmentAt(fragment, fragmentManager, containerId, true, 2);
        }
    }

    @Override
    public void onStakeClick(View v, Stake stake) {
        // Taps are ignored while a bet is in progress, and also for null stakes or stakes whose
        // factor is not above zero.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (viewModel != null && stake != null && stake.getFactor() > 0.0) {
            StakeView stakeView = (StakeView) v;
            // The target state: the inverse of what the view shows now.
            final boolean isSelected = !stakeView.isSelected();
            if (isFromChequeRedact) {
                if (isSelected) {
                    // The view is marked selected only if tryAddStake accepts the stake, so a
                    // rejected add stays unselected.
                    stakeView.setOddSelected(viewModel.tryAddStake(stake));
                } else {
                    ChequeRedactManager.getInstance().removeStake(stake);
                    // After removal the view asks the view model again instead of assuming the
                    // stake is deselected.
                    stakeView.setOddSelected(viewModel.isStakeSelected(stake));
                }
            } else {
                // The view is updated before the view model. Both add and remove end with the
                // stake posted through StakeLiveData.
                stakeView.setOddSelected(isSelected);
                if (isSelected) {
                    stake.setFromPage("LIVE_PAGE");
                    viewModel.toggleStake(stake);
                } else {
                    viewModel.removeStake(stake);
                }
                StakeLiveData.postStake(stake);
            }
        }
    }

    @Override
    public void onMoreClick(View anchor, int id, int moreCount) {
        openEventFragment(id, moreCount, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            // Drops all live subscriptions once the fragment is no longer visible.
            viewModel.sendUnsubscribeAll();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            sportGid = bundle.getString("sport_gid_key");
            sportName = bundle.getString("sport_name_key");
            isFromChequeRedact = bundle.getBoolean("is_from_cheque_redact_page_key");
            // The arguments are cleared after reading. On a later onViewCreated the cleared bundle
            // yields null for both names and false for the flag.
            bundle.clear();
        }

        // Starts with an empty strip; onSportsLoaded supplies the sports.
        setupSportAdapter(new ArrayList<>());
        setupLinearList(binding.matchesList, false, false);
        if (adapter != null) {
            // Re-attaches an adapter kept from an earlier view to the newly inflated list.
            setAdapter(adapter);
        }

        setupViewModel();
        observeSelectedFilter();
        binding.floatingButton.setOnClickListener(LiveChampionshipsFragment::toggleFilterSettings);

        binding.setTitle(getString(R.string.title_top_live_events));
        if (sportName != null) {
            binding.setSubtitle(sportName);
        }
        sendPageAction(0, this);
        observeTabs(this, selectedObserver);
        // Live update events from the repository; onLiveEventUpdate filters them by the current
        // sport.
        SportsRepository.getInstance().getUpdateEvents()
                .observe(getViewLifecycleOwner(), update -> onLiveEventUpdate(update));

        RecyclerView.ItemAnimator itemAnimator = binding
                .matchesList
                .getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Each pair carries a favorite flag first and a match id second.
        AppState.getInstance()
                .getStateData()
                .observe(getViewLifecycleOwner(), (pair) -> updateFavoriteStatus(pair));
    }

    /**
     * Only the repository is told here. The button's own selected state is set later by
     * updateFilterSelected and onFilterChanged.
     */
    private static void toggleFilterSettings(View button) {
        final boolean selected = !button.isSelected();
        SportsRepository.getInstance().setLiveTvOnly(selected);
    }

    /**
     * Sets the favorite flag on every match with the given id, across all championships in the
     * adapter.
     */
    private void updateFavoriteStatus(Pair<Boolean, Integer> changedMatchStatus) {
        if (adapter != null && adapter.getChampionships() != null) {
            for (Championship championship : adapter.getChampionships()) {
                for (Match match : championship.getAllMatches()) {
                    if (match.getId() == changedMatchStatus.second) {
                        match.setFavorite(changedMatchStatus.first);
                    }
                }
            }
        }
    }

    private void onSportsLoaded(List<Sport> response) {
        // A null or empty sports list leaves the current state unchanged.
        if (!CollectionUtils.isNullOrEmptyList(response)) {
            setupSportAdapter(new ArrayList<>());
            // With no sport chosen yet, the first sport is the default.
            if (sportGid == null) {
                sportGid = response.get(0).getGId();
                sportName = response.get(0).getName();
            }
            // The fields are re-read from the matched entry, so a partial gid is replaced by the
            // full one. With sportGid "abc" matching "abc-1" at index 2, sportGid becomes "abc-1"
            // and selectedSportIndex becomes 2.
            final int index = findSportIndex(sportGid, response);
            sportGid = response.get(index).getGId();
            sportName = response.get(index).getName();
            sportId = response.get(index).getId();
            selectedSportIndex = index;
            sportAdapter.setSelected(index);
            binding.liveList.scrollToPosition(index);
            sportAdapter.setSports(response);
            loadChampionships();
        }
    }

    private void onChampionshipsLoaded(List<Championship> response) {
        // A pending skip drops this one result and resets the flag.
        if (skipNextUpdate) {
            skipNextUpdate = false;
            return;
        }
        if (response != null) {
            showChampionships(response);
        } else {
            // A null result is shown as an empty list, so the empty view appears and loading ends.
            showChampionships(new ArrayList<>());
        }
    }

    /**
     * Refreshes the view model's matches with the new filter value and mirrors it on the button.
     */
    private void onFilterChanged(Boolean selected) {
        viewModel.refreshMatches(selected);
        binding.floatingButton.setSelected(selected);
    }

    private void onChampionshipUpdated(Championship championship) {
        // Ignored while the fragment is detached or the championship is null. With no adapter yet,
        // one is built around this single championship before the update is applied.
        if (isAdded() && championship != null) {
            if (adapter == null) {
                List<Championship> championships = new ArrayList<>();
                championships.add(championship);
                setupChampionshipAdapter(championships);
            }
            adapter.updateChampionship(championship);
            notifyAdapterChanged();
        }
    }

    /**
     * Only the cheque-redact flag is stored; the sport keys are absent, so the first loaded sport
     * is chosen.
     */
    public static LiveChampionshipsFragment newInstance(boolean isFromChequeRedact) {
        LiveChampionshipsFragment liveChampionshipsFragment = new LiveChampionshipsFragment();
        Bundle bundle = new Bundle(4);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        liveChampionshipsFragment.setArguments(bundle);
        return liveChampionshipsFragment;
    }

    private void scrollToChampionship(int top, int itemHeight, int itemsCount, int groupIndex) {
        // -1 disables the scroll. Example: itemHeight 900, itemsCount 100, navigation y 1100 gives
        // 900 + 300 = 1200 > 1100, so it scrolls. With 4 matches in the group it goes to position
        // top + 4 and scrolls by 100 * 4 = 400.
        if (getBottomNavigationY() != -1) {
            if ((itemHeight + (itemsCount * 3)) > getBottomNavigationY()) {
                if (adapter != null) {
                    final int matchesCount = adapter.getParentList().get(groupIndex).getChildList().size();
                    int adapterPosition = top + matchesCount;
                    int heightToBeScrolled = itemsCount * matchesCount;
                    ScrollHelper.scrollViewBy(binding.matchesList, heightToBeScrolled, adapterPosition);
                }
            }
        }
    }

    private void onLiveEventUpdate(UpdateEvent event) {
        // Only live events for the current sport with a type other than 11 are handled, and only
        // once the adapter exists. The view model republishes its current data before the event is
        // dispatched.
        if (event.isLive() && adapter != null && event.getSportId().equals(sportGid) && event.getUpdateType() != 11) {
            if (viewModel != null) {
                viewModel.getLoadingState();
                viewModel.publishCurrentData();
            }
            if (event.isCreated()) {
                dispatchCreatedEvent(event);
            } else {
                handleUpdatedEvent(event);
            }
        }
    }

    /**
     * Non-created events remove a championship, tournament or match by type code. The adapter is
     * refreshed even when the code matches none of them.
     */
    private void handleUpdatedEvent(UpdateEvent event) {
        if (viewModel == null) {
            return;
        }
        switch (event.getUpdateType()) {
            case 22:
                viewModel.removeChampionship(event);
                break;
            case 33:
                viewModel.removeTournament(event);
                break;
            case 44:
                viewModel.removeMatch(event);
                break;
        }
        if (adapter != null) {
            adapter.notifyParentDataSetChanged(true);
        }
    }

    private void setEmptyViewVisible(boolean isVisible) {
        // The stub is inflated on the first call. After that the binding's getViewStub returns
        // null, and only the visibility is toggled.
        ViewStub viewStub = binding.includedHeader.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (binding.includedHeader.isInflated()) {
            binding.includedHeader.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        // The view model is scoped to this fragment, but the observers are bound to the view
        // lifecycle, so they are registered again each time a view is created.
        viewModel = new ViewModelProvider(this).get(LiveChampionshipsViewModel.class);
        SportsRepository.getInstance()
                .getSportsLiveData()
                .observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getChampionshipsResult().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::onChampionshipsLoaded));
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onFilterChanged);
        viewModel.getSelectedChampionship().observe(getViewLifecycleOwner(), this::onChampionshipUpdated);
        observeViewModel(viewModel);
    }

    private void showChampionships(List<Championship> championships) {
        // The adapter is only touched when isAdded() holds, but the empty view and loading state are
        // always updated.
        if (isAdded()) {
            if (adapter == null) {
                setupChampionshipAdapter(championships);
            } else {
                adapter.setChampionships(championships);
            }
            notifyAdapterChanged();
        }
        // An empty list shows the header stub; loading always ends here.
        setEmptyViewVisible(championships.isEmpty());
        setLoading(false);
    }

}
