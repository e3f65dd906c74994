/*
 * Shows a list of account bonuses, each bound through data binding and tinted by its status, and
 * reports taps as bonus ids to an optional listener. updateItems replaces the content through a
 * diff against the current items, so only changed rows are rebound.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.ItemBonusBinding;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

public final class BonusAdapter extends SimpleListAdapter<Bonus> {
    private final OnBonusClickListener listener;

    BonusAdapter(List<Bonus> list, OnBonusClickListener listener) {
        super(list);
        this.listener = listener;
    }

    void updateItems(List<Bonus> newList) {
        // BonusDiffCallback compares the adapter's current items with the new list, and applyDiff
        // on the base adapter takes the result.
        super.applyDiff(new BonusDiffCallback(items, newList));
    }

    @Override
    public SimpleViewHolder<Bonus> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBonusBinding binding = ItemBonusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BonusViewHolder(binding, listener);
    }

    private static final class BonusViewHolder extends SimpleViewHolder<Bonus> {
        private final ItemBonusBinding binding;
        private Bonus bonus;

        BonusViewHolder(ItemBonusBinding binding, BonusAdapter.OnBonusClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                // The click handler is attached once per holder and only when a listener exists,
                // so a null listener leaves rows unclickable.
                binding.getRoot().setOnClickListener(v -> onItemClicked(listener, v));
            }
        }

        @Override
        public void bind(Bonus bonus) {
            // Kept so that the click handler registered in the constructor reports whichever bonus
            // is currently bound to this recycled holder.
            this.bonus = bonus;
            binding.setBonus(bonus);
            // Pushes the new bonus into the views right away, so a recycled row never briefly
            // shows the previous bonus.
            binding.executePendingBindings();

            // The bonus supplies a color resource id, which is resolved against the row's context
            // and then tinted onto the subtitle background.
            int statusColor = ContextCompat.getColor(itemView.getContext(), bonus.getStatusIndicatorColor());
            DrawableCompat.setTint(binding.titleRow.subtitle.getBackground(), statusColor);
        }

        private void onItemClicked(BonusAdapter.OnBonusClickListener listener, View v) {
            listener.onBonusClick(bonus.getBonusId());
        }
    }

    public interface OnBonusClickListener {
        void onBonusClick(int bonusId);
    }
}
