/*
 * Shows a list of tournament filter choices and reports the chosen one. newInstance stores the
 * filter type in the arguments. onViewCreated reads the type, takes the item list from the shared
 * AppState, clears the arguments and fills the list. A tap calls FilterListener.onFilterApplied
 * with the row position and filter type, then goes back. The filter type survives recreation
 * through saved state.
 */
package app.tournament.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.RecyclerListFragment;

import app.binding.TournamentFilterListBinding;

import app.session.AppState;

public final class TournamentFilterFragment extends RecyclerListFragment<TournamentFilterListBinding>
        implements FilterSelectionListener {

    /**
     * Set from outside through setListener. While it is null, a selection only navigates back.
     */
    private FilterListener listener;

    private int filterType;

    /**
     * Does nothing when isAdded() is false; a new adapter is built on every call.
     */
    private void populateList(List<FilterItem> data) {
        if (!isAdded()) return;

        // The fragment itself is the selection listener, so taps arrive in onFilterSelected.
        final TournamentFilterAdapter adapter = new TournamentFilterAdapter(data, this);
        binding.filterList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.filterList.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * The filter type travels in the arguments bundle so it can be read back in onViewCreated.
     */
    public static TournamentFilterFragment newInstance(int filterType) {
        // The capacity of 1 only sizes the bundle for its single entry.
        Bundle args = new Bundle(1);
        args.putInt("tournament_filter_type", filterType);
        TournamentFilterFragment fragment = new TournamentFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Assigns the inherited binding field that onViewCreated and populateList use.
        binding = TournamentFilterListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Sets AppState's event list, the one read in onViewCreated, to null, and drops the
        // listener.
        AppState.getInstance().setEventList(null);
        listener = null;

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Saved state restores filterType. If the arguments still hold a type, it overrides this
        // value below.
        if (savedInstanceState != null) {
            filterType = savedInstanceState.getInt("tournament_filter_type", filterType);
        }
        if (getArguments() != null && getArguments().containsKey("tournament_filter_type")) {
            filterType = getArguments().getInt("tournament_filter_type");
            ArrayList<FilterItem> itemList = AppState.getInstance().getEventList();
            // Clearing the arguments means this block runs only for the first view created from
            // them. Later calls get filterType only from saved state.
            getArguments().clear();
            setupLinearList(binding.filterList, false, false);
            populateList(itemList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here because the arguments no longer hold the type after the first view is
        // created.
        outState.putInt("tournament_filter_type", filterType);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFilterSelected(int id) {
        if (listener != null) {
            listener.onFilterApplied(id, filterType);
        }
        // getActivity can be null once the fragment is detached, so the back press is guarded.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
