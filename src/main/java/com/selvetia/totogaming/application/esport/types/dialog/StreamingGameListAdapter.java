/*
 * Renders a list of matches as rows whose look depends on a selected id fixed when the adapter is
 * built. The adapter creates one holder per row and hands each the shared click listener and that
 * id. Each bind sets the row's selected state, bold text and home-name color, then binds the
 * match. replaceMatches refills the backing list in place and redraws every row, while the
 * selected id stays the same for the adapter's life.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.StreamingGameBinding;
import app.match3.MatchListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

public final class StreamingGameListAdapter extends SimpleListAdapter<Match> {

    private final MatchListener clickListener;
    private final int selectedMatchId;

    /**
     * The selected id is captured here and copied into every holder, so a different selection
     * needs a new adapter.
     */
    StreamingGameListAdapter(@NonNull List<Match> items, MatchListener clickListener, int selectedMatchId) {
        super(items);
        this.clickListener = clickListener;
        this.selectedMatchId = selectedMatchId;
    }

    @Override
    public StreamingGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final StreamingGameBinding binding = StreamingGameBinding.inflateItem(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new StreamingGameViewHolder(binding, clickListener, selectedMatchId);
    }

    /**
     * Clears and refills the inherited item list; notifyDataSetChanged then rebinds every visible
     * row because no per-item change is reported.
     */
    public void replaceMatches(List<Match> matches) {
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    private static final class StreamingGameViewHolder extends SimpleViewHolder<Match> {
        private final StreamingGameBinding binding;
        private final MatchListener listener;
        private final int selectedMatchId;
        /**
         * Read from the freshly inflated layout before any bind recolors the home name, so the
         * unselected branch can restore the layout's own colors.
         */
        private final ColorStateList defaultHomeNameColors;

        StreamingGameViewHolder(@NonNull StreamingGameBinding binding, MatchListener listener, int selectedMatchId) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.selectedMatchId = selectedMatchId;
            this.defaultHomeNameColors = binding.homeName.getTextColors();
        }

        private void onItemClick(Match match, View v) {
            // The position is read when the click happens, not when the row was bound, so it
            // reflects moves made since the last bind.
            listener.onMatchUpdated(getAdapterPosition(), match);
        }

        @Override
        public void bind(Match match) {

            if (listener != null) {
                itemView.setOnClickListener(v -> onItemClick(match, v));
            }

            // A row counts as selected when its match id or its position equals the selected id:
            // with a selected id of 3, the match with id 3 and the row at position 3 are both
            // styled.
            final boolean isSelected = (match.getId() == selectedMatchId || selectedMatchId == getAdapterPosition());
            // Styles are applied for the selected match and reset otherwise, so a recycled row does
            // not keep bold text from an earlier selected match.
            if (isSelected) {
                binding.awayName.setSelected(true);
                binding.timeText.setSelected(true);
                binding.homeName.setTextColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.team_name_color));
                binding.awayName.setTypeface(null, Typeface.BOLD);
                binding.timeText.setTypeface(null, Typeface.BOLD);
                binding.homeName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.awayName.setSelected(false);
                binding.timeText.setSelected(false);
                binding.homeName.setTextColor(defaultHomeNameColors);
                binding.awayName.setTypeface(null, Typeface.NORMAL);
                binding.timeText.setTypeface(null, Typeface.NORMAL);
                binding.homeName.setTypeface(null, Typeface.NORMAL);
            }

            binding.setMatch(match);
            // Flushes the binding now so the row shows the new match before RecyclerView measures
            // and draws it, rather than on a later frame.
            binding.executePendingBindings();
        }
    }
}
