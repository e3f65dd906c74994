/*
 * Compares two country lists for a RecyclerView diff: rows count as the same item when their ids
 * match, and as having the same contents when their names are equal.
 */
package app.results.countryfilter;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.List;

import app.adapter.ModelDiffCallback;

final class CountryDiffCallback extends ModelDiffCallback<CountryForResults> {

    CountryDiffCallback(@NonNull List<CountryForResults> oldList, @NonNull List<CountryForResults> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final CountryForResults oldCountry = oldItemAt(oldItemPosition);
        final CountryForResults newCountry = newItemAt(newItemPosition);
        // A null old item gives false; a null new item compares the old name with null, which
        // equals also answers false, so either case counts as changed content.
        return oldCountry != null && oldCountry.getName().equals(newCountry != null ? newCountry.getName() : null);
    }
}
