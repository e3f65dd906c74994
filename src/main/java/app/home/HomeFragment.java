/*
 * Shows the home screen as one RecyclerView fed by six view models, several of them chained: a
 * sports list from the home view model picks the selected entry, asks a section view model for its
 * matches, and that result fills the adapter. The fragment serves as every listener the adapter
 * takes, and routes stake taps to whichever view model owns the section's type code. The
 * cheque-redact flag switches stake handling to the redact manager and changes where match details
 * open. Data reloads on each resume, and a delayed scroll with a favorite animation can run once
 * the adapter has loaded.
 */
package app.home;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.CalendarReminder;
import app.core.SportsRepository;
import app.core.StakeLiveData;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.Animations;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.home.banner.TopBannerViewModel;
import com.selvetia.totogaming.application.home.expert.HomeExpertSportsViewModel;
import com.selvetia.totogaming.application.home.lasttenminutebets.LastTenMinuteBetsViewModel;
import com.selvetia.totogaming.application.home.multibet.MultiBetViewModel;
import com.selvetia.totogaming.application.home.sport.HomeSportViewModel;
import com.selvetia.totogaming.application.home.viewmodel.HomeViewModel;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.base.ui.BaseActivityFragment;
import app.binding.HomeBinding;
import app.calendar2.MatchClickListener;
import app.home.animation.AnimationState;
import app.home.animation.BetAnimationFragment;
import app.jackpot.JackpotClient;
import app.jackpot2.JackpotListFragment;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.UrlProvider;
import app.util.UserStatus;
import app.util.ViewUtils;
import app.util2.IntBooleanCallback;

import app.actions.OnItemActionListener;
import app.actions.OnRefreshListener;

import listeners.ProgressListener;

import home.AnnounceHandler;
import app.listeners.EventClickListener;
import app.callbacks.HomeStateListener;
import app.callbacks.OddValue;

import betting.BetClickHandler;
import app.stakes.StakeClickListener;

import app.cards.CardItemListener;
import cards.ItemClickHelper;

import java.util.List;

