/*
 * Lists saved cards in rows that slide to show a delete button pulled out from the right edge. The
 * adapter owns the item list: replaceItems swaps it wholesale, while a delete click tells the
 * removal listener and removes that one row in place. A tap on a card hands the bound item to the
 * action listener. Either listener may be null, in which case its click is not wired.
 */
package com.selvetia.totogaming.application.deposit.arca;

import account.CardBindingListener;
import account.CardBindingRequest;
import account.CardRemovalListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.ArcaCardNumberItemBinding;

public final class SwipeableAccountAdapter extends SimpleListAdapter<CardBindingRequest> {

    private final CardBindingListener actionListener;
    private final CardRemovalListener removeListener;

    SwipeableAccountAdapter(CardBindingListener actionListener, CardRemovalListener removeListener) {
        super(new ArrayList<>());
        this.actionListener = actionListener;
        this.removeListener = removeListener;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArcaCardNumberItemBinding binding = ArcaCardNumberItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new AccountViewHolder(binding, actionListener, removeListener);
    }

    /**
     * Clears and refills the list the adapter was built with, then redraws every row.
     */
    public void replaceItems(List<CardBindingRequest> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class AccountViewHolder extends SimpleViewHolder<CardBindingRequest> {

        private final ArcaCardNumberItemBinding binding;
        private CardBindingRequest item;

        AccountViewHolder(ArcaCardNumberItemBinding binding,
                          CardBindingListener actionListener,
                          CardRemovalListener removeListener) {
            super(binding.getRoot());
            this.binding = binding;

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.deleteButton);

            // Posted so it runs after layout; only the row at adapter position 0 opens its swipe
            // layout.
            binding.swipeLayout.post(this::openSwipeHintIfFirst);

            if (removeListener != null) {
                binding.deleteButton.setOnClickListener(v -> onRemoveClicked(removeListener, v));
            }

            if (actionListener != null) {
                binding.card.setOnClickListener(v -> onEditClicked(actionListener, v));
            }
        }

        private void openSwipeHintIfFirst() {
            if (getBindingAdapterPosition() == 0) {
                binding.swipeLayout.open();

            }
        }

        /**
         * Ignores clicks while the row has no adapter position. Otherwise the listener gets the
         * binding id, the entry leaves the shared list, and the swipe layout closes so the view is
         * reused closed.
         */
        private void onRemoveClicked(CardRemovalListener removeListener, View view) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            removeListener.onCardRemoved(item.getBindingId());
            items.remove(position);
            notifyItemRemoved(position);
            binding.swipeLayout.close();
        }

        private void onEditClicked(CardBindingListener actionListener, View view) {
            actionListener.onCardBound(item);
        }

        @Override
        public void bind(@NonNull CardBindingRequest item) {
            // Kept for the click handlers, which act on the item bound last.
            this.item = item;
            binding.numberText.setText(item.getCardNumber());
        }
    }
}
