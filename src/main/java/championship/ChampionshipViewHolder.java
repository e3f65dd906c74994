/*
 * Binds one championship to a filter row. It sets the row title and puts the championship id into
 * the position variable. When a listener is present, it installs a click handler that passes the
 * bound championship to onItemSelected.
 */
package championship;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;

import app.adapter.SimpleViewHolder;
import app.binding.ResultsFilterParamBinding;

import app.selection.CountrySelectListener;

final class ChampionshipViewHolder extends SimpleViewHolder<ChampionshipForResults> {

    private final ResultsFilterParamBinding binding;
    private final CountrySelectListener listener;

    ChampionshipViewHolder(ResultsFilterParamBinding binding, CountrySelectListener listener) {
        // getRoot() gives the root view of the binding.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * The clicked view is ignored; only the championship captured at bind time is passed on.
     */
    private void onItemClicked(ChampionshipForResults championship, View view) {
        listener.onItemSelected(championship);
    }

    @Override
    public void bind(ChampionshipForResults model) {
        if (listener != null) {
            binding.setClickHandler(view -> onItemClicked(model, view));
        }
        // The championship id is used as the position value, not the adapter position.
        binding.setPosition(model.getId());
        binding.setTitle(model.getName());
        // executePendingBindings() makes the binding apply the new values right away.
        binding.executePendingBindings();
    }
}
