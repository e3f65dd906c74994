/*
 * Lists FriendToSolroToResponse rows in a RecyclerView, each with two buttons that forward the
 * row's item to a FriendActionListener: firstButton calls onCancelTransfer and secondButton calls
 * onAcceptTransfer. onCreateViewHolder inflates a FriendToSolroToBinding and wires the buttons
 * once per holder. bind stores the item, fills the binding, tints the status icon and toggles the
 * extra view. updateHistory diffs the current items against a new list with SolroToDiffCallback,
 * which matches rows by user id.
 */
package app.solroto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.FriendToSolroToBinding;

/**
 * Adapter of friend-to-friend history rows with cancel and accept buttons.
 */
public final class SolroToAdapter extends SimpleListAdapter<FriendToSolroToResponse> {

    /**
     * When this is null, the buttons get no click listeners at all, so taps on them do nothing.
     */
    @Nullable
    private final FriendActionListener listener;

    SolroToAdapter(@NonNull final List<FriendToSolroToResponse> items, @Nullable final FriendActionListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<FriendToSolroToResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FriendToSolroToBinding binding = FriendToSolroToBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SolroToViewHolder(binding, listener);
    }

    /**
     * Pass the full new list, because the diff compares it against all the items currently held.
     */
    void updateHistory(@NonNull final List<FriendToSolroToResponse> items) {
        applyDiff(new SolroToDiffCallback(this.items, items));
    }

    public interface FriendActionListener {
        void onCancelTransfer(@Nullable final FriendToSolroToResponse item);

        void onAcceptTransfer(@Nullable final FriendToSolroToResponse item);
    }

    private static final class SolroToViewHolder extends SimpleViewHolder<FriendToSolroToResponse> {

        @NonNull
        private final FriendToSolroToBinding binding;

        @Nullable
        private FriendToSolroToResponse item;

        SolroToViewHolder(@NonNull final FriendToSolroToBinding binding,
                                @Nullable final FriendActionListener listener) {
            super(binding.getRoot());

            this.binding = binding;

            if (listener != null) {
                this.binding.firstButton.setOnClickListener(v -> onCancelTransferClick(listener, v));
                this.binding.secondButton.setOnClickListener(v -> onAcceptTransferClick(listener, v));
            }
        }

        private void onCancelTransferClick(@NonNull final FriendActionListener listener, @Nullable final View v) {
            // The item is read at click time, so the listener gets the row's current item, or null
            // if the holder was never bound.
            listener.onCancelTransfer(item);
        }

        private void onAcceptTransferClick(@NonNull final FriendActionListener listener, @Nullable final View v) {
            listener.onAcceptTransfer(item);
        }

        @Override
        public void bind(@NonNull final FriendToSolroToResponse item) {
            this.item = item;

            binding.setItem(item);

            // getStatusIndicatorColor is used as a color resource id and resolved against the
            // row's context before it tints the icon background.
            final int color = ContextCompat.getColor(itemView.getContext(), this.item.getStatusIndicatorColor());
            DrawableCompat.setTint(binding.detailView.iconImage.getBackground(), color);

            // Status 41 or 1 shows the extra view; any other status hides it, so a recycled
            // row does not keep it visible.
            if (this.item.getStatus() == 41 || this.item.getStatus() == 1) {
                binding.extraView.container.setVisibility(View.VISIBLE);
            } else {
                binding.extraView.container.setVisibility(View.GONE);
            }

            // The nested detail layout receives the same item as its history.
            binding.detailView.setHistory(item);

            // Applies all pending binding values now, so a recycled row shows the new item before
            // it is drawn.
            binding.executePendingBindings();
        }

    }

}
