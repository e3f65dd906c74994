/*
 * Tells the list diff which old and new calendar rows are the same entry. Two rows match when
 * their sport ids are equal, so any rows sharing a sport count as one entry; other comparisons are
 * left to ModelDiffCallback.
 */
package com.selvetia.totogaming.application.livecalendar;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class CalendarItemDiffCallback extends ModelDiffCallback<LiveCalendarItem> {

    CalendarItemDiffCallback(List<LiveCalendarItem> oldItems, List<LiveCalendarItem> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final LiveCalendarItem oldItem = oldItems.get(oldItemPosition);
        final LiveCalendarItem newItem = newItems.get(newItemPosition);
        return oldItem.getSportId() == newItem.getSportId();
    }
}
