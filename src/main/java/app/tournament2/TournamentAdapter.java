/*
 * Recycler adapter listing top tournaments. Rows are diffed with TournamentDiffCallback, and each
 * holder binds a tournament through data binding. Row clicks report the tournament id to a
 * TournamentListener, and logo clicks report a favorite toggle and flip the logo's selected state
 * locally.
 */
package app.tournament2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ModelAdapter;
import app.binding.ItemTopLeaguesBinding;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;

public final class TournamentAdapter extends ModelAdapter<TopTournament, TournamentAdapter.TournamentViewHolder> {

    // Fields

    private final TournamentListener listener;

    // Constructors

    public TournamentAdapter(final TournamentListener listener) {
        // The listener may be null; holders then bind data but attach no click handlers.
        super(new TournamentDiffCallback());
        this.listener = listener;
    }

    // Overridden

    @Override
    public TournamentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new TournamentViewHolder(
                ItemTopLeaguesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this.listener);
    }

    // Static

    static final class TournamentViewHolder extends ModelAdapter.ModelViewHolder<TopTournament> {

        // Fields

        ItemTopLeaguesBinding binding;
        private final TournamentListener listener;

        // Constructors

        TournamentViewHolder(final ItemTopLeaguesBinding binding, final TournamentListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        // Private

        private void onTournamentClicked(final TopTournament tournament, final View view) {
            this.listener.onTournamentSelected(tournament.getTournamentId());
        }

        private void onFavoriteClicked(final TopTournament tournament, final View view) {
            this.listener.onFavoriteToggled(view, tournament);
            // The logo is flipped here directly, regardless of what the listener does with the
            // tournament.
            view.setSelected(!view.isSelected());
        }

        // Overridden

        @Override
        public void bind(final TopTournament tournament) {
            if (this.listener != null) {
                // The lambdas capture this tournament, so handlers are replaced on each full bind
                // and a recycled holder reports its current item.
                this.itemView.setOnClickListener(view -> this.onTournamentClicked(tournament, view));
                this.binding.logo.setOnClickListener(view -> this.onFavoriteClicked(tournament, view));
            }
            this.binding.setTopTournament(tournament);
            // Applies the binding now instead of on the next frame, so a recycled row shows the
            // new tournament at once.
            this.binding.executePendingBindings();
        }

        @Override
        public void bindWithPayloads(final List<Object> payloads, final TopTournament tournament) {
            // A payload bind refreshes only the logo's favorite state; the rest of the row and its
            // click handlers stay from the last full bind.
            this.binding.logo.setSelected(tournament.isFavorite());
        }

    }

}
