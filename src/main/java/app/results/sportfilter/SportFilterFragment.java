/*
 * Shows the sports a user can pick to filter results. newInstance stores the given sports as
 * fragment arguments under "filterDataKey". setupList builds the adapter from a list, wires in the
 * base class's selectListener and attaches the adapter to the bound list. After that,
 * onItemsFiltered diffs each filtered subset into the same adapter. The base selection fragment
 * supplies the binding and listener, and this class gives it the title resource and each sport's
 * name.
 */
package app.results.sportfilter;

import android.os.Bundle;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentResultsFilterParamListBinding;
import app.selection.BaseSelectionFragment;

public final class SportFilterFragment extends BaseSelectionFragment<SportForResults> {

    private ResultsSportAdapter sportAdapter;

    public static SportFilterFragment newInstance(ArrayList<SportForResults> dataToFilter) {
        // A capacity of 1 matches the single argument stored.
        final Bundle arguments = new Bundle(1);
        arguments.putParcelableArrayList("filterDataKey", dataToFilter);
        final SportFilterFragment fragment = new SportFilterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onItemsFiltered(List<SportForResults> items) {
        // Filtered items can arrive before the adapter is set up; such updates are dropped.
        if (sportAdapter != null) {
            sportAdapter.updateItems(items);
        }
    }

    @Override
    protected int getTitleResId() {
        return com.Jambobet.sport.R.string.title_results_filter_choose_a_sport;
    }

    @Override
    protected String getItemName(SportForResults item) {
        return item.getName();
    }

    @Override
    public void setupList(List<SportForResults> items) {
        // The adapter is created here, so filter updates only take effect after this call.
        sportAdapter = new ResultsSportAdapter(items, selectListener);
        // binding is cast to FragmentResultsFilterParamListBinding, so this fragment's layout must
        // produce that binding type or the cast fails.
        setupLinearList(((FragmentResultsFilterParamListBinding) binding).paramList, false, false);
        ((FragmentResultsFilterParamListBinding) binding).paramList.setAdapter(sportAdapter);
    }
}
