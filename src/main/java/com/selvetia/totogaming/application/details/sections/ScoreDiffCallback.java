package com.selvetia.totogaming.application.details.sections;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import app.adapter.ModelDiffCallback;

/**
 * DiffUtil callback for calculating differences between score lists
 */
final class ScoreDiffCallback extends ModelDiffCallback<Score> {

    /**
     * Constructor that initializes both lists of items
     *
     * @param oldItems the old list of scores
     * @param newItems the new list of scores
     */
    ScoreDiffCallback(List<Score> oldItems, List<Score> newItems) {
        // Item identity comes from the base callback; only content is defined here.
        super(oldItems, newItems);
    }

    /**
     * Check if old and new items have the same content (scores)
     * Compares home and away scores for equality
     *
     * @param oldItemPosition old item position
     * @param newItemPosition new item position
     * @return true if scores are the same
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only home and away scores count, so changes to other score fields do not trigger a
        // rebind.
        final int oldItemAwayScore = oldItems.get(oldItemPosition).getAwayScore();
        final int oldItemHomeScore = oldItems.get(oldItemPosition).getHomeScore();

        final int newItemAwayScore = newItems.get(newItemPosition).getAwayScore();
        final int newItemHomeScore = newItems.get(newItemPosition).getHomeScore();

        return (oldItemAwayScore == newItemAwayScore) && (oldItemHomeScore == newItemHomeScore);
    }
}
