/*
 * Tells the diff which settings options are the same row and whether their displayed data changed;
 * SettingsOptionAdapter.updateOptions uses it.
 */
package settings;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class SettingsOptionDiffCallback extends ModelDiffCallback<SettingsOption> {

    SettingsOptionDiffCallback(List<SettingsOption> oldItems, List<SettingsOption> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final SettingsOption oldItem = oldItemAt(oldItemPosition);
        final SettingsOption newItem = newItemAt(newItemPosition);

        // Contents match only when both items exist, their names and selected flags match, and
        // both values are non-null and equal. If either value is null the row is reported as
        // changed, so two otherwise identical options with null values still count as different.
        return oldItem != null
                && newItem != null
                && oldItem.getName().equals(newItem.getName())
                && oldItem.isSelected() == newItem.isSelected()
                && oldItem.getValue() != null
                && newItem.getValue() != null
                && oldItem.getValue().equals(newItem.getValue());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items are identified by name alone, so two options with the same name are treated as the
        // same row. This reads both lists directly, without the null checks used above.
        return oldItems.get(oldItemPosition).getName().equals(newItems.get(newItemPosition).getName());
    }
}
