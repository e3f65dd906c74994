/*
 * Tells DiffUtil which Sport rows match and which changed between two lists.
 */
package app.sport;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class SportDiffCallback extends ModelDiffCallback<Sport> {

    SportDiffCallback(@NonNull List<Sport> oldList, @NonNull List<Sport> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(final int oldPosition, final int newPosition) {
        // Rows match when their ids compare equal with ==.
        return oldItems.get(oldPosition).getId() == newItems.get(newPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(final int oldPosition, final int newPosition) {
        final Sport oldSport = oldItemAt(oldPosition);
        final Sport newSport = newItemAt(newPosition);
        // Contents are unchanged only when the old sport exists, equals the new one and both
        // report the same events count; equal sports with counts 12 and 13 therefore differ, and
        // the row is rebound.
        return oldSport != null && oldSport.equals(newSport) && oldSport.getEventsCount() == newSport.getEventsCount();
    }

}
