/*
 * Displays bet shops in a RecyclerView, each row filled through a data-binding layout, and reports
 * row taps to a listener given at construction. Every view holder created by the adapter gets that
 * same listener. A holder remembers the shop last bound to it, so a tap reports the row's current
 * item rather than the one it was created for. New lists go through updateItems, which diffs them
 * against the current items instead of replacing the whole list.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.WithdrawalBetShopItemBinding;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

public final class BetShopAdapter extends SimpleListAdapter<BetShop> {

    private final OnBetShopClickListener listener;

    BetShopAdapter(final List<BetShop> shops, final OnBetShopClickListener listener)
    {
        super(shops);
        this.listener = listener;
    }

    @Override
    public BetShopViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final WithdrawalBetShopItemBinding binding =
                WithdrawalBetShopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BetShopViewHolder(binding, listener);
    }

    public void updateItems(List<BetShop> betShops) {
        // items is the adapter's current list from the base class; rows are matched by address, as
        // decided in BetShopDiffCallback.
        super.applyDiff(new BetShopDiffCallback(items, betShops));
    }

    public interface OnBetShopClickListener {
        void onBetShopClick(final BetShop shop);
    }

    static final class BetShopViewHolder extends SimpleViewHolder<BetShop> {

        private BetShop shop;
        private final WithdrawalBetShopItemBinding binding;

        BetShopViewHolder(final WithdrawalBetShopItemBinding binding, final OnBetShopClickListener listener)
        {
            super(binding.getRoot());
            this.binding = binding;
            // With a null listener no click handler is set, so rows are not clickable and
            // onItemClick never runs with a null listener.
            if (null != listener) {
                binding.getRoot().setOnClickListener(view -> this.onItemClick(listener, view));
            }
        }

        private void onItemClick(final OnBetShopClickListener listener, final View view)
        {
            listener.onBetShopClick(shop);
        }

        @Override
        public void bind(final BetShop item)
        {
            // Storing the item here lets the click lambda, created once per holder, report
            // whichever shop the recycled holder shows now.
            shop = item;
            binding.setBetShop(item);
            // Applies the binding at once, so the row shows the new shop before it is laid out
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
