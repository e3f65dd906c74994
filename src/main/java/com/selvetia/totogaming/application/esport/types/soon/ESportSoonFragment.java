/*
 * Shows a list of championships with their tournaments, fed by ESportSoonViewModel, and routes
 * list clicks either to favorites toggling or to a tournament matches screen. onViewCreated sets
 * up the list, then setupViewModel observes the view model's championship list, the repository's
 * filter status and the repository's sport list. A sport list that holds an item marked by
 * isFromESportIds triggers a championship reload, whose result either builds a new
 * ChampionshipAdapter or is pushed into the existing one. Pre-match update events for one fixed
 * sport id make the view model re-sort and redraw the list. The adapter is dropped in
 * onDestroyView and the view model in onDestroy, so handlers check both for null.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;
import app.binding.EsportSoonBinding;
import app.core.AppLiveData;
import app.core.SportsRepository;
import listener.ChampionshipItemListener;
import app.sport.LoadStateListener;
import app.tournament.TournamentMatchesFragment;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.ViewUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.championships.ChampionshipAdapter;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

/**
 * Acts as the listener for both tournament rows and championship items, so it is passed twice to
 * the adapter.
 */
public final class ESportSoonFragment extends RecyclerListFragment<EsportSoonBinding>
        implements ChampionshipAdapter.ChampionshipTournamentClickListener, ChampionshipItemListener {
    private ESportSoonViewModel viewModel;
    private TournamentMatchesFragment liveFragment;
    private ChampionshipAdapter championshipsAdapter;
    /**
     * Kept in a field so the same observer instance passed to observeTabs can be removed again in
     * onDestroyView.
     */
    private final Observer<Boolean> refreshObserver = this::onRefreshFlagChanged;
    /**
     * When non-null, onDestroy calls onLoadFinished on it and then clears it.
     */
    private LoadStateListener disposable;

    public static ESportSoonFragment newInstance() {
        return new ESportSoonFragment();
    }

    /**
     * Runs for each value of the repository's status LiveData and for pre-match filter clicks. The
     * position marks the filter button, reloads championships for that status in the repository,
     * and reloads the open tournament screen if one was shown. It also observes the connected
     * flag, so a true flag reloads championships through onRefreshRequested.
     */
    private void onFilterSelected(int position) {
        binding.filterGroup.setCurrent(position);
        SportsRepository.getInstance().reloadChampionships(position);

        if (liveFragment != null) {
            liveFragment.loadTournament(true);
        }

        AppLiveData.getInstance().getConnectedFlag()
                .observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    /**
     * Only a true value reloads; false leaves the current list as it is.
     */
    private void onRefreshRequested(Boolean refreshRequested) {
        if (refreshRequested) {
            refreshViewModelChampionships();
        }
    }

    /**
     * Receives the tab refresh signals registered through observeTabs; a null value is ignored
     * before it is unboxed.
     */
    private void onRefreshFlagChanged(Boolean refreshFlag) {
        if (refreshFlag == null) {
            return;
        }

        if (refreshFlag) {
            refreshViewModelChampionships();
        }
    }

    /**
     * Does nothing without an attached activity. The new fragment is stored in liveFragment so
     * later filter changes can call loadTournament on it; it is placed in child_content_holder and
     * then reported through sendPageAction with the same page value 2 used in newInstance.
     */
    private void showChampionshipDetail(String sportGId) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fm = activity.getSupportFragmentManager();

            liveFragment = TournamentMatchesFragment.newInstance(sportGId, 2);

            FragmentNavigator.replaceOrAddFragment(
                    liveFragment,
                    fm,
                    R.id.child_content_holder,
                    true,
                    false,
                    2);
            sendPageAction(2, liveFragment);
        }
    }

    /**
     * A null or empty list shows the empty state and stops. Otherwise at most one reload runs, at
     * the first sport marked by isFromESportIds, and a list with no such sport changes nothing.
     */
    private void onSportsLoaded(List<Sport> sports) {
        if (sports == null || sports.isEmpty()) {
            showEmptyState(true);
            return;
        }

        for (Sport sport : sports) {
            if (sport != null && sport.isFromESportIds()) {
                // Load only if one of the sports is an e-sport
                refreshViewModelChampionships();
                break;
            }
        }
    }

    /**
     * Inflates the stub whenever the proxy still hands one out, so the empty-state view exists
     * before its visibility is set, even when isShown is false.
     */
    private void showEmptyState(boolean isShown) {
        final ViewStub viewStub = binding.stubProxy.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }

        if (binding.stubProxy.isInflated()) {
            binding.stubProxy.getRoot().setVisibility(isShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses getViewLifecycleOwner, so it has to run after the view exists, which calling it from
     * onViewCreated ensures.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ESportSoonViewModel.class);
        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
        observeViewModel(viewModel);
        // The filter status is passed as the filter position.
        viewModel.getFilterStatusLiveData().observe(getViewLifecycleOwner(), this::onFilterSelected);

        SportsRepository.getInstance().getAllSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsChanged);
    }

    /**
     * Loading is switched off even when the fragment is no longer added; only the reload is
     * skipped.
     */
    private void onSportsChanged(List<Sport> sports) {
        setLoading(false);
        if (isAdded()) {
            onSportsLoaded(sports);
        }
    }

    /**
     * Passes the negated flag on, so true turns off nested scrolling on the list and false turns
     * it on.
     */
    private void setSwipeEnabled(boolean isEnable) {
        setSwipeRefreshing(!isEnable);
    }

    /**
     * Stores the status in the repository first, then takes the same path as a change of the
     * status LiveData.
     */
    private void onPreMatchFilterClick(int state) {
        SportsRepository.getInstance().setLiveStatus(state);
        onFilterSelected(state);
    }

    /**
     * Lists that arrive after detachment are dropped. The first non-null list creates the adapter,
     * links its empty state to setSwipeEnabled and attaches it; later lists replace the adapter's
     * data. An empty list shows the empty-state view and a non-empty one hides it.
     */
    private void onChampionshipsLoaded(List<Championship> championships) {
        if (!isAdded() || championships == null) {
            return;
        }

        if (championshipsAdapter == null) {
            championshipsAdapter = new ChampionshipAdapter(
                    championships,
                    this,
                    this,
                    this::onLoadMore);

            ViewUtils.observeEmptyState(
                    this.championshipsAdapter,
                    this::setSwipeEnabled);

            setAdapter(championshipsAdapter);
        } else {
            championshipsAdapter.updateChampionships(championships);
        }
        showEmptyState(championships.isEmpty());
    }

    private void setSwipeRefreshing(boolean swipeRefreshing) {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, swipeRefreshing);
    }

    @Override
    public void onChampionshipClick(String championshipId, String championshipName, String sportName) {
        // Only the championship name is used, and it is passed on as the sport id of the
        // tournament screen.
        showChampionshipDetail(championshipName);
    }

    /**
     * @param view       - view whose selected state decides whether the tournament is removed from or added to favorites.
     * @param tournament - tournament to add to or remove from favorites.
     */
    @Override
    public void onTournamentClick(View view, Tournament tournament) {
        // The view model is null after onDestroy, so late clicks do nothing. The sport name for
        // analytics is looked up by a fixed id and becomes null if the repository returns no
        // sport.
        if (viewModel == null) {
            return;
        }
        final BaseData sport = SportsRepository.getInstance().getSport("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", true);
        viewModel.onFavoriteToggle(view, tournament, sport != null ? sport.getName() : null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created only when none exists, so an existing binding is reused when the
        // view is recreated.
        if (binding == null) {
            binding = EsportSoonBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the references kept beyond the view and ends the pending load listener, if any,
        // before the base cleanup runs.
        liveFragment = null;
        viewModel = null;
        if (disposable != null) {
            disposable.onLoadFinished();
            disposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the view model's observers and makes it empty its championship list; because the
        // adapter field is reset too, the next list after the view comes back builds a new
        // adapter.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        championshipsAdapter = null;
        removeTabsObserver(refreshObserver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is set up before the observers are attached, so it exists when the first
        // championships arrive.
        setupLinearList(binding.recyclerView, false, false);

        setupViewModel();

        binding.emptyState.setTitle(getString(R.string.title_games).toUpperCase());

        sendPageAction(0, this);

        observeTabs(this, refreshObserver);

        SportsRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onEventUpdate);

        binding.filterGroup.setPreMatchFilterClickListener(this::onPreMatchFilterClick);
    }

    /**
     * Acts only while an adapter exists, and only on pre-match events for the fixed sport id with
     * update type 22 or 33. The view model re-marks favorites and re-sorts in place, then the
     * whole adapter is redrawn. For example, a type 22 event for a different sport id is ignored.
     */
    private void onEventUpdate(UpdateEvent event) {
        if (championshipsAdapter != null &&
                event != null &&
                event.isPreMatch() &&
                "ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(event.getSportId())) {

            if (viewModel == null) {
                return;
            }

            if (event.getUpdateType() == 22
                    || event.getUpdateType() == 33) {
                viewModel.onSportUpdate(event);
                if (championshipsAdapter != null) {
                    championshipsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void refreshViewModelChampionships() {
        if (viewModel != null) {
            viewModel.loadChampionships();
        }
    }

    /**
     * Scrolls only when the bottom navigation position is known (not -1) and visibleItemCount plus
     * three times firstVisibleItem goes past it. Example: visibleItemCount 5, firstVisibleItem 10
     * and a bottom position of 30 give 35 > 30. A group with 5 children then gives lastVisible =
     * totalItemCount + ceil(2.5) = totalItemCount + 3, and the scroll amount is 10 * 5 = 50.
     */
    private void onLoadMore(int totalItemCount, int visibleItemCount, int firstVisibleItem, int adapterPosition) {
        if (getBottomNavigationY() != -1 && visibleItemCount + (firstVisibleItem * 3) > getBottomNavigationY()) {
            if (championshipsAdapter != null && adapterPosition < championshipsAdapter.getParentList().size()) {
                int listSize = championshipsAdapter.getParentList().get(adapterPosition).getChildList().size();
                final int lastVisible = totalItemCount + (int) Math.ceil(listSize / 2.0);
                ScrollHelper.scrollViewBy(binding.recyclerView, firstVisibleItem * listSize, lastVisible);
            }
        }
    }
}
