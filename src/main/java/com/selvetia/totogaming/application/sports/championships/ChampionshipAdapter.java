/*
 * Binds championships as expandable parent rows and their tournaments as child rows of a
 * RecyclerView, using the bignerdranch ExpandableRecyclerAdapter. Parent rows toggle on their own
 * click and keep a divider's selected state in step with expansion. On one expansion branch they
 * report their screen position to the StakeExpandListener, so the host can scroll. Child rows send
 * a row click to the TournamentOpenListener and a favourite button click to the
 * TournamentClickListener, each with the tournament bound last. The host swaps data through
 * updateChampionships, which clears and refills the adapter's parent list in place.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ItemLiveChampionshipBinding;
import app.binding.TournamentItemBinding;
import app.match.markets.StakeExpandListener;
import navigation.TournamentOpenListener;
import app.util.SportIconMapper;
import app.util.ViewUtils;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

/**
 * Adapter for a two-level expandable championship list.
 * */
public final class ChampionshipAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter<Championship, ChampionshipChild, ChampionshipAdapter.ChampionshipViewHolder, ChampionshipAdapter.ChampionshipChildViewHolder> {
    /**
     * May be null; child holders then ignore row clicks.
     */
    private final TournamentOpenListener listener;
    private final TournamentClickListener tournamentClickListener;
    private final StakeExpandListener expandHelper;

    public ChampionshipAdapter(@NonNull List<Championship> items,
                               @Nullable TournamentOpenListener listener,
                               @NonNull TournamentClickListener tournamentClickListener,
                               @NonNull StakeExpandListener expandHelper
    ) {
        super(items);
        this.listener = listener;
        this.tournamentClickListener = tournamentClickListener;
        this.expandHelper = expandHelper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindChildViewHolder(ChampionshipChildViewHolder holder,
                   int flatPosition,
                   int groupPosition,
                   ChampionshipChild championshipChild) {
        // Only Tournament children are bound; for any other ChampionshipChild type this method
        // does nothing.
        if (championshipChild instanceof Tournament) {
            holder.bind((Tournament) championshipChild);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindParentViewHolder(ChampionshipViewHolder holder,
                   int flatPosition,
                   Championship championship) {
        holder.bind(championship);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChampionshipChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childType) {
        // Each child holder gets the same two listeners; the tournament it reports is set later,
        // in bind.
        return new ChampionshipChildViewHolder(
                TournamentItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false),
                listener,
                tournamentClickListener
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(ViewGroup parent, int groupType) {
        return new ChampionshipViewHolder(
                ItemLiveChampionshipBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false),
                expandHelper
        );
    }

    /**
     * Replaces championships and refresh adapter state.
     */
    public void updateChampionships(@NonNull List<Championship> championships) {
        // Edits the list the library already holds rather than handing it a new one. Passing false
        // to notifyParentDataSetChanged does not keep the current expansion states, while the
        // fragment's update-event path passes true.
        getParentList().clear();
        getParentList().addAll(championships);
        notifyParentDataSetChanged(false);
    }

    static final class ChampionshipViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder<Championship, ChampionshipChild> {

        private final StakeExpandListener helper;
        private final ItemLiveChampionshipBinding binding;

        ChampionshipViewHolder(@NonNull ItemLiveChampionshipBinding binding, StakeExpandListener helper) {
            super(binding.getRoot());
            this.helper = helper;
            itemView.setOnClickListener(this::onItemClick);
            this.binding = binding;
        }

        /** {@inheritDoc} */
        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            // Turns off the library's own click toggle, so expansion changes only through
            // onItemClick, which the constructor installs on the same view.
            return false;
        }

        /**
         * Toggles championship expansion and updates selection.
         */
        private void onItemClick(View view) {
            // The selected state is taken from the state before the toggle, so it ends up true
            // after expanding and false after collapsing. The divider is then set from the state
            // after the toggle, which gives the same value.
            itemView.setSelected(!isExpanded());
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
            updateSelection(isExpanded());
        }

        private void updateSelection(boolean value) {
            binding.divider.setSelected(value);
        }

        @Override
        public void onExpansionToggled(boolean animate) {
            // Only the false case reports to the helper. The four values reach the fragment's
            // scrollToChampionship in this order, so its groupCount parameter receives the row's
            // on-screen Y and expandBottom receives the row's height.
            if (!animate) {
                helper.onExpand(getAdapterPosition(), ViewUtils.getYOnScreen(itemView), itemView.getHeight(), getParentAdapterPosition());
            }
        }

        void bind(@NonNull Championship championship) {
            // Recycled holders keep their expansion state in the library, so every bind resets the
            // divider from it.
            boolean selection = isExpanded();
            updateSelection(selection);
            binding.setChampionship(championship);
            // The flag comes from the championship's default language id, through SportIconMapper.
            binding.logoImage.setImageResource(
                    SportIconMapper.getCountryFlag(championship.getDefaultLanguageId())
            );
        }
    }

    static final class ChampionshipChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder<ChampionshipChild> {

        private final TournamentItemBinding binding;
        @Nullable
        private final TournamentOpenListener listener;
        private final TournamentClickListener clickListener;

        @Nullable
        private Tournament tournament;

        ChampionshipChildViewHolder(
                @NonNull TournamentItemBinding binding,
                @Nullable TournamentOpenListener listener,
                @Nullable TournamentClickListener clickListener
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.clickListener = clickListener;
            // Only the favourite button is wired here; the row click is set in bind so it captures
            // the tournament the row currently shows.
            binding.favoriteButton.setOnClickListener(this::onItemClick);
        }

        /**
         * The listener receives the tournament's championship id first, then its gId and its name.
         */
        private void onChampionshipOpen(@NonNull Tournament tournament, View view) {
            if (listener != null) {
                listener.onTournamentOpen(
                        tournament.getChampionshipId(),
                        tournament.getGId(),
                        tournament.getName()
                );
            }
        }

        /**
         * Delegates favorite toggle to the parent fragment.
         */
        private void onItemClick(View view) {
            // Uses the field set in bind, so the listener gets the tournament this row currently
            // shows.
            if (clickListener != null) {
                clickListener.onTournamentClick(view, tournament);
            }
        }

        void bind(@NonNull Tournament tournament) {
            this.tournament = tournament;
            binding.setTournament(tournament);

            // Writes the count onto the model as the size of its match list, or 0 when that list
            // is null.
            tournament.setEventsCount(
                    tournament.getMatches() != null ? tournament.getMatches().size() : 0
            );
            // Replaced on every bind, so a recycled row opens the tournament it now shows rather
            // than an earlier one.
            itemView.setOnClickListener(view -> onChampionshipOpen(tournament, view));
        }
    }

    /**
     * Notifies parent about tournament favorite toggles.
     */
    public interface TournamentClickListener {
        void onTournamentClick(@NonNull View view, @NonNull Tournament tournament);
    }

    /**
     * Declares no methods of its own; implementations only need onTournamentClick.
     */
    public interface ChampionshipTournamentClickListener extends TournamentClickListener {
    }
}
