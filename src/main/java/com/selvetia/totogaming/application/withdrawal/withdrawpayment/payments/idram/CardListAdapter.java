/*
 * Lists saved card numbers in a RecyclerView, one swipeable row per number. Tapping a row passes
 * its number to the CardSelectionListener. Swiping reveals a delete button that reports the row's
 * adapter position to the CardItemListener. updateList replaces the contents and redraws every
 * row.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemWithdrawalCardNumberBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import java.util.ArrayList;

import app.cards.CardItemListener;

public final class CardListAdapter extends SimpleListAdapter<String> {

    /**
     * Receives the card number of the tapped row.
     */
    public interface CardSelectionListener {
        void onCardSelected(String cardNumber);
    }

    private final CardSelectionListener selectionListener;
    private final CardItemListener itemListener;

    CardListAdapter(ArrayList<String> list, CardSelectionListener selectionListener, CardItemListener itemListener) {
        super(list);
        this.selectionListener = selectionListener;
        this.itemListener = itemListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWithdrawalCardNumberBinding binding = ItemWithdrawalCardNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(binding, selectionListener, itemListener);
    }

    /**
     * Clears the existing items before adding the new ones. notifyDataSetChanged then rebinds all
     * rows, since no per-row change is tracked.
     */
    public void updateList(ArrayList<String> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    private static final class CardViewHolder extends SimpleViewHolder<String> {

        private final ItemWithdrawalCardNumberBinding binding;
        /**
         * Holds the number bound last, so a tap reports the number the row currently shows, even
         * after the holder is recycled.
         */
        private String selectedCard;

        CardViewHolder(ItemWithdrawalCardNumberBinding binding,
                       CardSelectionListener selectionListener,
                       CardItemListener deleteListener) {
            super(binding.getRoot());
            this.binding = binding;
            // PullOut mode slides the delete button in from the right edge alongside the row
            // content.
            this.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            this.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, this.binding.deleteButton);
            binding.deleteButton.setOnClickListener(v -> onDeleteClick(deleteListener, v));
            binding.cardView.setOnClickListener(v -> onItemClick(selectionListener, v));
        }

        @Override
        public void bind(String item) {
            selectedCard = item;
            binding.cardNumber.setText(item);
        }

        private void onDeleteClick(CardItemListener listener, View v) {
            if (listener != null) {
                // Sends the position at click time, then closes the swipe so the row does not stay
                // open.
                listener.onDeleteRequested(v, getAdapterPosition());
                binding.swipeLayout.close();
            }
        }

        private void onItemClick(CardSelectionListener listener, View v) {
            if (listener != null) {
                listener.onCardSelected(selectedCard);
            }
        }
    }
}
