/*
 * Serves country filter rows: each row inflates a ResultsFilterParamBinding and gets a
 * CountryViewHolder that shares one select listener, and the contents are refreshed by diffing the
 * current items against a new list.
 */
package app.results.countryfilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.binding.ResultsFilterParamBinding;

import app.selection.CountrySelectListener;

final class CountryAdapter extends  SimpleListAdapter<CountryForResults> {

    /**
     * May be null, in which case the view holders bind no click handler.
     */
    private final CountrySelectListener itemClickListener;

    CountryAdapter(@NonNull List<CountryForResults> items, @Nullable CountrySelectListener listener) {
        super(items);
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(inflater, parent, false);
        return new CountryViewHolder(binding, itemClickListener);
    }

    void updateList(@Nullable List<CountryForResults> newList) {
        // Builds a CountryDiffCallback from the current items and the new list, and lets
        // SimpleListAdapter.applyDiff apply the result.
        super.applyDiff(new CountryDiffCallback(items, newList));
    }
}
