/*
 * Drives an expandable RecyclerView in which each championship is a header row and its children
 * are tournament rows. Header clicks toggle expansion by hand and report header geometry to a
 * StakeExpandListener. Tapping a tournament row forwards that tournament to a
 * TournamentSelectListener. updateChampionships replaces the parent data in place and refreshes
 * every parent row.
 */
package app.jalvedor.spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportIconMapper;
import app.util.ViewUtils;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import app.match.markets.StakeExpandListener;

import java.util.List;

import app.binding.ItemLiveChampionshipBinding;
import app.binding.SportBonusTournamentBinding;

public final class ChampionshipAdapter extends ExpandableRecyclerAdapter<Championship, ChampionshipChild, ChampionshipAdapter.ChampionshipViewHolder, ChampionshipAdapter.TournamentViewHolder> {

    private final TournamentSelectListener tournamentListener;
    private final StakeExpandListener expandListener;

    /**
     * Both listeners are handed to every view holder this adapter creates.
     */
    public ChampionshipAdapter(List<Championship> championships, TournamentSelectListener tournamentListener, StakeExpandListener expandListener) {
        super(championships);
        this.tournamentListener = tournamentListener;
        this.expandListener = expandListener;
    }

    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        ItemLiveChampionshipBinding headerBinding =
                ItemLiveChampionshipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(headerBinding, expandListener);
    }

    @Override
    public TournamentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        SportBonusTournamentBinding binding =
                SportBonusTournamentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TournamentViewHolder(binding, tournamentListener);
    }

    @Override
    public void onBindChildViewHolder(TournamentViewHolder viewHolder, int childIndex, int itemIndex, ChampionshipChild child) {
        // Children that are not Tournament instances are left unbound, so such a row keeps
        // whatever its recycled holder showed before.
        if (child instanceof Tournament) {
            viewHolder.bindTournament((Tournament) child);
        }
    }

    @Override
    public void onBindParentViewHolder(ChampionshipViewHolder viewHolder, int index, Championship championship) {
        viewHolder.bindChampionship(championship);
    }

    public void updateChampionships(List<Championship> newChampionships) {
        // Clearing comes first, so passing the adapter's own parent list in would leave it empty.
        getParentList().clear();
        getParentList().addAll(newChampionships);
        // Passing false tells the library not to preserve the current expansion state, so groups
        // reset when the new data is shown.
        notifyParentDataSetChanged(false);
    }

    static final class ChampionshipViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final ItemLiveChampionshipBinding binding;
        private final StakeExpandListener expandListener;

        ChampionshipViewHolder(ItemLiveChampionshipBinding binding, StakeExpandListener listener) {
            super(binding.getRoot());
            // Clicks are handled here rather than by the library, because
            // shouldItemViewClickToggleExpansion returns false.
            itemView.setOnClickListener(this::onHeaderClick);
            expandListener = listener;
            this.binding = binding;
        }

        private void onHeaderClick(View view) {
            // Read before toggling, so the row becomes selected when it is about to expand and
            // unselected when it is about to collapse.
            itemView.setSelected(!isExpanded());

            // An expanded group collapses, a collapsed one expands.
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }

            updateArrow(isExpanded());
        }

        void bindChampionship(Championship championship) {
            // The arrow is refreshed from this holder's expansion state on each bind, so a
            // recycled holder shows no stale arrow.
            updateArrow(isExpanded());
            binding.setChampionship(championship);
            binding.logoImage.setImageResource(SportIconMapper.getCountryFlag(championship.getDefaultLanguageId()));
        }

        private void updateArrow(boolean isExpanded) {
            // The divider's selected state doubles as the expansion arrow indicator.
            binding.divider.setSelected(isExpanded);
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // Only calls with false reach the listener, which receives the adapter position, the
            // header's Y on screen, its height and the group's child count.
            if (!expanded) {
                final int headerYcoordinate = ViewUtils.getYOnScreen(itemView);
                expandListener.onExpand(getAdapterPosition(), headerYcoordinate, itemView.getHeight(), getParent().getChildList().size());
            }
        }

    }

    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final SportBonusTournamentBinding binding;
        private final TournamentSelectListener listener;
        private Tournament tournament;

        TournamentViewHolder(SportBonusTournamentBinding binding, TournamentSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        void bindTournament(Tournament tournament) {
            this.tournament = tournament;
            binding.setTournament(tournament);

            // Writes the event count back into the model from the match list size, or 0 when there
            // are no matches.
            tournament.setEventsCount(tournament.getMatches() != null ? tournament.getMatches().size() : 0);
            // The listener is replaced on every bind, so a click always carries the tournament
            // this row currently shows.
            itemView.setOnClickListener(view -> onTournamentClick(tournament, view));
        }

        private void onTournamentClick(Tournament tournament, View view) {
            // With a null listener, tapping a row does nothing.
            if (listener != null) {
                listener.onTournamentSelected(tournament);
            }
        }

    }
}
