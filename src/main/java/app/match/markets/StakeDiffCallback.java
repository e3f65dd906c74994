/*
 * Matches stakes by id when diffing two stake lists.
 */
package app.match.markets;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class StakeDiffCallback extends ModelDiffCallback<Stake> {

    StakeDiffCallback(List<Stake> oldItems, List<Stake> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Stake oldFactor = oldItemAt(oldItemPosition);
        Stake newFactor = newItemAt(newItemPosition);
        // A null on either side counts as a different item; otherwise the ids are compared.
        return oldFactor != null && newFactor != null && oldFactor.getId() == newFactor.getId();
    }
}
