/*
 * Shows one sport's championships as an expandable list, plus a horizontal top-leagues list,
 * inside a list fragment base class. It reads the sport gid, name and a flag from its arguments.
 * It then loads championships through SportChampionshipsViewModel, whose LiveData feeds
 * setupChampionships: the first delivery creates the ChampionshipAdapter and later ones replace
 * its data. Repository update events, tab refresh signals and reload() all lead back to the view
 * model. Tapping a tournament replaces the child content area with a SportMatchesFragment, which
 * is kept so later championship changes can tell it to reload; favourite toggles from either list
 * go to the view model with the sport name.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.adapter.ModelAdapter;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.binding.SportChampionshipsBinding;
import app.sport.LoadStateListener;
import navigation.TournamentOpenListener;
import app.tournament2.TournamentListener;
import app.tournament2.TournamentAdapter;
import app.base.ui.RecyclerListFragment;
import app.util.FragmentNavigator;
import app.util.RecyclerCenterHelper;
import app.util.ScrollHelper;
import app.util.ViewUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

/**
 * Displays the championships of a sport.
 */
public final class ChampionshipsFragment extends RecyclerListFragment<SportChampionshipsBinding> implements TournamentOpenListener,
        ChampionshipAdapter.TournamentClickListener,
        TournamentListener {

    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    private static final String SPORT_GID_KEY = "sport_gid_key";
    private static final String SPORT_NAME_KEY = "sport_name_key";
    private static final String FROM_CHEQUE_REDACT_PAGE_KEY = "is_from_cheque_redact_page_key";

    private SportChampionshipsViewModel viewModel;
    // Reloads the championships when a refresh is signalled.
    private final Observer<Boolean> observer = this::onRefreshRequested;

    private ChampionshipAdapter championshipAdapter;

    /**
     * Both stay null when arguments are absent; loadChampionships and the favourite handlers then
     * do nothing.
     */
    private String sportGid;
    private String sportName;
    private SportMatchesFragment matchesFragment;
    private LoadStateListener listener;
    private boolean isFromChequeRedact;

    /**
     * Arguments are the only way these values reach the fragment, so instances should be created
     * through this method.
     */
    public static ChampionshipsFragment newInstance(final boolean isFromChequeRedact,
                                                    final String sportGid,
                                                    final String name) {
        ChampionshipsFragment fragment = new ChampionshipsFragment();
        Bundle args = new Bundle(3);
        args.putBoolean(FROM_CHEQUE_REDACT_PAGE_KEY, isFromChequeRedact);
        args.putString(SPORT_GID_KEY, sportGid);
        args.putString(SPORT_NAME_KEY, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An existing binding is reused, so a recreated view returns the same root instead of
        // inflating a new one.
        if (binding == null) {
            binding = SportChampionshipsBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(@NonNull View view,
                   Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before setupViewModel and loadChampionships, which depend on
        // sportGid and sportName.
        Bundle args = getArguments();
        if (args != null) {
            sportGid = args.getString(SPORT_GID_KEY);

            sportName = args.getString(SPORT_NAME_KEY);

            isFromChequeRedact = args.getBoolean(FROM_CHEQUE_REDACT_PAGE_KEY);
        }

        setupLinearList(binding.championshipList, false, false);

        setupViewModel();

        binding.setTopLeaguesTitle(
                getString(R.string.title_top_leagues)
        );
        if (sportName != null) binding.setSportName(sportName);

        // Hides the top-leagues title whenever the top tournament list is empty.
        AppLiveData.getInstance().getTopTournaments().observe(getViewLifecycleOwner(), this::updateEmptyState);

        sendPageAction(2, this);
        observeTabs(this, observer);

        // Tournament data changes pushed through the repository reach onUpdateEvent for as long as
        // the view exists.
        SportsRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);

        // The chosen filter status goes to the repository; the resulting count comes back through
        // the view model's filter status LiveData into updateCounter.
        this.binding.filterGroup.setPreMatchFilterClickListener(this::onFilterClick);

        // Runs last so the view model and all observers exist before the first value is posted.
        loadChampionships();
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the view model and its championships survive view recreation.
        viewModel = new ViewModelProvider(this)
                .get(SportChampionshipsViewModel.class);

        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsChanged);

        // The value is cast to a TopTournament list before setTopTournaments uses it.
        AppLiveData.getInstance().getLiveTopEvents().observe(getViewLifecycleOwner(), events -> onTopTournamentsChanged((List<TopTournament>) events));

        observeViewModel(viewModel);
        viewModel.getFilterStatusLiveData().observe(getViewLifecycleOwner(), this::updateCounter);
    }

    private void loadChampionships() {
        // Needs both the view model and a non-empty sport gid; otherwise nothing loads and the
        // list stays as it was.
        if (viewModel != null && sportGid != null && !TextUtils.isEmpty(sportGid)) {
            viewModel.refreshChampionships(sportGid);
        }
    }

    private void onUpdateEvent(UpdateEvent updateEvent) {
        // Only pre-match events for this fragment's sport are handled, and only once the adapter
        // exists.
        if (championshipAdapter != null && updateEvent.isPreMatch() && updateEvent.getSportId().equals(sportGid)) {

            if (viewModel != null) {
                // Types 22 and 33 make the view model reload its championships before the list is
                // redrawn; type 11 only redraws. Passing true keeps expanded groups open. Other
                // types are ignored.
                if (updateEvent.getUpdateType() == 22 || updateEvent.getUpdateType() == 33) {
                    viewModel.onUpdateEvent(updateEvent);
                    if (championshipAdapter != null) {
                        championshipAdapter.notifyParentDataSetChanged(true);
                    }
                } else if (updateEvent.getUpdateType() == 11) {
                    championshipAdapter.notifyParentDataSetChanged(true);
                }
            }

        }
    }

    private void onFilterClick(int status) {
        SportsRepository.getInstance().setLiveStatus(status);
    }

    @Override
    public void onFavoriteToggled(View view, TopTournament tournament) {
        if (viewModel != null && sportName != null) {
            viewModel.toggleTopTournamentFavorite(view, tournament, sportName);
        }
    }

    @Override
    public void onTournamentClick(@NonNull View view, @NonNull Tournament tournament) {
        if (viewModel != null && sportName != null) {
            viewModel.toggleTournamentFavorite(view, tournament, sportName);
        }
    }

    private void onRefreshRequested(@Nullable Boolean value) {
        // A null or false signal is ignored.
        if (value != null && value) {
            loadChampionships();
        }
    }

    private void updateEmptyState(List list) {
        // Only the title's visibility changes; the top-leagues list itself is left as it is.
        if (list.size() == 0) {
            binding.topLeaguesTitle.titleView.setVisibility(View.GONE);
        } else {
            binding.topLeaguesTitle.titleView.setVisibility(View.VISIBLE);
        }
    }

    private void onChampionshipsChanged(@Nullable List<Championship> championships) {
        if (championships != null) {
            setupChampionships(championships);
            // An open matches screen is told to reload, with false, whenever new championships
            // arrive.
            if (matchesFragment != null) matchesFragment.loadTournament(false);
        }
    }

    private void onTopTournamentsChanged(@Nullable List<TopTournament> tournaments) {
        setTopTournaments(tournaments);
    }

    @Override
    public void onTournamentSelected(String id) {
        openMatches(id);
    }

    @Override
    public void onTournamentOpen(String sportId, String championshipId, String name) {
        // The adapter passes the tournament's championship id first and its gId second, so
        // openMatches receives the tournament's gId here.
        openMatches(championshipId);
    }

    private void openMatches(String championshipId) {
        // Does nothing once the fragment is detached from its activity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            // A new instance is made on every open and kept in matchesFragment, so
            // onChampionshipsChanged can reach it until onDestroy clears it.
            matchesFragment = SportMatchesFragment
                    .newInstance(isFromChequeRedact, championshipId, 2, false);
            FragmentNavigator.replaceOrAddFragment(
                            matchesFragment,
                            fm,
                            R.id.child_content_holder,
                            true,
                            false,
                            2);
        }
    }

    private void setTopTournaments(@Nullable List<TopTournament> championships) {
        // A null or empty list returns early and leaves any top leagues already shown in place.
        if (championships == null || championships.isEmpty()) {
            return;
        }
        // A new TournamentAdapter is built on every non-empty update, and this fragment receives
        // its selection and favourite callbacks.
        ModelAdapter adapter = new TournamentAdapter(this);
        RecyclerCenterHelper.setupCenterZoomList(binding.topLeaguesList, adapter);
        RecyclerCenterHelper.applyCenteredPadding(requireActivity(), binding.topLeaguesList);

        adapter.replaceItems(championships);
    }

    private void setupChampionships(@NonNull List<Championship> championships) {
        // Values posted while the fragment is not added are dropped.
        if (!isAdded() || championships == null) {
            return;
        }
        // Create the list once, then only replace data for later updates.
        if (championshipAdapter == null) {
            championshipAdapter = new ChampionshipAdapter(
                    championships,
                    this,
                    this,
                    this::scrollToChampionship
            );
            // The callback drives setInteractionEnabled and is registered only once, when the
            // adapter is created.
            ViewUtils.observeEmptyState(championshipAdapter, this::setInteractionEnabled);
            setAdapter(championshipAdapter);
        } else {
            championshipAdapter.updateChampionships(championships);
        }
        // The empty-state view shows only when the delivered list is empty, which is also what the
        // view model posts when the repository returned no championships.
        updateStubVisibility(championships.isEmpty());
        setLoading(false);
    }

    private void updateCounter(@Nullable Integer counter) {
        binding.filterGroup.setCurrent(counter);
    }

    private void setInteractionEnabled(boolean visible) {
        // Inverts the flag: true from the empty-state callback turns off app bar dragging and
        // nested list scrolling, and false turns them back on.
        setProgressVisible(!visible);
    }

    private void setProgressVisible(boolean visible) {
        ViewUtils.setAppBarDraggable(visible, binding.appBar);
        ViewCompat.setNestedScrollingEnabled(binding.championshipList, visible);
    }

    private void updateStubVisibility(boolean isVisibleStub) {
        // The data binding proxy holds a stub only until it is inflated, so the first call
        // inflates it even for a non-empty list and later calls only toggle visibility.
        ViewStub stub = binding.emptyState.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        if (binding.emptyState.isInflated()) {
            binding.emptyState.getRoot().setVisibility(isVisibleStub ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scrolls the list after expanding a championship near the end.
     */
    private void scrollToChampionship(int position,
                                      int groupCount,
                                      int expandBottom,
                                      int groupPosition) {
        // Scrolls only when the bottom navigation position is known, the group index is valid, and
        // the row's Y plus three row heights passes the navigation bar. Example: Y 1500, height
        // 100 and navigation at 1700 give 1800 > 1700; a group with 5 children then passes 500 and
        // position + 3, that is position + ceil(5 / 2.0), to ScrollHelper.scrollViewBy.
        if (getBottomNavigationY() != -1 && groupCount + (expandBottom * 3) > getBottomNavigationY()
                && championshipAdapter != null
                && groupPosition < championshipAdapter.getParentList().size()) {
            int childListSize = championshipAdapter.getParentList().get(groupPosition)
                    .getChildList().size();
            ScrollHelper.scrollViewBy(
                    binding.championshipList,
                    expandBottom * childListSize,
                    position + (int) Math.ceil(childListSize / 2.0)
            );
        }
    }

    @Override
    public void onDestroy() {
        matchesFragment = null;
        // The load listener is told loading finished and is then dropped, so the fragment keeps no
        // reference to it.
        if (listener != null) {
            listener.onLoadFinished();
            listener = null;
        }
        super.onDestroy();
    }

    public void setListener(LoadStateListener listener) {
        this.listener = listener;
    }

    /**
     * Public entry point for hosts, with the same guards as the initial load.
     */
    public void reload() {
        loadChampionships();
    }

    @Override
    public void onDestroyView() {
        // Removes the observers, which also clears child lists in the view model.
        if (viewModel != null) viewModel.removeObservers(this);
        // Pairs with observeTabs in onViewCreated, so a destroyed view no longer triggers reloads.
        removeTabsObserver(observer);
        super.onDestroyView();
    }
}
