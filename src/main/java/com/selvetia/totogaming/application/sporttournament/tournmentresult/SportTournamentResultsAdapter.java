/*
 * Lists tournaments by name, one row per entry. A row tap is reported to an optional listener as
 * that row's position in this list.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.TournamentResultBinding;
import app.tournament.filter.FilterSelectionListener;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;

public final class SportTournamentResultsAdapter extends SimpleListAdapter<SportTournamentInfo> {

    private final FilterSelectionListener listener;

    /**
     * With a null listener, rows get no click handler.
     */
    SportTournamentResultsAdapter(@NonNull final List<SportTournamentInfo> list,
                                  @Nullable final FilterSelectionListener listener) {
        super(list);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SportTournamentResultViewHolder onCreateViewHolder(@NonNull final ViewGroup group, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        final TournamentResultBinding binding = TournamentResultBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
        return new SportTournamentResultViewHolder(binding, listener);
    }

    private static final class SportTournamentResultViewHolder extends SimpleViewHolder<SportTournamentInfo> {

        final TournamentResultBinding binding;

        SportTournamentResultViewHolder(@NonNull final TournamentResultBinding binding,
                                        @Nullable final FilterSelectionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The click reads the holder's position when the click happens, not when the row was
            // bound, so recycled rows report their current row.
            if (listener != null) binding.getRoot().setOnClickListener(view -> onItemClicked(listener, view));
        }

        private void onItemClicked(@NonNull final FilterSelectionListener listener, final View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION while the row is being removed
            // or an update is pending.
            listener.onFilterSelected(getAdapterPosition());
        }

        @Override
        public void bind(@NonNull final SportTournamentInfo info) {
            // Only the tournament name is shown.
            binding.resultText.setText(info.getTournamentName());
        }
    }
}
