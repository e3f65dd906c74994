/*
 * Shows the stake items of a cheque under edit, with each StakeItemViewHolder keeping the binding
 * and the item it last bound. setItems swaps the whole list in place and redraws every row. Row
 * clicks go straight to the ChequeRedactListener given at construction.
 */
package adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ChequeRedactMatchBinding;
import app.events2.ChequeRedactListener;

/**
 * Stake rows of the cheque being edited. The close button asks to remove the stake; a tap on the
 * row reports the stake with its position.
 */
public final class ChequeRedactAdapter extends SimpleListAdapter<ChequeRedactStakeItem> {

    private final ChequeRedactListener listener;

    public ChequeRedactAdapter(List<ChequeRedactStakeItem> items, ChequeRedactListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SimpleViewHolder<ChequeRedactStakeItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StakeItemViewHolder(ChequeRedactMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ChequeRedactStakeItem> newItems) {
        // Clears the adapter's own list before copying, so newItems must be a separate list;
        // passing that same list would leave the adapter empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    private static final class StakeItemViewHolder extends SimpleViewHolder<ChequeRedactStakeItem> {

        private final ChequeRedactMatchBinding binding;

        private ChequeRedactStakeItem boundItem;

        StakeItemViewHolder(ChequeRedactMatchBinding binding, ChequeRedactListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // With a null listener, the row gets no click handlers at all.
            if (listener != null) {
                binding.closeButton.setOnClickListener(view -> listener.onStakeRemoved(boundItem));
                // Both lambdas read boundItem at click time, so they report the latest bound item;
                // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
                // removed.
                binding.setClickListener(view -> listener.onStakeChanged(boundItem, getAdapterPosition()));
            }
        }

        @Override
        public void bind(ChequeRedactStakeItem data) {
            boundItem = data;
            binding.setRedactStakeItem(data);
            binding.executePendingBindings();
        }
    }
}
