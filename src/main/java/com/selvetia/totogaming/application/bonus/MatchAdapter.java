/*
 * Binds matches to tappable rows that show the competitor names and a live marker. Each row
 * reports its match id to a MatchClickListener. Updates are applied as a diff computed by
 * MatchDiffCallback.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.SportBonusEventsItemBinding;

public final class MatchAdapter extends SimpleListAdapter<Match> {

    private final MatchClickListener listener;

    MatchAdapter(List<Match> items, MatchClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SimpleViewHolder<Match> onCreateViewHolder(ViewGroup parent, int viewType) {
        SportBonusEventsItemBinding binding = SportBonusEventsItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MatchViewHolder(binding, listener);
    }

    /**
     * Diffs the current items against the new list instead of rebuilding the whole list.
     */
    void updateMatches(List<Match> newMatches) {
        applyDiff(new MatchDiffCallback(items, newMatches));
    }

    private static final class MatchViewHolder extends SimpleViewHolder<Match> {
        private final SportBonusEventsItemBinding binding;
        private MatchClickListener listener;
        private Match match;

        MatchViewHolder(SportBonusEventsItemBinding binding, MatchClickListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
        }

        @Override
        public void bind(Match item) {
            // Kept so the click handler reports the match bound most recently, since holders are
            // reused.
            match = item;
            // Both names give "Home - Away"; only a home name gives that name alone; otherwise the
            // away name is used, even if it is null or empty.
            if ((item.getHomeCompetitorName() != null && !item.getHomeCompetitorName().isEmpty()) &&
                (item.getAwayCompetitorName() != null && !item.getAwayCompetitorName().isEmpty())) {
                binding.label.setText(String.format("%s - %s",
                        item.getHomeCompetitorName(), item.getAwayCompetitorName()));
            } else if (item.getHomeCompetitorName() != null && !item.getHomeCompetitorName().isEmpty()) {
                binding.label.setText(item.getHomeCompetitorName());
            } else {
                binding.label.setText(item.getAwayCompetitorName());
            }
            // The icon is set in both branches, so a reused holder does not keep the state of its
            // previous match.
            if (item.isLiveNow()) {
                binding.icon.setVisibility(View.VISIBLE);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            binding.card.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // A null listener makes taps do nothing.
            if (listener != null) listener.onMatchClick(match.getId());
        }
    }
}
