/*
 * Selection screen for picking a championship from a list. newInstance puts the list into the
 * fragment arguments. setupList creates the adapter wired to selectListener and attaches it to a
 * linear list in the binding. onItemsFiltered then pushes each filtered list into the adapter as a
 * diff. Each row is labelled with the championship name and the title comes from a string
 * resource.
 */
package championship;

import android.os.Bundle;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentResultsFilterParamListBinding;

import app.selection.BaseSelectionFragment;

public final class ChampionshipFilterFragment extends BaseSelectionFragment<ChampionshipForResults> {

    private ChampionshipFilterAdapter adapter;

    public static ChampionshipFilterFragment newInstance(final ArrayList<ChampionshipForResults> filterData) {
        // The bundle is sized for its single entry.
        Bundle arguments = new Bundle(1);
        arguments.putParcelableArrayList("filterDataKey", filterData);
        ChampionshipFilterFragment fragment = new ChampionshipFilterFragment();
        // setArguments sets the arguments bundle on the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onItemsFiltered(final List<ChampionshipForResults> items) {
        // Updates made before setupList has built the adapter are dropped.
        if (adapter != null) {
            adapter.updateItems(items);
        }
    }

    @Override
    protected String getItemName(ChampionshipForResults model) {
        return model.getName();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_results_filter_choose_a_championship;
    }

    @Override
    protected void setupList(final List<ChampionshipForResults> filterData) {
        // The adapter must exist before onItemsFiltered can apply any diff.
        adapter = new ChampionshipFilterAdapter(filterData, selectListener);
        // The cast requires the base class's binding to be a
        // FragmentResultsFilterParamListBinding.
        setupLinearList(((FragmentResultsFilterParamListBinding) binding).paramList, false, false);
        ((FragmentResultsFilterParamListBinding) binding).paramList.setAdapter(adapter);
    }
}
