/*
 * Lists the championships that hold bonus tournaments for one sport. The sport id and name come
 * from the fragment arguments. The id is turned into a group id through SportsRepository, and the
 * tournament data comes from AppState's bonus sports. Both go to NewBonusTournamentsViewModel,
 * whose championship LiveData feeds a ChampionshipAdapter that is built on the first list and
 * updated after that. A tournament tap stores the tournament in AppState and opens
 * BonusEventsFragment. Expanding a group near the bottom scrolls its children into view.
 */
package com.selvetia.totogaming.application.bonus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;
import app.jalvedor.spinner.ChampionshipAdapter;
import app.binding.NewBonusTournamentListFragmentBinding;
import app.binding.UserProfileHeaderBinding;
import app.core.AppConfig;
import app.core.SportsRepository;
import app.session.AppState;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

public final class BonusTournamentsFragment extends RecyclerListFragment<NewBonusTournamentListFragmentBinding> {

    private NewBonusTournamentsViewModel viewModel;
    /**
     * Read from the arguments in onViewCreated; bonusTitle and sportsResponse are resolved right
     * after, before setupViewModel runs.
     */
    private int sportId;
    private String sportName;
    private String bonusTitle;
    private BonusSportsResponse sportsResponse;
    private ChampionshipAdapter adapter;

    public static BonusTournamentsFragment newInstance(int sportId, String sportName) {

        // These keys must match the ones read in onViewCreated.
        Bundle args = new Bundle(2);
        args.putInt("sport_id", sportId);
        args.putString("sport_name", sportName);

        BonusTournamentsFragment fragment = new BonusTournamentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scrolls the list so an expanded group's children come into view, but only when the group
     * sits near the bottom, as judged against getBottomNavigationY.
     */
    private void scrollToChampionship(int yScroll, int firstVisiblePosition, int itemHeight, int groupPosition) {
        // Only scroll when the expanded group lies near the bottom of the visible area
        if (getBottomNavigationY() != -1 && firstVisiblePosition + (itemHeight * 3) > getBottomNavigationY()) {
            // Guards against a position beyond the current list. With 5 children and an item
            // height of 100, the list moves by 500, and the extra value is ceil(5 / 2.0) = 3 added
            // to yScroll.
            if (adapter != null && groupPosition < adapter.getParentList().size()) {
                int countOfChildes = adapter.getParentList().get(groupPosition).getChildList().size();
                int heightOfList = itemHeight * countOfChildes;
                int yItemScroll = (int) Math.ceil(countOfChildes / 2.0);
                ScrollHelper.scrollViewBy(binding.list, heightOfList, yScroll + yItemScroll);
            }
        }
    }

    private void setupViewModel() {
        // loadTournaments runs before the observer is attached; LiveData still delivers its latest
        // value once observed.
        viewModel = new ViewModelProvider(this).get(NewBonusTournamentsViewModel.class);
        observeViewModel(viewModel);
        loadTournaments();
        viewModel.getChampionships().observe(getViewLifecycleOwner(), this::onTournamentsChanged);
    }

    private void showChampionships(List<Championship> championships) {
        if (isAdded() && championships != null) {
            if (adapter == null) {
                // The list layout is set up only with the first adapter; later lists reuse it.
                setupLinearList(binding.list, false, false);
                adapter = new ChampionshipAdapter(championships, this::onTournamentClick,
                        this::onChildScrolled);
                setAdapter(adapter);
            } else {
                adapter.updateChampionships(championships);
            }
            // Loading ends only when a non-null list is shown while the fragment is added.
            setLoading(false);
        }
    }

    private void loadTournaments() {
        if (viewModel != null) {
            // Nothing is requested when no group id was found for the sport.
            if (bonusTitle != null && !TextUtils.isEmpty(bonusTitle)) {
                viewModel.loadChampionships(bonusTitle, sportsResponse.getTournaments()
                );
            }
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onTournamentsChanged(List<Championship> nChampionships) {
        showChampionships(nChampionships);
    }

    private void onTournamentClick(Tournament nTournament) {
        // The tournament is handed over through AppState, since BonusEventsFragment.newInstance
        // takes no arguments.
        AppState.getInstance().setTournament(nTournament);
        FragmentNavigator.showFragment(BonusEventsFragment.newInstance(),
                getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    private void onChildScrolled(int yScroll, int firstVisiblePosition, int itemHeight, int groupPosition) {
        scrollToChampionship(yScroll, firstVisiblePosition, itemHeight, groupPosition);
    }
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NewBonusTournamentListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding headerBinding = binding.header;
        headerBinding.setUserData(userData);
        headerBinding.setShowBalance(true);
        headerBinding.level.setText(R.string.title_bonus_details);
        headerBinding.avatar.setOnClickListener(this::onBackClick);


        // A missing id falls back to 0 and a missing name to an empty string.
        sportId = getArguments().getInt("sport_id", 0);
        sportName = getArguments().getString("sport_name", "");
        bonusTitle = SportsRepository.getInstance().getSportGId(sportId);
        sportsResponse = AppState.getInstance().getBonusSports();
        // Replaces the header title set above with the sport name.
        headerBinding.level.setText(sportName);
        // Runs last, because loadTournaments needs bonusTitle and sportsResponse already set.
        setupViewModel();
    }
}
