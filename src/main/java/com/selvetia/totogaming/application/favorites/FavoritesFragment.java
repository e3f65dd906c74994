/*
 * A screen of the user's favorites: matches grouped by sport in a FavoritesAdapter, and favorite
 * tournaments in a centered carousel. A fragment-scoped view model pushes sports and tournaments
 * through LiveData into onSportsLoaded and onFavoritesLoaded. The fragment is also the listener
 * for every adapter callback, turning them into view-model calls or navigation. Data reloads on
 * resume and whenever the tabs loading LiveData reports true. Removing a favorite shows an undo
 * snackbar. onViewCreated builds views, observers and the unread-chat badge in a fixed order, and
 * onDestroyView undoes them.
 */
package com.selvetia.totogaming.application.favorites;

import app.core.AppConfig;
import app.core.CalendarReminder;
import app.core.StakeLiveData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.chat.LiveChatManager;
import app.base.ui.RecyclerListFragment;
import app.binding.FavoritesFragmentBinding;
import app.binding.ToolbarMainBinding;
import app.calendar2.MatchClickListener;
import app.listener.SelectionListener;
import app.util.FavoritesManager;
import app.util.FragmentNavigator;
import app.util.RecyclerCenterHelper;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.google.android.material.snackbar.Snackbar;

import app.listeners.EventClickListener;
import betting.BetClickHandler;
import app.stakes.StakeClickListener;
import app.cards.CardItemListener;

import java.util.ArrayList;
import java.util.List;

import app.tournament2.TournamentAdapter;
import app.tournament2.TournamentListener;

