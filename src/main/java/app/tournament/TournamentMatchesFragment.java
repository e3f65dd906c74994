/*
 * Variant of SportMatchesFragment for one tournament. newInstance stores the tournament gId and
 * the selected tab under argument keys, and onViewCreated fills treeReferences from
 * SportsRepository using tournamentGid. Match clicks open the eSport match details screen with
 * this fragment as live tab listener.
 */
package app.tournament;

import app.core.SportsRepository;
import app.util.FragmentNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public final class TournamentMatchesFragment extends SportMatchesFragment {

    public static TournamentMatchesFragment newInstance(String gId, int position) {
        // Capacity two, matching the two arguments stored.
        Bundle args = new Bundle(2);
        args.putString("tournament_gid_key", gId);
        args.putInt("selectedTab", position);

        TournamentMatchesFragment fragment = new TournamentMatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceESport(match.getId());
            fragment.setLiveTabListener(this);
            // Shown through the activity's fragment manager into event_child_container.
            FragmentNavigator.showFragmentAt(fragment, manager, R.id.event_child_container, true, 2);
        }
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Runs after super.onViewCreated and again on each view creation, so the references follow
        // the repository's data at that moment.
        treeReferences = SportsRepository.getInstance().findTreeReferences(tournamentGid);
    }
}
