/*
 * Binds one SportForResults to a filter row. It sets the title to the sport name and puts the icon
 * mapped from the sport id at the text's start edge. If a listener was given, a tap on the row
 * reports the sport through onCountrySelected.
 */
package app.results.sportfilter;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import app.adapter.SimpleViewHolder;
import app.binding.ResultsFilterParamBinding;
import app.selection.CountrySelectListener;
import app.util.SportIconMapper;

final class SportViewHolder extends SimpleViewHolder<SportForResults> {

    private final ResultsFilterParamBinding binding;
    private final CountrySelectListener listener;

    SportViewHolder(
            ResultsFilterParamBinding binding,
            CountrySelectListener listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    private void onItemClick(
            SportForResults sport,
            View view
    ) {
        listener.onCountrySelected(sport);
    }

    @Override
    public void bind(SportForResults item) {
        // listener is final, so a holder created without one never gets a click handler on any
        // bind.
        if (listener != null) {
            binding.setClickHandler(view -> onItemClick(item, view));
        }
        final int sportIcon = SportIconMapper.getSportIcon(item.getId());
        // The icon resource id also goes into the binding's position variable.
        binding.setPosition(sportIcon);
        binding.setTitle(item.getName());
        // The zeros leave the top, end and bottom sides of the text without a drawable.
        binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(sportIcon, 0, 0, 0);
        // Android reads this padding value in pixels.
        binding.textView.setCompoundDrawablePadding(26);
        // Applies the binding changes now, so the row shows this item before it is laid out.
        binding.executePendingBindings();
    }
}
