/*
 * Tells a diff how two SportForResults lists line up. Rows are the same item when their ids are
 * equal, and unchanged when their names are equal.
 */
package app.results.sportfilter;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class SportDiffCallback extends ModelDiffCallback<SportForResults> {

    SportDiffCallback(List<SportForResults> oldItems, List<SportForResults> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final SportForResults oldItem = oldItemAt(oldItemPosition);
        final SportForResults newItem = newItemAt(newItemPosition);
        // A null old item always counts as changed. A null new item compares the old name with
        // null, which the equals contract makes false.
        return oldItem != null && oldItem.getName().equals(newItem == null ? null : newItem.getName());
    }
}
