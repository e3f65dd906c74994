/*
 * Lists deposit methods as cards. Each holder shows the method's image and, when its card is
 * tapped, reports the bound DepositItem to an optional DepositItemListener. New data goes through
 * updateItems, which hands the current and new lists to DepositDiffCallback and applyDiff rather
 * than redrawing every card.
 */
package adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.DepositItemBinding;
import app.util.UrlProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import payment.deposit.DepositDiffCallback;
import payment.deposit.DepositItemListener;

/**
 * Grid adapter for deposit methods; a tap on a card goes to the listener given at construction.
 */
public class DepositItemsAdapter extends SimpleListAdapter<DepositItem> {

    @Nullable
    private final DepositItemListener listener;

    public DepositItemsAdapter(@NonNull List<DepositItem> items, @Nullable DepositItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<DepositItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DepositItemBinding binding = DepositItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositItemViewHolder(binding, listener);
    }

    /**
     * Diffs against the current items so only changed cards are redrawn.
     */
    public void updateItems(List<DepositItem> data) {
        // The current items are the old side of the diff and data is the new side;
        // DepositDiffCallback decides which cards count as changed.
        applyDiff(new DepositDiffCallback(items, data));
    }

    private static final class DepositItemViewHolder extends SimpleViewHolder<DepositItem> {

        @NonNull
        private final DepositItemBinding binding;
        /**
         * Null until the first bind, so a tap before then passes null to the listener.
         */
        private DepositItem item;

        DepositItemViewHolder(@NonNull DepositItemBinding binding, @Nullable DepositItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder; the click reports the item bound last.
            binding.cardView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(@Nullable DepositItemListener listener, View v) {
            // A null listener turns every tap into a no-op.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }

        @Override
        public void bind(DepositItem item) {
            this.item = item;

            // An empty image URL falls back to one built from the payment system id.
            String imgUrl = TextUtils.isEmpty(item.getImageUrl())
                    ? UrlProvider.fundPaymentImageUrl(item.getPaymentSystemId(), true)
                    : item.getImageUrl();

            // Loads through the row's own context. With both caches turned off, every bind fetches
            // the image again instead of reusing a stored copy.
            Glide.with(binding.getRoot().getContext())
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.imageView);

            // Nothing is set on the binding in bind, so this only flushes changes already pending
            // on it.
            binding.executePendingBindings();
        }
    }
}
