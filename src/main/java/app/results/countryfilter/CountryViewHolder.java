/*
 * Binds one country row, setting the title to the country's name and, when a listener exists, a
 * click handler that reports that country.
 */
package app.results.countryfilter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import app.adapter.SimpleViewHolder;
import app.binding.ResultsFilterParamBinding;

import app.selection.CountrySelectListener;

final class CountryViewHolder extends SimpleViewHolder<CountryForResults> {

    private final ResultsFilterParamBinding binding;
    private final CountrySelectListener listener;

    CountryViewHolder(@NonNull ResultsFilterParamBinding binding, @Nullable CountrySelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(@NonNull CountryForResults country) {
        if (listener != null) {
            // A new lambda capturing this country is set on each bind, so recycled rows report the
            // country they show now; with a null listener no handler is ever set.
            binding.setClickHandler(v -> onItemClick(country, v));
        }
        binding.setTitle(country.getName());
        // Applies the title and handler at once rather than on the next frame, so the row is
        // correct before RecyclerView lays it out.
        binding.executePendingBindings();
    }

    private void onItemClick(CountryForResults country, View v) {
        listener.onCountrySelected(country);
    }
}
