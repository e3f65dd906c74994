/*
 * DiffUtil rules for stake lists used by JalveDorAdapter.updateStakes: items match by id, and
 * contents by equality plus the active flag.
 */
package app.jalvedor.adapters;

import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class StakeDiffCallback extends ModelDiffCallback<Stake> {

    StakeDiffCallback(List<Stake> oldItems, List<Stake> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Stake oldItem = oldItems.get(oldItemPosition);
        Stake newItem = newItems.get(newItemPosition);
        // Identity is the stake id alone, so a stake whose fields change keeps its row and is
        // updated in place.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Stake oldItem = oldItemAt(oldItemPosition);
        Stake newItem = newItemAt(newItemPosition);
        // Contents count as the same only when the stakes are equal and their active flags match.
        return oldItem != null && oldItem.equals(newItem) && oldItem.isActive() == newItem.isActive();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // No payload is given, so changed rows are rebound in full.
        return null;
    }
}
