/*
 * Shows live calendar rows in a list and reports a tapped row to a LiveCalendarListener. Each
 * holder binds its row through data binding and remembers that row for clicks. updateItems hands
 * the old and new lists to CalendarItemDiffCallback, which matches rows by sport id.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemCalendarBinding;
import app.calendar.LiveCalendarListener;

public final class CalendarItemAdapter extends SimpleListAdapter<LiveCalendarItem> {

    /**
     * May be null; holders then get no click handler at all.
     */
    private final LiveCalendarListener listener;

    CalendarItemAdapter(List<LiveCalendarItem> items, LiveCalendarListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<LiveCalendarItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemCalendarBinding sportBinding = ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(sportBinding, listener);
    }

    void updateItems(List<LiveCalendarItem> newItems) {
        // The diff compares the adapter's current list with newItems, treating rows with equal
        // sport ids as the same entry.
        super.applyDiff(new CalendarItemDiffCallback(this.items, newItems));
    }

    private static final class ItemViewHolder extends SimpleViewHolder<LiveCalendarItem> {

        private final ItemCalendarBinding binding;
        /**
         * Updated on every bind, so a recycled holder reports the row it shows now, not the one it
         * was created for.
         */
        private LiveCalendarItem item;

        ItemViewHolder(ItemCalendarBinding binding, LiveCalendarListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                // Registered once per holder; the click reads item at click time rather than
                // capturing a row.
                binding.card.setOnClickListener(v -> onRowClicked(listener, v));
            }
        }

        private void onRowClicked(LiveCalendarListener listener, View v) {
            listener.onCalendarItemSelected(item);
        }

        @Override
        public void bind(LiveCalendarItem item) {
            this.item = item;
            binding.setLiveItem(item);
        }
    }
}
