/*
 * Diff callback for championship lists that treats rows as the same item when their ids match and
 * as unchanged when their names match. ModelDiffCallback supplies the old and new lists and the
 * oldItemAt and newItemAt lookups.
 */
package championship;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class ChampionshipDiffCallback extends ModelDiffCallback<ChampionshipForResults> {

    ChampionshipDiffCallback(List<ChampionshipForResults> oldItems, List<ChampionshipForResults> newItems) {
        super(oldItems, newItems);
    }

    // Same contents when the championship names are equal.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ChampionshipForResults oldItem = oldItemAt(oldItemPosition);
        ChampionshipForResults newItem = newItemAt(newItemPosition);
        // A missing old item always counts as changed, and a missing new item is compared as a
        // null name.
        return oldItem != null && oldItem.getName().equals(newItem != null ? newItem.getName() : null);
    }

    // Same item when the championship ids are equal.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Indexes the lists directly, so both positions must be in range.
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }
}
