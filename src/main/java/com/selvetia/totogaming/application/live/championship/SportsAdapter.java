/*
 * Shows sports as cards, highlights the card at selectedIndex and reports taps to a
 * SportSelectListener with the sport and its position. The index starts at 0, so the first sport
 * is highlighted until something else is chosen.
 */
package com.selvetia.totogaming.application.live.championship;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import app.binding.ItemChampionshipSportsBinding;
import app.util.SportIconMapper;

import java.util.List;

class SportsAdapter extends RecyclerView.Adapter<SportsAdapter.SportViewHolder> {

    private List<Sport> sports;
    private SportSelectListener listener;
    /**
     * Neither setSelected nor a tap calls a notify method, so the highlight moves only when rows
     * are bound again.
     */
    private int selectedIndex = 0;

    public SportsAdapter(List<Sport> sports, SportSelectListener listener) {
        this.sports = sports;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        holder.bind(sports.get(position));
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChampionshipSportsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_championship_sports,
                parent,
                false
        );
        return new SportViewHolder(binding);
    }

    public void setSelected(int position) {
        selectedIndex = position;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
        // Redraws every row; selectedIndex is kept, so it then points at whatever sport sits at
        // that position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list passed in must not be null.
        return sports.size();
    }

    public class SportViewHolder extends RecyclerView.ViewHolder {
        public ItemChampionshipSportsBinding binding;

        public SportViewHolder(ItemChampionshipSportsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Sport sport) {
            binding.setSport(sport);
            // The listener is set on each bind so it captures the sport currently shown in this
            // recycled holder.
            binding.card.setOnClickListener(v -> onItemClick(sport, v));
            binding.iconView.setImageResource(SportIconMapper.getSportIcon(sport.getId()));

            // Compares the holder's current position with selectedIndex to pick the highlight or
            // the normal card color.
            if (selectedIndex == getAbsoluteAdapterPosition()) {
                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.odd_text_color));
            } else {
                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.sport_card_bg_color));
            }

            binding.scoreText.setText(sport.getName());
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // the previous sport's values.
            binding.executePendingBindings();
        }

        private void onItemClick(Sport sport, View view) {
            // Without a listener a tap does nothing, and the selection does not change either.
            if (listener != null) {
                selectedIndex = getAbsoluteAdapterPosition();
                listener.onSportSelected(sport, selectedIndex);
            }
        }
    }
}
