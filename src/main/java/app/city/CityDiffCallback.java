/*
 * Tells DiffUtil, through ModelDiffCallback, how two CityModel lists line up: rows match, and
 * count as unchanged, when their city names are equal.
 */
package app.city;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class CityDiffCallback extends ModelDiffCallback<CityModel> {

    CityDiffCallback(@NonNull List<CityModel> oldList, @NonNull List<CityModel> newList) {
        super(oldList, newList);
    }

    // Same item when both cities carry the same name.
    @Override
    public boolean areItemsTheSame(final int oldPosition, final int newPosition) {
        final String oldName = oldItems.get(oldPosition).getName();
        final String newName = newItems.get(newPosition).getName();
        // A null old name never matches, even when the new name is also null.
        return oldName != null && oldName.equals(newName);
    }

    @Override
    public boolean areContentsTheSame(final int oldPosition, final int newPosition) {
        final CityModel oldCity = oldItemAt(oldPosition);
        final CityModel newCity = newItemAt(newPosition);
        // A missing old city gives a null name, which no string equals, so the contents then
        // differ; names are compared case-sensitively, so "Rome" and "rome" differ.
        final String tempOldCityName = oldCity != null ? oldCity.getName() : null;
        return newCity != null && newCity.getName().equals(tempOldCityName);
    }

}
