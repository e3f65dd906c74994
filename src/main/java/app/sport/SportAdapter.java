/*
 * Shows Sport rows in a RecyclerView and reports a tapped sport's GId and name to an optional
 * SportClickListener. Each holder gets the adapter's listener when it is created, and bind
 * attaches a click handler that reads the currently bound sport. Taps are throttled by one static
 * timestamp, so the 600 ms window is shared across all rows and every SportAdapter instance.
 * updateSports diffs the current items against a new list with SportDiffCallback.
 */
package app.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemSportBinding;

public final class SportAdapter extends SimpleListAdapter<Sport> {

    @Nullable
    private final SportClickListener listener;
    /**
     * Epoch milliseconds of the last accepted click. It starts at 0, so the first click passes the
     * 600 ms check.
     */
    private static long lastClickTime = 0;

    public SportAdapter(@NonNull final List<Sport> items, @Nullable final SportClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<Sport> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemSportBinding binding = ItemSportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportViewHolder(binding, listener);
    }

    public void updateSports(@NonNull final List<Sport> items) {
        applyDiff(new SportDiffCallback(this.items, items));
    }

    private static final class SportViewHolder extends SimpleViewHolder<Sport> {

        @NonNull
        private final ItemSportBinding binding;

        @Nullable
        private final SportClickListener listener;

        private Sport sport;

        SportViewHolder(@NonNull final ItemSportBinding binding, @Nullable final SportClickListener listener) {
            super(binding.getRoot());

            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(@NonNull final Sport sport) {

            this.sport = sport;

            binding.setSport(sport);
            sport.getInitialEventsCount();
            binding.executePendingBindings();

            // The handler is set again on every bind. It calls onSportClick, which reads the sport
            // field, so a recycled row reports its current sport.
            itemView.setOnClickListener(view -> onSportClick(view));

        }

        private void onSportClick(View v) {
            // Ignore clicks that come within 600 ms of the previous one.
            final long now = System.currentTimeMillis();
            // A click at 10,000 ms after one accepted at 9,700 ms gives 300, which is below 600,
            // so it is dropped without updating lastClickTime; a click at 10,400 ms passes.
            if ((now - lastClickTime) < 600L) {
                return;
            }

            lastClickTime = now;

            if (listener != null) {
                listener.onSportClicked(sport.getGId(), sport.getName());
            }
        }

    }
}