public class HomeFragment extends BaseActivityFragment<HomeBinding>
        implements EventClickListener,
        HomeAdapter.StakeListener,
        BetClickHandler,
        StakeClickListener,
        CardItemListener,
        AnnounceHandler,
        HomeStateListener,
        MatchClickListener,
        OnItemActionListener,
        HomeAdapter.SelectionListener,
        IntBooleanCallback,
        OddValue,
        OnRefreshListener {

    /**
     * Read from the arguments in onViewCreated before initViewModels runs, because the live
     * setting and every section load below take this flag.
     */
    protected boolean isFromChequeRedact;

    protected HomeViewModel homeViewModel;
    private TopBannerViewModel topBannerViewModel;
    private HomeSportViewModel sportViewModel;
    private LastTenMinuteBetsViewModel lastTenMinuteBetsViewModel;
    private HomeExpertSportsViewModel expertSportsViewModel;
    private MultiBetViewModel multiBetViewModel;
    /**
     * Built once together with the binding, so it keeps its sections when the view is re-created.
     */
    private HomeAdapter adapter;
    /**
     * Receives the show-more request; cleared in onDestroy so the fragment stops holding it.
     */
    private ProgressListener pageListener;
    /**
     * Guards against several scrolls being posted, since four of the apply methods call
     * scheduleScrollToView; it is reset only when the posted call finds the view gone.
     */
    private boolean isAnimationScheduled;

    /**
     * The flag is read back from the arguments in onViewCreated, so it survives re-creation.
     */
    public static HomeFragment newInstance(boolean isFromChequeRedact) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPageListener(ProgressListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is reused when it already exists, so the adapter and layout manager are set
        // up only on the first view creation.
        if (binding == null) {
            binding = HomeBinding.inflate(inflater, container, false);
            // The fragment implements all the listener interfaces the adapter takes, so the same
            // instance fills every argument.
            adapter = new HomeAdapter(this, this, this, this, this, this, this, this, this, this, this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is off so the outer scroll view, which scrollToView drives, does
            // the scrolling.
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isFromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }
        initViewModels();
    }

    @Override
    public void onDestroy() {
        // Each view model may still be null if the view was destroyed before onViewCreated ran.
        if (homeViewModel != null) {
            homeViewModel.unsubscribeFromAll();
            homeViewModel.removeObservers(this);
        }
        if (sportViewModel != null) {
            sportViewModel.unsubscribeFromAll();
            sportViewModel.removeObservers(this);
        }
        if (expertSportsViewModel != null) {
            expertSportsViewModel.unsubscribeFromAll();
            expertSportsViewModel.removeObservers(this);
        }
        if (multiBetViewModel != null) {
            multiBetViewModel.unsubscribeFromAll();
            multiBetViewModel.removeObservers(this);
        }
        if (lastTenMinuteBetsViewModel != null) {
            lastTenMinuteBetsViewModel.unsubscribeFromAll();
            lastTenMinuteBetsViewModel.removeObservers(this);
        }
        pageListener = null;
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
    }

    protected void initViewModels() {
        // Each provider is scoped to this fragment, so the view models outlive a view re-creation,
        // while the observers below are tied to the view lifecycle and drop with it.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        sportViewModel = new ViewModelProvider(this).get(HomeSportViewModel.class);
        lastTenMinuteBetsViewModel = new ViewModelProvider(this).get(LastTenMinuteBetsViewModel.class);
        expertSportsViewModel = new ViewModelProvider(this).get(HomeExpertSportsViewModel.class);
        multiBetViewModel = new ViewModelProvider(this).get(MultiBetViewModel.class);
        topBannerViewModel = new ViewModelProvider(this).get(TopBannerViewModel.class);

        homeViewModel.setLive(isFromChequeRedact);
        topBannerViewModel.loadTopBanner();

        observeViewModel(homeViewModel);
        // Jackpots load only when the user status allows them; the completion handler set next
        // repeats the same check and load later.
        if (UserStatus.isJackpotShown()) {
            homeViewModel.loadJackpots();
        }
        JackpotClient.getInstance().setCompletionHandler(this::refreshForLoggedInUser);
        topBannerViewModel.getAnnouncesLiveData().observe(getViewLifecycleOwner(), this::applyAnnounces);
        homeViewModel.getTopSports().observe(getViewLifecycleOwner(), this::applyTopSports);
        homeViewModel.getItems().observe(getViewLifecycleOwner(), this::applyMatches);
        // Second link of a chain: applyTopSports asks this view model for matches, and its result
        // arrives here.
        sportViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::applyMatchesAndRefresh);
        homeViewModel.getLastTenMinuteSports().observe(getViewLifecycleOwner(), this::loadLastTenMinuteBets);
        lastTenMinuteBetsViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::applyLastTenMinuteMatches);
        homeViewModel.getSportsData().observe(getViewLifecycleOwner(), this::applyExpertSports);
        // applyExpertSports asks for favorites, whose result lands here, and it also starts the
        // multi-bet load that feeds the next two observers.
        expertSportsViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::applyExpertMatches);
        multiBetViewModel.getBetCountLiveData().observe(getViewLifecycleOwner(), this::applyMultiBetCount);
        multiBetViewModel.getMultiBetDataLiveData().observe(getViewLifecycleOwner(), this::applyMultiBetOfTheDay);
        AppLiveData.getInstance().getJackpots().observe(getViewLifecycleOwner(), this::applyItemList);
        SportsRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::applyUpdateEvent);
        AppState.getInstance().getStateData().observe(getViewLifecycleOwner(), this::applyFavoriteUpdate);
        // Called after every observer is registered, so any data it pushes reaches them.
        SportsRepository.getInstance().checkDataLoaded();
    }

    /**
     * The pair holds the favorite flag first and a match id second; the change is applied to the
     * five match lists the adapter holds.
     */
    private void applyFavoriteUpdate(Pair<Boolean, Integer> data) {
        updateMatchFavorites(adapter.getPrematchMatches(), data);
        updateMatchFavorites(adapter.getOutrightMatches(), data);
        updateMatchFavorites(adapter.getMultiBetSelection(), data);
        updateMatchFavorites(adapter.getMultiBetMatches(), data);
        updateMatchFavorites(adapter.getLiveMatches(), data);
    }

    private void refreshForLoggedInUser() {
        if (UserStatus.isJackpotShown()) {
            homeViewModel.loadJackpots();
        }
    }

    /**
     * Overridable so a subclass can change what is cleared before each reload.
     */
    protected void refreshHomeData() {
        homeViewModel.clearMatches();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHomeData();
        homeViewModel.loadData(isFromChequeRedact);
    }

    @Override
    public void onStop() {
        // Observers and live updates stop while paused and are set up again by loadData in
        // onResume.
        homeViewModel.removeObservers(this);
        homeViewModel.unsubscribeFromAll();
        super.onStop();
    }

    @Override
    public void onFavoritesChanged(int favoritesCount, String guid) {
        // The null check covers a callback that arrives before initViewModels has run.
        if (homeViewModel != null) {
            homeViewModel.selectStakeByHeadToHeadId(favoritesCount, guid);
        }
    }

    @Override
    public void onJackpotClick(int gameId) {
        JackpotListFragment fragment = JackpotListFragment.newInstance(gameId);
        // Opens the jackpot list in the event child container, passing true for the back-stack
        // flag.
        FragmentNavigator.showFragmentAt(fragment, requireActivity().getSupportFragmentManager(), R.id.event_child_container, true, 2);
    }

    @Override
    public void onMultiBetTabSelected(int gameId) {
        // The section is collapsed before the new selection is requested.
        adapter.collapseSection(10);
        multiBetViewModel.selectMultiBet(gameId);
    }

    @Override
    public void onItemClick(View view, int gameId) {
        ItemClickHelper.handleClick(this, view, gameId);
    }

    @Override
    public void onSportClick(TopSport sport, int productId) {
        // The product ids use the same codes as the stake dispatchers at the end of the class (4
        // sports, 6 last ten minutes, 8 expert); any other id does nothing.
        switch (productId) {

            case 8:
                adapter.collapseSection(productId);
                expertSportsViewModel.loadFavorites(sport.getId(), isFromChequeRedact);

                break;
            case 6:
                adapter.collapseSection(productId);
                lastTenMinuteBetsViewModel.loadLastTenMinuteBets(sport.getId(), isFromChequeRedact);
                break;
            case 4:
                adapter.collapseSection(productId);
                sportViewModel.loadTopPrematches(sport.getId(), isFromChequeRedact);
                break;
        }
    }

    private void applyAnnounces(List<Announce> announces) {
        adapter.setAnnounces(announces);
        scheduleScrollToView();
    }

    private void applyItemList(List items) {
        adapter.setJackpots(items);
    }

    private void applyTopSports(List<TopSport> sports) {
        adapter.setLiveSports(sports);
        // The adapter's stored selection is used as an index into the new list; with four sports
        // and selection 2, the matches of the sport at index 2 load, while selection 5 loads
        // nothing.
        int gameId = adapter.getSelectedStake(3);
        if (!CollectionUtils.isNullOrEmptyList(sports) && gameId < sports.size()) {
            sportViewModel.loadTopPrematches(sports.get(gameId).getId(), isFromChequeRedact);
        }
        scheduleScrollToView();
    }

    private void applyMatches(List<BaseData> baseData) {
        adapter.setLiveMatches(baseData);
        scheduleScrollToView();
    }

    private void applyMatchesAndRefresh(List<BaseData> baseData) {
        // Tells the home view model that the sport matches have arrived before the adapter gets
        // them.
        homeViewModel.onSportMatchesLoaded();
        adapter.setPrematchMatches(baseData);
        scheduleScrollToView();
    }

    private void loadLastTenMinuteBets(List<TopSport> topSports) {
        adapter.setPrematchSports(topSports);
        // Same index check as applyTopSports; the result arrives in applyLastTenMinuteMatches.
        int gameId = adapter.getSelectedStake(5);
        if (!CollectionUtils.isNullOrEmptyList(topSports) && gameId < topSports.size()) {
            lastTenMinuteBetsViewModel.loadLastTenMinuteBets(topSports.get(gameId).getId(), isFromChequeRedact);
        }
    }

    private void applyLastTenMinuteMatches(List<BaseData> baseData) {
        homeViewModel.onLastTenMinuteLoaded();
        adapter.setOutrightMatches(baseData);
    }

    private void applyExpertSports(List<TopSport> topSports) {
        adapter.setOutrightSports(topSports);
        int gameId = adapter.getSelectedStake(7);
        if (!CollectionUtils.isNullOrEmptyList(topSports) && gameId < topSports.size()) {
            expertSportsViewModel.loadFavorites(topSports.get(gameId).getId(), isFromChequeRedact);
        }
        // Runs on every sports-data update, whether or not an expert load was started above.
        multiBetViewModel.loadMultiBets();
    }

    private void applyExpertMatches(List<BaseData> baseData) {
        adapter.setMultiBetMatches(baseData);
    }

    private void applyMultiBetCount(int matchesCount) {
        adapter.setSelectedIndex(matchesCount);
        int filterType = adapter.getSelectedStake(9);
        // With three multi-bets and a stored selection of 1, multi-bet 1 is selected; a count of 0
        // selects nothing.
        if (matchesCount > 0 && filterType < matchesCount) {
            multiBetViewModel.selectMultiBet(filterType);
        }
    }

    private void applyMultiBetOfTheDay(List<BaseData> baseData) {
        // The response comes from the view model, while the match list comes from the observed
        // value.
        MultiBetOfTheDayResponse data = multiBetViewModel.getMultiBetOfTheDay();
        adapter.setMultiBetOfTheDay(data, baseData);
    }

    private void scheduleScrollToView() {
        AnimationState animation = AppConfig.getInstance().getAnimation();
        // Runs only while at least one of the two animation flags is still not done, and only once
        // the adapter reports it has loaded.
        if (!animation.isMelveDorAnimDone() || !animation.isFavoriteAnimDone()) {
            if (adapter.isLoaded() && !isAnimationScheduled) {
                isAnimationScheduled = true;
                // The child at index 3 is taken now, at scheduling time, not when the delayed call
                // runs one second later.
                View view = binding.recyclerView.getChildAt(3);
                binding.getRoot().postDelayed(() -> scrollToView(view, animation), 1000);
            }
        }
    }

    private void scrollToView(View view, AnimationState animation) {
        if (binding != null) {
            // The target is the child's screen Y minus the list's screen Y, so a child at 900 in a
            // list at 200 scrolls the outer view to 700.
            int y = ViewUtils.getYOnScreen(view) - ViewUtils.getYOnScreen(binding.recyclerView);
            binding.scrollView.smoothScrollTo(0, y);
            showFavoriteAnimation(animation.isMelveDorAnimDone());
        } else {
            // The view went before the call ran, so the next view may schedule it again.
            isAnimationScheduled = false;
        }
    }

    private void showFavoriteAnimation(boolean showMelveDorLayout) {
        // isAdded and the activity null check keep the animation from opening after the fragment
        // has left its activity.
        if (isAdded()) {
            FragmentActivity parent = getActivity();
            if (parent != null) {
                // Mode 2 shows the quick-bet layout, which leads on to the favorite one; mode 3 shows
                // only the favorite part.
                BetAnimationFragment fragment = BetAnimationFragment.newInstance(R.layout.layout_favorite_animation_new, showMelveDorLayout ? 3 : 2);
                FragmentNavigator.showFragmentAt(fragment,
                        parent.getSupportFragmentManager(),
                        R.id.content_holder_full,
                        true,
                        Animations.DEFAULT);
            }
        }
    }

    @Override
    public void onAnnounceClick(Announce model) {
        // An event id of 0 marks an announce that acts on a link; any other id opens its match,
        // when one is attached.
        if (model.getEventId() == 0) {
            if (getActivity() != null && URLUtil.isValidUrl(model.getActionParam())) {
                // A registration link is handled only when there is no user data: guest mode is
                // cleared and authentication opens; a logged-in user gets no action.
                if ("registration".equals(UrlProvider.lastPathSegment(model.getActionParam()))) {
                    if (AppConfig.getInstance().getUserData() == null) {
                        AppConfig.clearGuestMode(requireContext());
                        AuthenticationActivity.launchWithSection(requireContext(), 2);
                    }
                } else {
                    openInCustomTab(model.getActionParam());
                }
            }
        } else {
            Match match = model.getMatch();
            if (match != null) {
                onMatchClick(match);
            }
        }
    }

    public void openInCustomTab(String url) {
        androidx.browser.customtabs.CustomTabsIntent.Builder intentBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(getResources().getColor(R.color.status_bar_color));
        intentBuilder.setShowTitle(true);
        androidx.browser.customtabs.CustomTabsIntent customTabsIntent = intentBuilder.build();
        // Launches with the fragment's context, so it needs the fragment to be attached.
        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
    }

    @Override
    public void onShowMoreClick() {
        if (pageListener != null) {
            pageListener.onPositionChanged(2);
        }
    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity parent = getActivity();
        if (parent != null) {
            FragmentManager manager = parent.getSupportFragmentManager();
            // In cheque-redact mode the details open in the redact child container; otherwise in
            // the event child container.
            int resId = isFromChequeRedact ? R.id.child_container_cheque_redact : R.id.event_child_container;
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceFromCheque(isFromChequeRedact, match.getId());
            // The details fragment reports back to this fragment through the live-tab listener.
            fragment.setLiveTabListener(this);
            FragmentNavigator.showFragmentAt(fragment, manager, resId, true, 2);
        }
    }

    @Override
    public boolean onStakeLongClick(View view, Stake stake, boolean isFromCheque) {
        // In cheque-redact mode a long press is refused and reports false.
        if (isFromChequeRedact) return false;
        // This call takes the boolean flag and returns a result, so it resolves to an addStake
        // overload other than the int-keyed void method in this class.
        return addStake(stake, isFromCheque);
    }

    private void applyUpdateEvent(UpdateEvent updateEvent) {
        homeViewModel.onMatchUpdate(updateEvent);
    }

    @Override
    public void onValueChanged(int favoritesCount, boolean isFavorite) {
        // The favorite change goes to four view models; the multi-bet and top banner ones are not
        // told.
        sportViewModel.setFavorite(isFavorite, favoritesCount);
        lastTenMinuteBetsViewModel.setFavorite(isFavorite, favoritesCount);
        expertSportsViewModel.setFavorite(isFavorite, favoritesCount);
        homeViewModel.setFavorite(isFavorite, favoritesCount);
    }

    private void updateMatchFavorites(List<BaseData> baseData, Pair<Boolean, Integer> data) {
        if (baseData != null) {
            for (BaseData baseData1 : baseData) {
                // Entries that are not Match are skipped; with data (true, 42), every Match with
                // id 42 is marked favorite.
                if (baseData1 instanceof Match && baseData1.getId() == data.second) {
                    ((Match) baseData1).setFavorite(data.first);
                }
            }
        }
    }

    @Override
    public void onAllMatchesClick(View view, int productId, int matchCount) {
        openEventFragment(productId, matchCount, this);
    }

    @Override
    public void onStakeClick(View view, Stake stake, int productId) {
        // Taps are ignored while a bet is in progress, and for null stakes or stakes with a factor
        // of zero or less.
        if (!getBetViewModel().isBetInProgress()) {
            if ((stake != null && stake.getFactor() > 0)) {
                StakeView stakeView;
                if (view instanceof StakeView) {
                    stakeView = (StakeView) view;
                } else {
                    // The tapped view may be the StakeView itself or a row holding one under
                    // view_stake; without one the tap is dropped.
                    stakeView = view.findViewById(R.id.view_stake);
                }
                if (stakeView == null) return;
                // The new state is the opposite of the view's current selection.
                boolean isSelected = !stakeView.isSelected();
                if (isFromChequeRedact) {
                    if (isSelected) {
                        // In redact mode the view shows whether the owning view model actually
                        // accepted the stake, not just the tap.
                        stakeView.setOddSelected(canAddStake(stake, productId));
                    } else {
                        ChequeRedactManager.getInstance().removeStake(stake);
                        // After removal the view is set from a fresh selection query, so it shows
                        // the real state.
                        stakeView.setOddSelected(isStakeSelected(stake, productId));
                    }
                } else {
                    stakeView.setOddSelected(isSelected);
                    if (isSelected) {
                        // The stake is tagged as coming from the home page before it is added.
                        stake.setFromPage("HOME_PAGE");
                        stake.setFromHome(true);
                        addStake(stake, productId);
                    } else {
                        removeStake(stake, productId);
                    }
                    StakeLiveData.postStake(stake);
                    // Refreshes the stake in every section, since the same stake can appear in
                    // several of them.
                    adapter.updateStakeEverywhere(stake);
                }
            }
        }
    }

    @Override
    public void onStakesUpdated(List<Stake> stakes) {
        if (!CollectionUtils.isNullOrEmptyList(stakes)) {
            for (Stake stake : stakes) {
                adapter.updateStakeEverywhere(stake);
            }
        }
    }

    @Override
    public void onSectionHeaderClick(View view, int productId) {
        if (homeViewModel != null) {
            homeViewModel.toggleSection(view, productId);
        }
    }

    @Override
    public void onReminderClick(View view, Match match) {
        CalendarReminder.toggleReminder(view, this, match);
    }

    // type: 0 top banner, 2 home page, 4 sports, 6 last ten minutes, 8 expert
    boolean canAddStake(Stake stake, int type) {
        // Unknown types return false, so the redact view stays unselected.
        switch (type) {
            case 4:
                return sportViewModel.tryAddStake(stake);
            case 6:
                return lastTenMinuteBetsViewModel.tryAddStake(stake);
            case 8:
                return expertSportsViewModel.tryAddStake(stake);
            case 2:
            case 0:
                return homeViewModel.tryAddStake(stake);
        }
        return false;
    }

    /**
     * Unknown types do nothing.
     */
    void removeStake(Stake stake, int type) {
        switch (type) {
            case 4:
                sportViewModel.removeStake(stake);
                break;
            case 6:
                lastTenMinuteBetsViewModel.removeStake(stake);
                break;
            case 8:
                expertSportsViewModel.removeStake(stake);
                break;
            case 2:
            case 0:
                homeViewModel.removeStake(stake);
                break;

        }
    }

    /**
     * Type 0 goes to the top banner view model here, while the other three dispatchers send 0 to
     * the home view model; this method toggles rather than only adds.
     */
    void addStake(Stake stake, int type) {
        switch (type) {
            case 2:
                homeViewModel.toggleStake(stake);
                break;
            case 4:
                sportViewModel.toggleStake(stake);
                break;
            case 6:
                lastTenMinuteBetsViewModel.toggleStake(stake);
                break;
            case 8:
                expertSportsViewModel.toggleStake(stake);
                break;
            case 0:
                topBannerViewModel.tryAddStake(stake);
                break;
        }
    }

    boolean isStakeSelected(Stake stake, int type) {
        switch (type) {
            case 4:
                return sportViewModel.isStakeSelected(stake);
            case 6:
                return lastTenMinuteBetsViewModel.isStakeSelected(stake);
            case 8:
                return expertSportsViewModel.isStakeSelected(stake);
            case 2:
            case 0:
                return homeViewModel.isStakeSelected(stake);
        }
        return false;
    }
}
