/*
 * Compares old and new option lists for a list diff. Two items are treated as the same row when
 * their integer ids match. Their contents are treated as unchanged only when label, name and image
 * resource are all equal.
 */
package option;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.List;

import app.adapter.ModelDiffCallback;

public class OptionDiffCallback<T extends BaseData> extends ModelDiffCallback<T> {

    OptionDiffCallback(List<T> oldItems, List<T> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        final BaseData oldItem = oldItemAt(oldPosition);
        final BaseData newItem = newItemAt(newPosition);
        boolean areSame = false;
        // Returns false when either item is null or the old label is null, so such rows are always
        // treated as changed and rebound.
        if (oldItem != null && newItem != null && oldItem.getLabel() != null){
            final boolean isLabelSame = newItem.getLabel().equals(oldItem.getLabel());
            final boolean isNameSame = newItem.getName().equals(oldItem.getName());
            final boolean isImgResSame = newItem.getImgRes().equals(oldItem.getImgRes());
            areSame = isImgResSame && isNameSame && isLabelSame;
        }
        return areSame;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Only ids are compared here. Two items with the same id but different names count as the
        // same row, and areContentsTheSame then decides whether the row is rebound.
        final int newId = newItems.get(newPosition).getId();
        final int oldId = oldItems.get(oldPosition).getId();
        return oldId == newId;
    }
}
