/*
 * Shows a selectable list of countries. newInstance packs the countries into the arguments under
 * "filterDataKey", setupList builds a CountryAdapter on the paramList RecyclerView, and later
 * filtered results pass through onItemsFiltered into the adapter's diff update. getItemName and
 * getTitleResId supply a country's name and the title string resource.
 */
package app.results.countryfilter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentResultsFilterParamListBinding;

import app.selection.BaseSelectionFragment;

public final class CountryFilterFragment extends BaseSelectionFragment<CountryForResults> {

    private CountryAdapter adapter;

    @NonNull
    public static CountryFilterFragment newInstance(@NonNull ArrayList<CountryForResults> countries) {
        // The Bundle is sized for its single entry.
        Bundle args = new Bundle(1);
        args.putParcelableArrayList("filterDataKey", countries);

        CountryFilterFragment countryFilterFragment = new CountryFilterFragment();
        countryFilterFragment.setArguments(args);
        return countryFilterFragment;
    }

    @Override
    public void onItemsFiltered(@Nullable List<CountryForResults> items) {
        // Filtered items can arrive before setupList has built the adapter; such early data is dropped
        // rather than crashing.
        if (adapter != null) {
            adapter.updateList(items);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_results_filter_choose_a_country;
    }

    @NonNull
    @Override
    protected String getItemName(@NonNull CountryForResults item) {
        return item.getName();
    }

    @Override
    protected void setupList(@NonNull List<CountryForResults> data) {
        // The adapter is rebuilt on every call, so later onItemsFiltered updates diff against this
        // list.
        adapter = new CountryAdapter(data, selectListener);
        // binding is cast to FragmentResultsFilterParamListBinding, so this fragment's layout must
        // produce that binding type or a ClassCastException follows.
        setupLinearList(((FragmentResultsFilterParamListBinding) binding).paramList, false, false);
        ((FragmentResultsFilterParamListBinding) binding).paramList.setAdapter(adapter);
    }
}
