/*
 * Shows the sports a bonus applies to and passes the tapped sport to an optional listener. The
 * list is refreshed by diffing the current items against a new list with SportsDiffCallback, which
 * matches rows by sport id.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.BonusSportItemBinding;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

import java.util.List;

public final class BonusSportsAdapter extends SimpleListAdapter<BonusSportsResponse> {

    /**
     * May be null; the holder checks for null only at the moment of a click.
     */
    private OnSportClickListener listener;

    BonusSportsAdapter(List<BonusSportsResponse> list, OnSportClickListener listener) {
        super(list);
        this.listener = listener;
    }

    void updateItems(List<BonusSportsResponse> newList) {
        super.applyDiff(new SportsDiffCallback(items, newList));
    }

    @Override
    public SimpleViewHolder<BonusSportsResponse> onCreateViewHolder(ViewGroup parent, int viewType) {
        BonusSportItemBinding binding = BonusSportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportViewHolder(binding, listener);
    }

    private static final class SportViewHolder extends SimpleViewHolder<BonusSportsResponse> {

        private final BonusSportItemBinding binding;
        private OnSportClickListener listener;
        private BonusSportsResponse sport;

        SportViewHolder(BonusSportItemBinding binding, OnSportClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(BonusSportsResponse sport) {
            this.sport = sport;
            binding.setBonusSports(sport);
            // Set again on every bind so that the lambda captures the sport now shown; a null
            // listener still makes the card clickable but does nothing.
            binding.bonusCard.setOnClickListener(v -> onItemClicked(sport, v));
        }

        private void onItemClicked(BonusSportsResponse sport, View v) {
            if (listener != null) {
                listener.onSportClick(sport);
            }
        }
    }
}