public final class FavoritesFragment extends RecyclerListFragment<FavoritesFragmentBinding> implements
        CardItemListener,
        StakeView.OnStakeActionListener,
        EventClickListener,
        SelectionListener, TournamentListener, BetClickHandler, StakeClickListener, MatchClickListener {

    /**
     * Scoped to this fragment, not its view, so it outlives view recreation while the observers
     * below are re-added.
     */
    private FavoritesMatchesViewModel viewModel;

    /**
     * The last sport-matches child opened here; onViewCreated and onDestroyView tell it about
     * navigation so it can pause and resume.
     */
    private SportMatchesFragment matchesFragment;

    private FavoritesAdapter favoritesAdapter;

    private TournamentAdapter topTournamentAdapter;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    private void onSportsLoaded(List<Sport> list) {
        // A null emission becomes an empty list, so the adapter is still created or cleared and
        // the empty view is still re-checked.
        updateSports(list != null ? list : new ArrayList<>());
        updateEmptyView();
    }

    private final Observer<Boolean> loadingObserver = loading -> {
        // Only a true value triggers a reload; false or null is ignored.
        if (null != loading && loading) refreshFavorites();
    };

    private final Observer<Integer> unreadCountObserver =
            unreadCount -> {
                // The unread-count LiveData can fire after the view is destroyed, so the binding is
                // checked first.
                if(binding != null && unreadCount != null) {
                    binding.toolbar.setBadgeCount(unreadCount);
                    if(getActivity() instanceof MainActivity) {
                        ((MainActivity)getActivity()).refreshDrawerMenu2();
                    }
                }
            };

    /**
     * Update Favorite List
     */
    private void updateSports(List<Sport> list) {
        // Skips adapter work when isAdded() is false, but the loading indicator is still turned off
        // below.
        if (isAdded()) {
            if (list != null)
                for (Sport sport : list) {
                    // Children are rebuilt before the adapter sees the list, since the adapter
                    // reads each sport's child list for view types.
                    sport.updateChildList();
                }
            // The adapter is reused across loads; onDestroyView nulls it so a recreated view gets a fresh
            // adapter bound to the new list.
            if (null != favoritesAdapter) {
                favoritesAdapter.setSports(list);
            } else {
                setupAdapter(list);
            }
        }
        setLoading(false);
    }

    private void setupAdapter(List<Sport> list) {
        favoritesAdapter = new FavoritesAdapter(list,
                this, this, this,
                this, this, this);
        setAdapter(favoritesAdapter);
    }

    private void observeUnreadCount() {
        // Shows the current count at once, because the observer below only updates on later
        // changes.
        binding.toolbar.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        LiveChatManager.getInstance().observeUnreadCount(this, unreadCountObserver);
    }

    /**
     * Update Favorite Tournament List
     */
    private void bindTopTournaments(List<TopTournament> list) {
        if (null == list) {
            // A null list leaves the carousel and the empty view as they were.
            return;
        }
        if (null == topTournamentAdapter) {
            // Built on first data only; the carousel setup and its centered padding are applied to
            // matchesList just once.
            topTournamentAdapter = new TournamentAdapter(FavoritesFragment.this);
            RecyclerCenterHelper.setupCenterZoomList(binding.matchesList, topTournamentAdapter);
            RecyclerCenterHelper.applyCenteredPadding(requireActivity(), binding.matchesList);
        }
        topTournamentAdapter.replaceItems(list);
        updateEmptyView();
    }

    private void initViews() {
        final ToolbarMainBinding header = binding.toolbar;
        header.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        // Balance visibility follows the verification check on this context.
        header.setShowBalance(UserStatus.needsEmailOrPhoneVerification(getContext()));
        header.logoImage.setOnClickListener(this::onBackClick);
        header.setUserData(AppConfig.getInstance().getUserData());
        setupLinearList(binding.favoritesList, false, false);

        // The loading observer is tied to this fragment and removed again in onDestroyView.
        observeTabs(this, loadingObserver);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Restores a tournament removed from favorites (undo action)
     */
    private void onTournamentUnfavorited(TopTournament tournament, View undoView) {
        // Re-adds the tournament, then reloads so both lists show it again; the undo view is not
        // used.
        viewModel.favoriteTournament(tournament);
        refreshFavorites();
    }

    /**
     * Restores a match removed from favorites (undo action)
     */
    private void onMatchUnfavorited(int matchId, View undoView) {
        // Undo path: re-favorites the match through the view model and reloads the lists.
        viewModel.favoriteMatch(undoView, matchId);
        refreshFavorites();
    }

    private void onFavoritesLoaded(List favoriteMatches) {
        // Despite the parameter name, this list comes from the top-tournaments LiveData and fills
        // the carousel.
        bindTopTournaments(favoriteMatches);
        setLoading(false);
    }

    @Override
    protected void setLoading(boolean showLoading) {
        binding.loadingContainer.setLoading(showLoading);
    }

    private void updateEmptyView() {
        // The empty section shows only when there are no favorite matches and no favorite
        // tournaments at all.
        if (FavoritesManager.getFavoriteMatchIds().isEmpty() && FavoritesManager.getFavoriteTournamentIds().isEmpty()) {
            ViewStub viewStub = binding.tabsSection.getViewStub();
            // A non-null stub means the section has not been inflated yet; inflating makes it
            // appear, and later calls just toggle visibility.
            if (null != viewStub) {
                if (!binding.tabsSection.isInflated()) {
                    viewStub.inflate();
                }
            } else {
                if (binding.tabsSection.isInflated())
                    binding.tabsSection.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            // When favorites exist the section is hidden, but only if it was ever inflated.
            if (binding.tabsSection.isInflated())
                binding.tabsSection.getRoot().setVisibility(View.GONE);
        }
    }

    private void goBack() {
        requestBack();
    }

    private void refreshFavorites() {
        // No reload before the view model exists or while isAdded() is false.
        if (isAdded() && null != viewModel) {
            viewModel.refresh();
        }
    }

    @Override
    public void onSportChanged(int sportId, String sportName) {
        // Forwards the sport id and name to the view model's head-to-head stake selection.
        if (null != viewModel) viewModel.selectStakeByHeadToHeadId(sportId, sportName);
    }

    @Override
    public void onSelectionChanged(int id, boolean expand) {
        // Records a sport group's expansion in the view model; the adapter reports the state after
        // the toggle.
        if (null != viewModel) viewModel.setSportExpanded(id, expand);
    }

    @Override
    public void onTournamentSelected(String sportIdStr) {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // The reference is kept so that returning to this screen and tearing it down can
            // notify the child fragment.
            matchesFragment = SportMatchesFragment.newInstance(false, sportIdStr, 3, true);
            FragmentNavigator.replaceOrAddFragment(matchesFragment,
                    manager, R.id.event_child_container, true, true, 2);
        }
    }

    private void showUndoSnackbar(View undoView, View.OnClickListener callback) {
        // The snackbar is anchored to the activity's message layout, so requireActivity throws if
        // the fragment is detached.
        ViewGroup view = requireActivity().findViewById(R.id.layout_message);
        Context context = undoView.getContext();
        Snackbar snackbar = Snackbar.make(view, R.string.message_text_removed_from_favorites, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, context.getTheme()));
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorError));
        snackbar.setTextColor(ResourcesCompat.getColor(view.getResources(), R.color.colorSecondary, context.getTheme()));
        // Tapping the action runs the undo callback given by the caller.
        snackbar.setAction(getString(R.string.undo_button_text).toUpperCase(), callback);
        snackbar.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An existing binding is reused, so the view built earlier is returned rather than
        // inflated again.
        if (null == binding) {
            binding = FavoritesFragmentBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(FavoritesMatchesViewModel.class);
        // Observers are tied to the view lifecycle owner getViewLifecycleOwner() so they detach when the view is
        // destroyed.
        viewModel.getSportsData().observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getTopTournamentsData().observe(getViewLifecycleOwner(), this::onFavoritesLoaded);
        observeViewModel(viewModel);
        // The binding uses the fragment as lifecycle owner, while the two LiveData observers above
        // use the view's owner.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Observers are removed before the adapter is dropped, so no late emission reaches an
            // adapter that is about to be discarded.
            viewModel.removeObservers(this);
        }
        favoritesAdapter = null;
        removeTabsObserver(loadingObserver);
        if(matchesFragment!=null){
            // Lets the sport-matches child resume its updates once this view is gone.
            matchesFragment.resumeUpdates();
            matchesFragment = null;
        }
        // The unread-count observer is added twice on view creation (observeUnreadCount and onViewCreated) but removed
        // once here; removeObserver drops it fully.
        LiveChatManager.getInstance().removeUnreadCountObserver(unreadCountObserver);
        super.onDestroyView();
    }

    @Override
    public boolean onStakeLongClick(View v, Stake stake, boolean isSelected) {
        // Long press goes straight to the base class's addStake with the current selection flag.
        return addStake(stake, isSelected);
    }

    @Override
    public void onFavoriteToggled(View view, TopTournament tournament) {
        if (null != viewModel) {
            // A selected view means the tournament is a favorite now, so this tap removes it and
            // offers undo before the toggle runs.
            if (view.isSelected()) {
                showUndoSnackbar(view, v -> onTournamentUnfavorited(tournament, v));
            }
            viewModel.toggleTournament(view, tournament);
        }
    }

    @Override
    public void onItemClick(View view, int matchId) {
        if (null != viewModel) {
            // Same rule for matches: undo is offered only when the tap removes a favorite.
            if (view.isSelected()) {
                showUndoSnackbar(view, v -> onMatchUnfavorited(matchId, v));
            }
            viewModel.toggleMatch(view, matchId);
        }
    }

    @Override
    public void openMatchDetails(Match match) {
        final FragmentActivity activity = getActivity();
        if (null != activity) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            final MatchDetailsFragment fragment =
                    MatchDetailsFragment.newInstance(match.getId());
            // Shows the details of the tapped match in the shared event child container.
            FragmentNavigator.showFragmentAt( fragment,
                    manager, R.id.event_child_container, true, 2);
        }
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        // Taps are ignored while a bet is in progress, or for a missing stake or a factor of zero
        // or less.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (!(stake != null && stake.getFactor() > 0))
            return;

        StakeView stakeView = (StakeView) view;
        // Holds the state being applied, the inverse of the view's current selection: an
        // unselected stake becomes selected and is added.
        final boolean wasSelected = !stakeView.isSelected();
        stakeView.setOddSelected(wasSelected);

        if (null != viewModel) {
            if(wasSelected){
                // Tagged with its source page before it is added and posted to the shared stake
                // LiveData.
                stake.setFromPage("FAVORITES_PAGE");
                viewModel.toggleStake(stake);
                StakeLiveData.postStake(stake);
            }else {
                viewModel.removeStake(stake);
            }
        }
        // The helper is told about every toggle that passes the guards, even when the view model
        // is null.
        FavoritesStakeHelper.onStakeToggled(stake);
    }

    @Override
    public void onMatchClick(View view, Match match) {
        // The calendar button adds or removes a reminder for the match, possibly asking for
        // calendar permission.
        CalendarReminder.toggleReminder(view, this, match);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the permission result to the reminder flow so a pending reminder can finish.
        CalendarReminder.onCalendarPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; refreshFavorites skips this before the view model exists.
        refreshFavorites();
    }

    @Override
    public void onHeadToHeadClick(View view, int matchId, int headToHeadId) {
        // Opens the base class's event screen for the match and its head-to-head id.
        openEventFragment(matchId, headToHeadId, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(null != matchesFragment) {
            // When the view is rebuilt after a child sport-matches screen, that child is told
            // navigation went back.
            matchesFragment.onNavigateBack();
        }
        initViews();
        // The view model is set up after initViews, since its observers need the list and binding
        // those views prepare.
        setupViewModel();
        observeUnreadCount();
        LiveChatManager.getInstance().observeUnreadCount(this, unreadCountObserver);
    }
}
