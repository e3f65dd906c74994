/*
 * Shows search results in a list and passes the user's actions on. showResults fills or refreshes
 * one SearchResultsAdapter and toggles an empty state kept in a ViewStub. The fragment registers
 * itself for every adapter callback. Card, tab and stake events go on to the listener given
 * through setListener, and are dropped while that listener is null. Match clicks open
 * MatchDetailsFragment in a container chosen by the cheque flag, which onViewCreated reads.
 * showResults reads the binding without a null check, so it must not run before onCreateView.
 */
package com.selvetia.totogaming.application.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseActivityFragment;
import app.binding.SearchResultsBinding;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import betting.BetClickHandler;
import app.stakes.StakeClickListener;

/**
 * Search results screen. Card and stake callbacks go to an optional outer listener; match clicks
 * open details here.
 */
public class SearchResultsFragment extends BaseActivityFragment<SearchResultsBinding> implements SearchItemListener,
        StakeClickListener,
        BetClickHandler {

    /**
     * Created by the first showResults call that has a non-null list, and kept for the rest of the
     * fragment's life. A recreated view gets this same instance back.
     */
    private SearchResultsAdapter adapter;
    /**
     * Picks both the container and the details variant used in onMatchClick.
     */
    private boolean fromChequeRedact;
    private SearchItemListener listener;

    /**
     * The cheque flag chooses the container that match details open into.
     */
    public static SearchResultsFragment newInstance(int tabCode, boolean isFromCheque) {
        // The bundle's capacity matches the two keys written below.
        Bundle bundle = new Bundle(2);
        bundle.putInt("SELECTED_TAB", tabCode);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromCheque);
        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the flag stays false, so details open in the full content holder.
        if (getArguments() != null) {
            fromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }
        // The empty state shows until the first results arrive.
        setEmptyStateVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setEmptyStateVisible checks this field for null, so calls made before this point are
        // ignored.
        binding = SearchResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The empty state sits in a ViewStub. The first show inflates it, after which getViewStub is
     * null. Later calls only toggle the inflated root. Hiding before inflation does nothing, and
     * so does any call made before the binding exists.
     */
    private void setEmptyStateVisible(boolean visible) {
        if (binding == null) return;

        // getViewStub is non-null only until the stub has been inflated once.
        ViewStub viewStub = binding.resultsHolder.getViewStub();

        if (visible) {
            if (viewStub != null) {
                viewStub.inflate();
            } else if (binding.resultsHolder.isInflated()) {
                binding.resultsHolder.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.resultsHolder.isInflated()) {
                binding.resultsHolder.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before the base call, so stake and card callbacks that arrive
        // afterwards are dropped.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // The keyboard is closed before the details screen replaces this one.
        hideKeyboardInView();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // For example, fromChequeRedact true puts the details into child_container_cheque_redact,
        // and false puts them into content_holder_full.
        int containerId = fromChequeRedact ?
                R.id.child_container_cheque_redact :
                R.id.content_holder_full;
        // The same flag is handed to the details screen, so it knows which flow opened it.
        MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceFromCheque(fromChequeRedact, match.getId());

        FragmentNavigator.showFragmentAt(fragment, fragmentManager, containerId, true, 2);
    }

    @Override
    public void onStakeClick(View stakeView, Stake stake) {
        // Stake clicks are ignored while the bet view model is locked.
        if (getBetViewModel().isBetInProgress()) return;

        if (listener != null) {
            listener.onStakeClick(stakeView, stake);
        }
    }

    @Override
    public void onTabChanged(int selectedTabId, String oddKey) {
        if (listener != null) {
            listener.onTabChanged(selectedTabId, oddKey);
        }
    }

    @Override
    public void onCardClick(View sportView, int sportId) {
        if (listener != null) {
            listener.onCardClick(sportView, sportId);
        }
    }

    @Override
    public void onCardLongClick(View sportView, int sportId) {
        if (listener != null) {
            listener.onCardLongClick(sportView, sportId);
        }
    }

    @Override
    public boolean onStakeLongClick(View stakeView, Stake stake, boolean isOutcome) {
        // With no listener this returns false, so the long click is not consumed.
        return listener != null && listener.onStakeLongClick(stakeView, stake, isOutcome);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SearchResultsFragment setListener(SearchItemListener listener) {
        this.listener = listener;
        return this;
    }

    public void showResults(String query, List<BaseData> items) {
        // A null list changes nothing, not even the empty state. An empty list shows the empty
        // state and still reaches the adapter.
        if (items == null) return;

        setEmptyStateVisible(items.isEmpty());

        // The adapter is created once and attached, with a layout manager, to each new list view.
        // Later calls only swap the items and the query.
        if (adapter == null) {
            // The fragment is passed for each of the adapter's callback parameters, so every
            // adapter event returns through the methods of this class.
            adapter = new SearchResultsAdapter(items, query, this, this, this, this);
        } else {
            adapter.updateItems(items, query);
        }
        // The check compares object identity. A newly created list view has no adapter, so it gets
        // a fresh layout manager and the kept adapter. A list view that already holds this adapter
        // is left alone, and updateItems alone refreshes it.
        if (binding.resultsList.getAdapter() != adapter) {
            binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.resultsList.setAdapter(adapter);
        }
    }

    @Override
    public void onItemSelected(View stakeView, int compId, int selectedTabCode) {
        // stakeView is not used. The competition id and the tab code go to the base class's
        // openEventFragment, with this fragment as the listener.
        openEventFragment(compId, selectedTabCode, this);
    }
}
