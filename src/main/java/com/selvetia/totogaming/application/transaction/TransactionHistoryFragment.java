/*
 * Shows the user's transaction history in a list and lets them filter it. When the view is
 * created, it builds a view model and observes its transaction list for the view's lifetime. It
 * then requests the last day of transactions for the first configured type. The floating button
 * opens a filter screen that reports back through onFilter, which stores the new payload and
 * period and fetches again. The first list received creates the adapter, later lists are diffed
 * into it, and each one shows or hides an empty-state header.
 */
package com.selvetia.totogaming.application.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.Calendar;
import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentTransactionHistoryBinding;
import app.session.AppState;
import app.util.FragmentNavigator;

import transactions.filter.TransactionFilterFragment;
import transactions.filter.TransactionFilterListener;

public final class TransactionHistoryFragment extends RecyclerListFragment<FragmentTransactionHistoryBinding>
        implements TransactionFilterListener {

    /**
     * Static, so the 600 ms tap guard is shared by every instance of this fragment and outlives
     * any one of them.
     */
    private static long lastClickTime = 0;
    private TransactionHistoryViewModel viewModel;
    private TransactionHistoryAdapter adapter;
    /**
     * Holds the last filter used, so the filter screen starts from it; once set, buildPayload
     * returns it instead of building a new one.
     */
    private UserAllTransactionPayload payload;

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        // Assumes onViewCreated has run, since viewModel is assigned only there.
        viewModel.removeObservers(this);
        payload = null;
        super.onDestroy();
    }
    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.recycler, false, false);
        setupViewModel();

        binding.fab.setOnClickListener(this::onSearchClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Must follow setupViewModel, because buildPayload and fetchTransactions both use
        // viewModel.
        loadInitialData();
    }

    private void openFilter() {
        // Stores the current payload in the shared AppState before the filter screen is shown.
        // This fragment registers as that screen's listener, so the chosen filter comes back
        // through onFilter.
        AppState.getInstance().setTransactionPayload(payload);
        TransactionFilterFragment filterDialog = TransactionFilterFragment.newInstance();
        filterDialog.setFilterListener(this);
        if (getActivity() != null) {
            // Skipped when the fragment has no activity, so a tap after detaching opens nothing.
            FragmentNavigator.showFragmentAt(
                    filterDialog,
                    getActivity().getSupportFragmentManager(),
                    com.Jambobet.sport.R.id.content_holder_full,
                    true,
                    2
            );
        }
    }
    /**
     * The stub is non-null only until it is inflated. The first empty list inflates it, and later
     * lists toggle the inflated view's visibility.
     */
    private void toggleEmptyState(boolean isEmpty) {
        ViewStub emptyStub = binding.header.getViewStub();
        if (isEmpty) {
            if (emptyStub != null) {
                emptyStub.inflate();
            }
            else if (binding.header.isInflated()) {
                binding.header.getRoot().setVisibility(View.VISIBLE);
            }
        }
        else {
            // If the stub was never inflated there is nothing to hide.
            if (binding.header.isInflated()) {
                binding.header.getRoot().setVisibility(View.GONE);
            }
        }
    }
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);
        super.observeViewModel(viewModel);
        // Observed with the lifecycle from getViewLifecycleOwner() so updates stop when that lifecycle ends.
        viewModel.getTransactionsLiveData().observe(getViewLifecycleOwner(), this::onListChanged);
    }
    /**
     * Updates are dropped unless isAdded() holds; the first list creates the adapter, later ones are
     * diffed into it.
     */
    private void updateList(@NonNull List<AllTransaction> transactions) {
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(transactions);
            } else {
                adapter.updateItems(transactions);
            }
            toggleEmptyState(transactions.isEmpty());
        }
    }

    /**
     * The period always runs from one day before now to now, and it is pushed to the view model
     * even when an existing payload is returned. transactionType only applies when no payload
     * exists yet.
     */
    private UserAllTransactionPayload buildPayload(int transactionType) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -1);
        Calendar end = Calendar.getInstance();
        viewModel.setPeriod(start, end);

        if (payload == null) {
             // Times are sent in seconds since the epoch: a start of 1,700,000,000,000 ms becomes
             // 1,700,000,000.
             payload = new UserAllTransactionPayload(
                     start.getTimeInMillis() / 1000,
                     end.getTimeInMillis() / 1000,
                     transactionType);
        }
        return payload;
    }

    private void loadInitialData() {
        // Only the first configured type is used for the initial load.
        int[] transactionTypes = getResources().getIntArray(
                com.Jambobet.sport.R.array.transaction_types_values);
        viewModel.fetchTransactions(buildPayload(transactionTypes[0]));
    }
    private void setupAdapter(@NonNull List<AllTransaction> transactions) {
        adapter = new TransactionHistoryAdapter(transactions);
        setAdapter(adapter);
    }
    private void onSearchClicked(View view) {
        long currentClickTime = System.currentTimeMillis();
        // Ignore repeated taps within 600 ms.
        if ((currentClickTime - lastClickTime) < 600L) {
            return;
        }

        // Rejected taps do not move the reference time: with taps at 0, 500 and 700 ms, the first
        // and third open the filter.
        lastClickTime = currentClickTime;
        openFilter();
    }
    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onListChanged(List<AllTransaction> transactions) {
        // Null values from the LiveData are ignored, so updateList never receives null.
        if (transactions != null) {
            updateList(transactions);
        }
    }

    @Override
    public void onFilter(@NonNull UserAllTransactionPayload filter, @NonNull Calendar startDate, @NonNull Calendar endDate) {
        // Replacing payload means the next openFilter and any later buildPayload call reuse this
        // filter.
        payload = filter;
        // The period must be set before fetching, because the view model builds the request dates
        // from it.
        viewModel.setPeriod(startDate, endDate);
        viewModel.fetchTransactions(payload);
    }
}
