/*
 * Shows the casino-transfer history list and opens a filter screen from the floating button. The
 * view model is created in onCreate, and its transaction list is observed with the fragment as
 * owner. Every onStart asks the view model to load the history. The first list received builds the
 * adapter, later lists are diffed into it, and each one toggles an empty-state stub. The filter
 * screen receives this view model directly and sends its new request to it.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentTransferCasinoTransactionHistoryBinding;
import app.util.FragmentNavigator;

public final class TransferToCasinoHistoryFragment extends RecyclerListFragment<FragmentTransferCasinoTransactionHistoryBinding> {

    private TransferToCasinoHistoryViewModel viewModel;
    private TransferToCasinoHistoryAdapter adapter;

    public static TransferToCasinoHistoryFragment newInstance() {
        return new TransferToCasinoHistoryFragment();
    }

    /**
     * The view model is set up in onCreate, before the view exists, so the observer is registered with
     * the fragment rather than a view lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTransferCasinoTransactionHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.historyList, false, false);
        setupFilterButton();
        // onDestroyView removed every observer, so a recreated view registers again here; the
        // hasObservers check avoids a second registration while the onCreate one is still active.
        if (viewModel != null && !viewModel.getTransactionsLiveData().hasObservers()) {
            viewModel.getTransactionsLiveData().observe(this, this::updateList);
        }
    }

    /**
     * Resets the view model's observers and request before the base onDestroyView runs.
     */
    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // removeObservers on the view model also clears its request, so the next load falls
            // back to the default window.
            viewModel.removeObservers(this);
        }
        // Dropping the adapter makes the next list build a fresh one for the new RecyclerView.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    /**
     * Reloads each time onStart runs, so a request set from the filter is fetched again on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadHistory();
    }

    public void loadHistory() {
        if (viewModel != null) {
            // Uses the view model's stored request, or builds the default one if none is set.
            viewModel.loadHistory();
        }
    }
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(TransferToCasinoHistoryViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getTransactionsLiveData().observe(this, this::updateList);
    }
    /**
     * The adapter is built only from the first list; later lists are diffed into it, and isAdded() must
     * hold or the update is dropped.
     */
    private void updateList(@NonNull List<DepositTransaction> transactions) {
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(transactions);
            } else {
                adapter.updateItems(transactions);
            }
            toggleEmptyState(transactions.isEmpty());
        }
    }
    private void setupAdapter(@NonNull List<DepositTransaction> transactions) {
        this.adapter = new TransferToCasinoHistoryAdapter(transactions);
        setAdapter(adapter);
    }
    private void setupFilterButton() {
        binding.fab.setOnClickListener(this::onFilterClicked);
    }

    private void onFilterClicked(View view) {
        openFilter();
    }
    private void openFilter() {
        TransferToCasinoFilterFragment filterDialog = TransferToCasinoFilterFragment.newInstance();
        // The filter calls setRequest on this view model directly, which reloads without waiting
        // for onStart.
        filterDialog.setViewModel(viewModel);
        FragmentActivity activity = getActivity();
        // Not shown if the activity is missing or finishing.
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.showFragmentAt(
                    filterDialog,
                    activity.getSupportFragmentManager(),
                    com.Jambobet.sport.R.id.content_holder_full,
                    true,
                    2
            );
        }
    }
    private void toggleEmptyState(boolean isEmpty) {
        // The stub is inflated on the first list even when that list is not empty; later calls
        // only switch visibility.
        ViewStub emptyStub = binding.emptyStub.getViewStub();
        if (emptyStub != null) {
            emptyStub.inflate();
        }
        if (binding.emptyStub.isInflated()) {
            // An empty list shows the stub's view, and a non-empty one hides it with GONE so it
            // takes no space.
            binding.emptyStub.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
