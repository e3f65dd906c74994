/*
 * Recycler adapter for championship filter rows. It creates view holders bound to the shared
 * select listener. updateItems replaces the shown list by diffing the current items against the
 * new ones through ChampionshipDiffCallback, so unchanged rows are not rebound.
 */
package championship;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.binding.ResultsFilterParamBinding;

import app.selection.CountrySelectListener;

final class ChampionshipFilterAdapter extends SimpleListAdapter<ChampionshipForResults> {

    /**
     * Handed to every view holder; when it is null, rows get no click handler.
     */
    private final CountrySelectListener listener;

    ChampionshipFilterAdapter(final List<ChampionshipForResults> championships, CountrySelectListener listener) {
        super(championships);
        this.listener = listener;
    }

    // Creates the view holder for a championship row.
    @Override
    public ChampionshipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(binding, listener);
    }

    void updateItems(final List<ChampionshipForResults> newItems) {
        // Diffs against the adapter's current items, so newItems becomes the shown list after this
        // call.
        super.applyDiff(new ChampionshipDiffCallback(items, newItems));
    }
}
