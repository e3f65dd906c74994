/*
 * Compares lists of BaseData for a list diff, where two entries count as the same item when their
 * GId strings match.
 */
package app.home;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class BaseDataDiffCallback extends ModelDiffCallback<BaseData> {

    public BaseDataDiffCallback(List<BaseData> oldList, List<BaseData> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldGId = oldItems.get(oldItemPosition).getGId();
        String newGId = newItems.get(newItemPosition).getGId();
        // A null old GId never matches, even when the new one is also null.
        return oldGId != null && oldGId.equals(newGId);
    }
    
}
