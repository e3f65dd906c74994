/*
 * Lists the user's deposit transactions and refreshes them on demand. onViewCreated sets up the
 * list and the view model observers, then loads with a default request covering the current week.
 * Later loads reuse the stored request, which the filter screen replaces through onRequestChanged.
 * Opening the filter first stores that request in AppState so TransactionFilterFragment can
 * preselect it. Row clicks cancel a withdrawal through the view model when online, and a cancelled
 * event triggers a reload. The pending count is forwarded to the PageListener.
 */
package app.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentWithdrawalHistoryBinding;
import app.core.AppPreferences;
import app.core.SportsRepository;
import listeners.PageListener;
import app.filter.FilterListener;
import app.qrcode.QrCodeFragment;
import app.session.AppState;
import app.util.DateUtils;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.Calendar;
import java.util.List;

import payment.deposit.DepositCallback;

public class TransactionHistoryFragment extends HiltFragment<FragmentWithdrawalHistoryBinding> implements DepositTransactionAdapter.TransactionClickListener,
        FilterListener, DepositTransactionAdapter.QrLinkListener, DepositCallback {

    /**
     * This class's own binding, assigned in onCreateView; all view access here goes through it.
     */
    private FragmentWithdrawalHistoryBinding binding;
    private DepositTransactionAdapter adapter;
    /**
     * Null until the first load builds the default; as a fragment field it outlives view
     * recreation, so a filtered request persists.
     */
    private GetDepositTransactionRequest request;

    private WithdrawalViewModel viewModel;

    private PageListener listener;

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWithdrawalHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        listener = null;
        // Dropping the adapter makes the next view build a fresh adapter for its new RecyclerView.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    private void setupAdapter(List<DepositTransaction> list) {
        // The method reference serves as the PaymentListener, so QR links open in a child QR code
        // fragment.
        adapter = new DepositTransactionAdapter(list, this, this, this::openQrLink);
        setAdapter(adapter);
    }

    private void openQrLink(String link) {
        QrCodeFragment.showQrCode(getChildFragmentManager(), link);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.historyList, false, false);
        setupViewModel();
        // Runs after setupViewModel because loadTransactions does nothing while the view model is
        // null.
        loadTransactions();

        binding.fab.setOnClickListener(this::onFilterClick);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WithdrawalViewModel.class);
        super.observeViewModel(viewModel);

        viewModel.getDepositTransactions().observe(
                getViewLifecycleOwner(),
                this::onTransactionsLoaded);
        viewModel.getCancelledEvent().observe(
                getViewLifecycleOwner(),
                this::onRefreshNeeded);
        viewModel.getPendingCount().observe(
                getViewLifecycleOwner(),
                this::onBalanceChanged);
    }

    private void onTransactionsLoaded(List transactions) {
        if (transactions != null) {
            showTransactions(transactions);
        }
    }


    /**
     * Results arriving while the fragment is detached are dropped. The first list creates the
     * adapter; later lists are diffed in and the list scrolls back to the top.
     */
    private void showTransactions(List<DepositTransaction> transactions) {
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(transactions);
            } else {
                adapter.updateList(transactions);
                binding.historyList.scrollToPosition(0);
            }
            showEmptyState(transactions.isEmpty());
        }
    }

    private void showEmptyState(boolean show) {
        // getViewStub returns null once the stub is inflated, so inflation happens on the first
        // call only and later calls just toggle visibility.
        ViewStub viewStub = binding.emptyStub.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (binding.emptyStub.isInflated()) {
            binding.emptyStub.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void loadTransactions() {
        if (viewModel != null) {
            // The default request is built once, with 0 for both of its extra values, and then
            // reused by every reload.
            if (request == null) {
                GetAllUserTransactionRequest timeRangeRequest = buildDefaultRequest();
                request = new GetDepositTransactionRequest(
                        timeRangeRequest, 0, 0, AppPreferences.getLanguageId());
            }
            viewModel.loadDepositTransactions(request);
        }
    }

    private GetAllUserTransactionRequest buildDefaultRequest() {
        // The range ends now and starts at the same time of day, not at midnight.
        Calendar end = Calendar.getInstance();
        final String endText = DateUtils.toIsoTimestamp(end);
        Calendar start = Calendar.getInstance();
        // The start moves back by the day-of-week offset: on Tuesday (3) the start is two days
        // earlier, on Sunday.
        start.add(Calendar.DAY_OF_MONTH, -(end.get(Calendar.DAY_OF_WEEK) - 1));

        final String startText = DateUtils.toIsoTimestamp(start);
        return new GetAllUserTransactionRequest(1, startText, endText, 2);
    }

    @Override
    public void onRequestChanged(GetDepositTransactionRequest request) {
        // With no view model the new request is neither stored nor loaded.
        if (viewModel != null) {
            this.request = request;
            viewModel.loadDepositTransactions(request);
        }
    }

    @Override
    public void onDepositFinished() {
    }

    private void onFilterClick(View v) {
        openFilter();
    }

    @Override
    public void onTransactionClick(DepositTransaction transaction) {
        // The cancellation request is sent only when runIfOnline allows it.
        runIfOnline(() -> requestWithdrawal(transaction));
    }

    private void onRefreshNeeded(boolean needRefresh) {
        if (needRefresh) {
            loadTransactions();
            // Pending updates in SportsRepository are cleared after the reload is started.
            SportsRepository.getInstance().clearUpdates();
        }
    }

    private void onBalanceChanged(Integer balance) {
        if (listener != null) {
            // A null count is reported as page 0.
            listener.onPageSelected(balance != null ? balance : 0);
        }
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    private void openFilter() {
        // Stored before the filter opens, because the filter reads it in setupViews.
        AppState.getInstance().setDepositRequest(request);

        TransactionFilterFragment fragment = TransactionFilterFragment.newInstance();
        fragment.setFilterListener(this);

        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.showFragmentAt(fragment,
                    activity.getSupportFragmentManager(),
                    R.id.child_content_holder_left, true, 2);
        }
    }


    private void requestWithdrawal(DepositTransaction transaction) {
        // Integer.parseInt throws NumberFormatException if the transaction code is not numeric.
        viewModel.cancelWithdrawal(transaction.getFundId(), Integer.parseInt(transaction.getCode()),
                transaction.getPaymentMethod(), transaction.getPaymentGatewayType());
    }
}
