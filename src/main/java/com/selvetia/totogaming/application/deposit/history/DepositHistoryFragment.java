/*
 * Shows the user's deposit transactions in a list with a filter button. onViewCreated sets up the
 * list, subscribes to DepositHistoryViewModel, wires the button and loads data with the current
 * request, falling back to a default one-day window. The transaction list feeds the adapter and
 * the empty state, and the count feeds the badge on the registered FilterListener. The filter
 * sheet reports back through onFilterApplied. The chosen request is kept until onDestroy, so a
 * rebuilt view reloads with the same filter.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DepositHistoryFragmentBinding;
import app.core.AppPreferences;
import app.qrcode.QrCodeFragment;
import app.session.AppState;
import app.util.DateUtils;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.deposit.filter.DepositHistoryFilterFragment;
import app.filter.FilterListener;

import deposit.DepositFilterListener;

import java.util.Calendar;
import java.util.List;

public final class DepositHistoryFragment extends DepositHistoryBaseFragment<DepositHistoryFragmentBinding> implements DepositFilterListener {

    private DepositHistoryViewModel viewModel;
    private FilterListener filterListener;
    /**
     * The last request sent. It outlives the view and is handed to the filter sheet through
     * AppState.
     */
    private GetDepositTransactionRequest request;
    /**
     * Null until the first transaction list arrives for the current view.
     */
    private DepositHistoryAdapter adapter;

    public static DepositHistoryFragment newInstance() {
        return new DepositHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositHistoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDestroy() {
        filterListener = null;
        request = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        // The adapter belongs to the destroyed list; a new view builds its own.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onFilterApplied(GetDepositTransactionRequest request) {
        // Before the first onViewCreated there is no view model, so the request is dropped, not
        // stored.
        if (viewModel != null) {
            this.request = request;
            viewModel.loadTransactions(request);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLinearList(binding.list, false, false);
        setupViewModel();
        setupFilterButton();

        loadTransactions();
    }

    public void loadTransactions() {
        if (viewModel == null) {
            return;
        }

        // Only the first load builds the default request. Later loads reuse whatever request was
        // applied last.
        if (request == null) {
            this.request = new GetDepositTransactionRequest(buildDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
        }
        viewModel.loadTransactions(request);
    }

    private void setupViewModel() {
        this.viewModel = new ViewModelProvider(this).get(DepositHistoryViewModel.class);
        observeViewModel(this.viewModel);
        // Both are observed with the view's lifecycle owner. After the view is recreated, LiveData
        // delivers the latest values again, which builds a fresh adapter for the new list.
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::onTransactionsChanged);
        viewModel.getTransactionCount().observe(getViewLifecycleOwner(), this::updateBadge);
    }

    private void onTransactionsChanged(List<DepositTransaction> items) {
        if (!isAdded()) {
            return;
        }
        if (adapter == null) {
            setupAdapter(items);
        } else {
            adapter.updateItems(items);
        }
        setEmptyState(items.isEmpty());
    }

    private void setupAdapter(List<DepositTransaction> items) {
        this.adapter = new DepositHistoryAdapter(items, this::showQrCode);
        setAdapter(adapter);
    }

    private void showQrCode(String qrLink) {
        QrCodeFragment.showQrCode(getChildFragmentManager(), qrLink);
    }

    private void setupFilterButton() {
        final FloatingActionButton fabFilter = binding.coordinator.findViewById(R.id.fab_deposit_filter);
        fabFilter.setOnClickListener(this::onFilterClicked);
    }

    private void onFilterClicked(View v) {
        openFilterSheet();
    }

    private void openFilterSheet() {
        // The current request is handed over before the sheet opens, even when the activity turns
        // out to be finishing below.
        AppState.getInstance().setDepositRequest(request);

        final DepositHistoryFilterFragment sheet = DepositHistoryFilterFragment.newInstance();
        sheet.setFilterListener(this);
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentNavigator.showFragmentAt(sheet, activity.getSupportFragmentManager(),
                R.id.content_holder_full, true,
                2);
    }

    private void updateBadge(Integer count) {
        if (filterListener != null) {
            // The badge gets the view model's count, sent as zero when null.
            filterListener.onFilterCountChanged(count != null ? count : 0);
        }
    }

    private void setEmptyState(boolean isEmpty) {
        ViewStub emptyStateStub = binding.emptyState.getViewStub();
        // The stub is inflated on the first call only. The binding no longer returns it after
        // that, so later calls just toggle visibility.
        if (emptyStateStub != null) {
            emptyStateStub.inflate();
        }

        if (binding.emptyState.isInflated()) {
            binding.emptyState.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private GetAllUserTransactionRequest buildDefaultRequest() {
        final Calendar from = Calendar.getInstance();
        final Calendar to = Calendar.getInstance();
        // to is set to the previous day of the month. Calendar is lenient by default, so on the
        // 1st, day 0 rolls back to the last day of the previous month. Example: on the 10th, to is
        // the 9th at the same time of day, and this earlier date is passed before from.
        to.set(Calendar.DATE, from.get(Calendar.DATE) - 1);

        return new GetAllUserTransactionRequest(1,
                DateUtils.toIsoString(to),
                DateUtils.toIsoString(from),
                1);
    }
}
