/*
 * Shows a list of Score items with one data-bound row per score. The base SimpleListAdapter holds
 * the items, and updates go through a diff instead of a full reload.
 */
package com.selvetia.totogaming.application.details.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.MatchScoresBinding;

/**
 * Adapter for list of Score
 */
public final class ScoreListAdapter extends SimpleListAdapter<Score> {
    ScoreListAdapter(List<Score> scores) {
        super(scores);
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MatchScoresBinding binding = MatchScoresBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScoreViewHolder(binding);
    }

    public void updateScores(List<Score> scores) {
        // ScoreDiffCallback treats two positions as unchanged when both the home and away scores
        // are equal, so a score whose other fields change but whose scores stay the same is not
        // reported as changed.
        applyDiff(new ScoreDiffCallback(items, scores));
    }

    private static final class ScoreViewHolder extends SimpleViewHolder<Score> {
        private final MatchScoresBinding binding;

        ScoreViewHolder(MatchScoresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Score score) {
            this.binding.setScore(score);
            // executePendingBindings pushes the new score into the views at once, so a recycled
            // row does not show the previous score for a frame.
            this.binding.executePendingBindings();
        }
    }
}
