/*
 * Adapts a list of SportForResults to filter rows. Each row gets its own inflated
 * ResultsFilterParamBinding and the shared CountrySelectListener, so any row can report its sport
 * when tapped.
 */
package app.results.sportfilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.binding.ResultsFilterParamBinding;
import app.selection.CountrySelectListener;

final class ResultsSportAdapter extends SimpleListAdapter<SportForResults> {

    private final CountrySelectListener listener;

    ResultsSportAdapter(
            List<SportForResults> items,
            CountrySelectListener listener
    ) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SportViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );
        return new SportViewHolder(binding, listener);
    }

    void updateItems(List<SportForResults> items) {
        // The current items field is the old side of the diff and the given list is the new side.
        applyDiff(new SportDiffCallback(this.items, items));
    }
}
