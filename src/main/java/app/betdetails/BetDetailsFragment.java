/*
 * Builds its whole view in onCreateView. It resolves the sport's championships through
 * SportsRepository, collects the matching stakes and their labels into two parallel lists, and
 * shows the labels in a plain ListView. The click handler comes only from setBetClickHandler and
 * is not stored in the arguments, so a recreated fragment ignores taps until the handler is set
 * again.
 */
package app.betdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;
import app.core.SportsRepository;
import betting.BetClickHandler;

/**
 * Head-to-head page: lists the stakes of the matches of one sport that share a head-to-head id.
 * Picking a stake hands the head-to-head id and the stake id to the opener's BetClickHandler.
 */
public final class BetDetailsFragment extends BaseActivityFragment<ViewDataBinding> {

    /**
     * Argument keys written by newInstance and read in onCreateView; requireArguments throws if
     * the fragment was created without arguments.
     */
    private static final String ARG_SPORT_ID = "sport_id";
    private static final String ARG_HEAD_TO_HEAD_ID = "head_to_head_id";

    private BetClickHandler betClickHandler;
    private final List<Stake> stakes = new ArrayList<>();

    public static BetDetailsFragment newInstance(int sportId, int headToHeadId) {
        BetDetailsFragment fragment = new BetDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SPORT_ID, sportId);
        args.putInt(ARG_HEAD_TO_HEAD_ID, headToHeadId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setBetClickHandler(BetClickHandler betClickHandler) {
        this.betClickHandler = betClickHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int headToHeadId = requireArguments().getInt(ARG_HEAD_TO_HEAD_ID);
        List<String> names = new ArrayList<>();
        // Cleared on every view creation so that stakes and names start empty together, which lets
        // one list position index both.
        stakes.clear();
        SportsRepository repository = SportsRepository.getInstance();
        List<Championship> championships = repository.getChampionshipsForSport(
                repository.getSportGId(requireArguments().getInt(ARG_SPORT_ID)));
        if (championships != null) {
            for (Championship championship : championships) {
                for (Match match : championship.getAllMatches()) {
                    // Matches with a different head-to-head id, or with null stakes, add nothing.
                    if (match.getHeadToHeadId() == headToHeadId && match.getStakes() != null) {
                        for (Stake stake : match.getStakes()) {
                            stakes.add(stake);
                            // The label is built for the stake just added: home and away names
                            // around " - ", then two spaces, the stake's full name, two spaces and
                            // the factor.
                            names.add(match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName()
                                    + "  " + stake.getStakeFullName() + "  " + stake.getFactor());
                        }
                    }
                }
            }
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (betClickHandler != null) {
                // Position p maps to stakes.get(p) because both lists were filled in step; the
                // stake id is sent as a String.
                betClickHandler.onTitleChanged(headToHeadId, String.valueOf(stakes.get(position).getId()));
            }
        });
        return listView;
    }
}
