/*
 * Shows a searchable list of bet shops and passes a tapped shop to a listener set by the caller.
 * newInstance stores the terminal flag in the arguments. onViewCreated reads the flag back, wires
 * the toolbar search and subscribes to the view model, and every onResume asks the view model to
 * reload the shops. Each non-null load rebuilds the adapter and replaces the copy in shops, which
 * the search text filters against. The click listener is captured when the adapter is built, so it
 * has to be set before a load arrives.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import app.core.AppPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseActivityFragment;
import app.binding.BetShopListBinding;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class BetShopFragment extends BaseActivityFragment<BetShopListBinding>
{
    private BetShopAdapter adapter;
    private BetShopViewModel viewModel;
    /**
     * Read from the arguments in onViewCreated; it stays false when the fragment has no arguments.
     */
    private boolean isTerminal;

    /**
     * Full, unfiltered list from the last load; filtering reads from it, while the adapter only
     * holds the subset that matches.
     */
    private final List<BetShop> shops = new ArrayList<>();

    /**
     * Read only in setupList, so a listener set later reaches the list only when the next load
     * rebuilds the adapter.
     */
    private BetShopAdapter.OnBetShopClickListener clickListener;
    /**
     * Keeps shops whose address contains the query, ignoring case; the startsWith test is already
     * covered by contains. A shop without an address is skipped.
     */
    private void filterShops(final String query)
    {
        final List<BetShop> list = new LinkedList<>();
        for (BetShop shop : shops) {
            if (shop.getAddress() != null &&
                    (shop.getAddress().toLowerCase().startsWith(query.toLowerCase()) ||
                    shop.getAddress().toLowerCase().contains(query.toLowerCase())))
            {
                list.add(shop);
            }
            adapter.updateItems(list);
        }
    }

    private void setupList(List<BetShop> betShops)
    {
        // Runs on every non-null load, creating a new layout manager and adapter, so each reload
        // shows the full response whatever query is typed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BetShopAdapter(betShops, clickListener);
        binding.recyclerView.setAdapter(adapter);
    }
    private void setupSearch()
    {
        final TextView titleView = binding.toolbar.titleView;
        final View backButton = binding.toolbar.iconView;
        final SearchView searchButton = binding.toolbar.searchView;
        // Looks up the SearchView's inner query text field, so the typed text can take the toolbar
        // text colour.
        final TextView textView = searchButton.findViewById(com.appsflyer.R.id.search_src_text);
        textView.setTextColor(getResources().getColor(com.Jambobet.sport.R.color.toolbar_primary_text_color));
        final MaterialToolbar materialToolbar = binding.toolbar.toolbar;
        // The toolbar becomes the action bar only when the host is MainActivity; the built-in
        // title is hidden so that only the custom title view shows.
        if (getActivity() instanceof MainActivity) {
            final MainActivity activity = (MainActivity) getActivity();
            activity.setSupportActionBar(materialToolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        backButton.setOnClickListener(this::onBackClick);
        binding.toolbar.setTitle(getString(com.Jambobet.sport.R.string.choose_a_bet_shop));
        // Opening search hides the title view and closing it shows the title again; returning
        // false from close lets SearchView still collapse as usual.
        searchButton.setOnSearchClickListener(event -> onSearchOpened(titleView, event));
        searchButton.setOnCloseListener(() -> BetShopFragment.onSearchClosed(titleView));
        searchButton.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String text) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String text) {
                filterShops(text);
                return false;
            }
        });
    }

    private void onBackClick(final View view) {
        // The keyboard is hidden before navigating back, so it does not stay open over the
        // previous screen.
        hideKeyboardInView();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
    private static void onSearchOpened(final TextView titleView, final View view)
    {
        titleView.setVisibility(View.GONE);
    }

    private static boolean onSearchClosed(final TextView titleView)
    {
        titleView.setVisibility(View.VISIBLE);
        return false;
    }

    private void onShopsLoaded(List<BetShop> response)
    {
        // A null response is ignored, so the list and the shops copy keep their previous contents.
        if (response != null) {
            // The adapter gets the response list itself, while shops keeps its own copy for later
            // filtering.
            setupList(response);
            shops.clear();
            shops.addAll(response);
        }
    }
    public static BetShopFragment newInstance(boolean isTerminal)
    {
        // Capacity 1 fits the single "isTerminal" key, which onViewCreated reads back.
        final Bundle bundle = new Bundle(1);
        bundle.putBoolean("isTerminal", isTerminal);
        final BetShopFragment fragment = new BetShopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewModel() {
        // Scoped to the fragment, while observation uses the view lifecycle, so a recreated view
        // re-subscribes to the same view model and stops getting updates once its view is
        // destroyed.
        viewModel = new ViewModelProvider(this).get(BetShopViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getShopsLiveData().observe(getViewLifecycleOwner(), this::onShopsLoaded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BetShopListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is set in onViewCreated; until then the check skips the load. Once set, the
        // shops are reloaded on every resume.
        if (viewModel != null) {
            // Passes the current language id, the fixed 314 as the partnerId argument, and the
            // terminal flag read from the arguments.
            viewModel.loadBetShops(AppPreferences.getLanguageId(), 314, isTerminal);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Hides the keyboard whenever the screen stops, for example when another screen covers it.
        hideKeyboardInView();
    }

    public void setOnBetShopClickListener(BetShopAdapter.OnBetShopClickListener listener)
    {
        clickListener = listener;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isTerminal = getArguments().getBoolean("isTerminal");
        }
        final SearchView searchView = binding.toolbar.searchView;
        // The search view is made visible before its listeners are wired in setupSearch.
        searchView.setVisibility(View.VISIBLE);
        setupSearch();
        setupViewModel();
    }
}
