/*
 * Lists saved payment items, each in a swipe row with a delete container. Clicking the row reports
 * the chosen item. Clicking the container reports a delete request with the holder's adapter
 * position, and the caller later removes the row through removeItem. The adapter tracks the one
 * open swipe layout and closes the previous one when another opens.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemChooseDepositItemBinding;

import app.cards.CardItemListener;

public final class PaymentChooseAdapter extends SimpleListAdapter<PaymentChooseItem>
        implements SwipeLayout.OnMenuStateListener {

    private final PaymentChooseListener chooseListener;
    private final CardItemListener itemClickListener;

    private SwipeLayout openSwipeLayout;

    PaymentChooseAdapter(PaymentChooseListener listener, CardItemListener deleteItemClickListener) {
        // Starts from an empty list that setItems later clears and refills.
        super(new ArrayList<>());
        chooseListener = listener;
        itemClickListener = deleteItemClickListener;
    }

    @NonNull
    @Override
    public PaymentChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChooseDepositItemBinding binding =
                ItemChooseDepositItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentChooseViewHolder(binding, chooseListener, itemClickListener, this);
    }

    public void removeItem(int position) {
        // Ignores an empty list or a negative position such as -1. Otherwise it removes that row
        // and animates only it instead of redrawing the list.
        if (items.isEmpty()) {
            return;
        }
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setItems(List<PaymentChooseItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(SwipeLayout layout) {
        // Same toggle as the match list: reporting the tracked layout again closes it and leaves
        // nothing tracked.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(layout)) {
                layout = null;
            }
        }

        openSwipeLayout = layout;
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    private static final class PaymentChooseViewHolder extends SimpleViewHolder<PaymentChooseItem> {

        private final ItemChooseDepositItemBinding binding;
        private PaymentChooseItem item;

        PaymentChooseViewHolder(ItemChooseDepositItemBinding binding,
                                PaymentChooseListener chooseListener,
                                CardItemListener itemClickListener,
                                SwipeLayout.OnMenuStateListener openSwipeLayout) {
            super(binding.getRoot());

            this.binding = binding;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.SwipeDirection.Right, binding.container);
            binding.swipeLayout.setOnMenuStateListener(openSwipeLayout);

            // Each listener is attached once per holder and only when non-null, so a missing
            // listener leaves that area without a click handler.
            if (itemClickListener != null) {
                binding.container.setOnClickListener(v -> onDeleteClicked(itemClickListener, v));
            }

            if (chooseListener != null) {
                binding.root.setOnClickListener(v -> onItemClicked(chooseListener, v));
            }
        }

        private void onDeleteClicked(CardItemListener itemClickListener, View view) {
            // The position is read at click time, so it reflects rows removed above this one since
            // it was bound.
            itemClickListener.onItemDelete(view, getAdapterPosition());
        }

        private void onItemClicked(PaymentChooseListener chooseListener, View view) {
            // Passes the item from this holder's latest bind.
            chooseListener.onItemChosen(item);
        }

        @Override
        public void bind(PaymentChooseItem data) {
            item = data;
            binding.setPaymentItem(item);
            // Swiping is turned off for items with id -1 and on for every other id, which matters
            // because holders are reused across items.
            binding.swipeLayout.setSwipeEnabled(item.getId() != -1);
        }
    }
}
