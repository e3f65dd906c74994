/*
 * Lists the matches of the current tournament that count towards the selected bonus sport, and
 * opens a match's details when one is tapped. The tournament comes from AppState.getTournament(),
 * and the bonus sport's tournaments come from AppState.getBonusSports(). Matches are filtered
 * against the bonus events and sent to the view model through setMatches. The view model's events
 * observer then draws them through MatchAdapter, which it creates once and diffs on later updates.
 */
package com.selvetia.totogaming.application.bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.RecyclerListFragment;
import app.core.AppConfig;
import app.binding.FragmentNewBonusEventsBinding;
import app.binding.UserProfileHeaderBinding;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsEventResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

public final class BonusEventsFragment extends RecyclerListFragment<FragmentNewBonusEventsBinding> {

    private NewBonusEventsViewModel viewModel;
    private MatchAdapter eventsAdapter;

    public static BonusEventsFragment newInstance() {
        return new BonusEventsFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentNewBonusEventsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding header = binding.header;
        header.setUserData(userData);
        header.setShowBalance(true);
        header.level.setText(R.string.title_bonus_details);
        header.avatar.setOnClickListener(this::onBackClicked);
        // Both AppState values must be set before this screen opens; neither is null-checked here.
        Tournament tournament = AppState.getInstance().getTournament();
        List<BonusSportsTournamentResponse> tournaments = AppState.getInstance().getBonusSports().getTournaments();
        // Must run before any setMatches call, because setMatches uses viewModel, which is
        // assigned only here.
        observeEvents();
        // With no bonus tournaments, every match of the tournament is shown unfiltered.
        if (!CollectionUtils.isNullOrEmptyList(tournaments)) {
            List<BonusSportsEventResponse> tournamentEvents = new ArrayList<>();
            for (BonusSportsTournamentResponse response : tournaments) {
                // Collects the events of every bonus tournament whose id equals the current
                // tournament's id.
                if (response.getTournamentId() == tournament.getId() &&
                    !CollectionUtils.isNullOrEmptyList(tournament.getMatches())
                    && !CollectionUtils.isNullOrEmptyList(response.getEvents())) {
                    tournamentEvents.addAll(response.getEvents());
                }
            }
            List<Match> matches = new ArrayList<>();
            if (!CollectionUtils.isNullOrEmptyList(tournament.getMatches())) {
                // Example: matches with ids 1, 2 and 3 and bonus events 2 and 3 show matches 2 and
                // 3. If no events were collected, all matches are shown; if the tournament has no
                // matches, nothing is submitted.
                if (!CollectionUtils.isNullOrEmptyList(tournamentEvents)) {
                    // Keep only the tournament's matches that are listed among the bonus events.
                    for (Match match : tournament.getMatches()) {
                        boolean found = false;
                        for (BonusSportsEventResponse event : tournamentEvents) {
                            if (event.getEventId() == match.getId()) {
                                found = true;
                                break;
                            }
                        }
                        if (found) matches.add(match);
                    }
                    setMatches(matches);
                } else setMatches(tournament.getMatches());
            }
        } else setMatches(tournament.getMatches());
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void observeEvents() {
        viewModel = new ViewModelProvider(this).get(NewBonusEventsViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getEvents().observe(getViewLifecycleOwner(), this::onEventsChanged);
    }

    private void openEventDetails(int id) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Fragment fragment = MatchDetailsFragment.newInstance(id);
        // Opens the details screen through FragmentNavigator with the extra argument 2.
        FragmentNavigator.showFragmentAt(fragment, manager, R.id.content_holder_full, true, 2);
    }

    /**
     * Runs for each value the view model emits after submitEvents, so every list change flows
     * through setMatches, the view model, and then here.
     */
    private void onEventsChanged(List<Match> events) {
        showMatches(events);
    }

    /**
     * Passes the matches to the view model.
     *
     * @param matches is a collection of matches details.
     */
    private void setMatches(List<Match> matches) {
        viewModel.submitEvents(matches);
    }

    /**
     * Displays a collection of matches in the list.
     *
     * @param matches is a collection of matches details.
     */
    private void showMatches(List<Match> matches) {
        // The first emission sets up the list and the adapter; later emissions diff into the
        // existing adapter.
        if (eventsAdapter == null) {
            RecyclerView list = binding.bonusList;
            setupLinearList(list, false, false);
            eventsAdapter = new MatchAdapter(matches, this::openEventDetails);
            setAdapter(eventsAdapter);
        } else {
            eventsAdapter.updateMatches(matches);
        }
    }
}
