/*
 * Shows a user's orders in a swipe-to-refresh list, backed by an EvtaVioViewModel scoped to this
 * fragment. Subclasses supply loadInitialOrders, which calls loadOrdersWith. A submitted filter
 * payload replaces that initial query on later resumes. Row and detail-screen actions come back
 * through the listener interfaces. Cashout opens a dialog. Repeat bet asks the view model for a
 * redact check, and its LiveData result opens the redact screen. Edit bet loads the order's bets
 * once storage permission is held and passes them to the share screen. selectedOrder carries the
 * chosen order across these asynchronous steps, and onDone marks it as bet-plus.
 */
package com.selvetia.totogaming.application.evtavio;

import app.core.MessageDisplay;
import app.core.SportsRepository;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AppAnalytics;
import app.base.ui.RecyclerListFragment;
import app.binding.EvtaVioChildBinding;
import orderactions.DetailsListener;
import orderactions.EditBetListener;
import orderactions.OrderActionListener;
import orderactions.RepeatBetListener;
import orderactions.ShareListener;
import app.orderfilter.OrderFilterListener;
import app.orderfilter.OrderHistoryFilterFragment;
import app.events2.DoneListener;
import app.session.AppState;
import app.util.ApiResponse;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.StoragePermissions;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutFragment;
import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactFragment;
import com.selvetia.totogaming.application.sharebet.ShareBetScreen;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;

import java.util.List;

public abstract class EvtaVioBaseFragment extends RecyclerListFragment<EvtaVioChildBinding>
        implements OrderFilterListener, DetailsListener, OrderActionListener,
        RepeatBetListener, ShareListener, EditBetListener, DoneListener {

    /**
     * Created in setupViewModel through this fragment's ViewModelProvider, so it outlives view
     * recreation but not the fragment. It stays null if no activity was attached at view creation.
     */
    private EvtaVioViewModel viewModel;
    /**
     * Holds the last payload submitted from the filter screen. It is null until onFilterSubmit
     * runs and is cleared in onDestroy. onResume checks it to choose between the filtered query
     * and the subclass's initial query.
     */
    private UserOrderPayload payload;
    /**
     * Built from the first non-null order list. Later lists are diffed into it through
     * OrderAdapter.updateOrders.
     */
    private OrderAdapter adapter;
    /**
     * Holds the order last chosen for repeat bet or edit bet. onDone, the permission result and
     * shareBets read it after their asynchronous steps finish.
     */
    private Order selectedOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated binding is stored in the inherited binding field, and its root replaces
        // whatever view the superclass created.
        return (binding = EvtaVioChildBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.recyclerView, true, false);
        setupRecycler();
        // The view model has to exist before loadInitialOrders runs, because that call goes
        // through loadOrdersWith to viewModel.
        setupViewModel();
        loadInitialOrders();
    }

    protected abstract void loadInitialOrders();

    @Override
    public void onResume() {
        // On first display this runs after onViewCreated, so with no payload yet the initial query
        // is requested a second time.
        super.onResume();
        if (payload != null) {
            onFilterSubmit(payload);
        } else {
            loadInitialOrders();
        }
    }

    @Override
    public void onDestroy() {
        payload = null;
        super.onDestroy();
    }

    @Override
    public void onCashout(Order order, boolean isShareable) {
        runIfOnline(() -> openCashout(order));
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the view model's LiveData before the view goes away,
        // including the order and bet lists removed in EvtaVioViewModel.removeObservers.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    /**
     * Filtered queries always run in non-cashout mode, so orders with status id 1 are dropped from
     * the result.
     */
    @Override
    public void onFilterSubmit(UserOrderPayload payload) {
        this.payload = payload;
        viewModel.loadOrders(payload, false);
    }

    @Override
    public void onShare(Order order) {
    }

    @Override
    public void onDetails(View view, Order order) {
        // The detail screen gets this fragment as its bet, cashout and order listener, so actions
        // taken there come back to the same handlers as row actions. Nothing opens when the
        // fragment is detached.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            final EvtaVioDetailFragment fragment = EvtaVioDetailFragment.newInstance();
            fragment.setOrder(order);
            fragment.setBetListener(this);
            fragment.setCashoutListener(this);
            fragment.setOrderListener(this);
            FragmentNavigator.showFragmentAt(fragment, fragmentManager,
                    R.id.content_holder_full, true, 2);
        }
    }

    @Override
    public void onRepeatBet(Order order) {
        // The order is stored before the online check, so onDone can still mark it when the redact
        // screen reports back.
        selectedOrder = order;
        if (getContext() != null) {
            // Analytics are logged only while the fragment is attached to a context.
            AppAnalytics.logEnterCheque();
        }
        runIfOnline(() -> onRedactCheque(order));
    }

    @Override
    public void onDone() {
        // Sets the bet-plus flag on the shared Order object and redraws every row. OrderAdapter's
        // bind then shows the edited icon if the user's settings enable cheque redact.
        if (selectedOrder != null) {
            selectedOrder.setBetPlus(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEditBet(Order order) {
        // Stored first so that onRequestPermissionsResult can load bets for the same order once
        // access is granted.
        selectedOrder = order;

        if (StoragePermissions.hasStoragePermissions(requireContext())) {
            viewModel.loadOrderBets(order);
        } else {
            final Activity activity = getActivity();
            if (activity != null) {
                // Request code 111 is the one onRequestPermissionsResult checks for.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        // The handler only reacts when the first requested permission is READ_EXTERNAL_STORAGE and
        // a result arrived. A grant for request code 111 loads the bets and returns without
        // calling super. A denial, or another request code, shows the settings dialog instead.
        if (permissions.length > 0
                && Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])
                && grantResults.length > 0) {
            if (requestCode == 111 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadOrderBets(selectedOrder);
                return;
            }
            showStoragePermissionDialog();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupRecycler() {
        setRefreshLayout(binding.swipeRefresh);

        binding.fab.setOnClickListener(this::openFilterScreen);
    }

    private void setupViewModel() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view model is scoped to this fragment, not the activity, so each subclass instance
        // gets its own order list.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(EvtaVioViewModel.class);
        observeViewModel(viewModel);

        // The redact result carries the order id that passed the check, and it opens the redact
        // screen for that order.
        viewModel.getRedactResult().observe(getViewLifecycleOwner(),
                orderNumber -> openRedactScreen(activity, orderNumber));

        // A null list is ignored. An empty list still replaces the adapter contents and shows the
        // empty view.
        viewModel.getOrdersData().observe(getViewLifecycleOwner(), orders -> {
            if (orders != null) {
                updateOrders(orders);
                updateEmptyView(orders.isEmpty());
            }
        });

        // Bets are only posted after loadOrderBets, which onEditBet and the permission result
        // trigger.
        viewModel.getBetsData().observe(getViewLifecycleOwner(), orderBets -> shareBets(orderBets));
    }

    private void updateOrders(List<Order> orders) {
        // Results can arrive after the fragment has been detached, so they are dropped unless it
        // is still added.
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(orders);
            } else {
                adapter.updateOrders(orders);
            }
            // The list jumps back to the top only when a swipe refresh produced this list, and
            // then the refresh spinner stops.
            if (binding.swipeRefresh.isRefreshing()) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
            stopRefreshing();
        }
    }

    private void setupAdapter(List<Order> orders) {
        adapter = new OrderAdapter(orders, this, this, this, this, this);
        setAdapter(adapter);
    }

    private void openFilterScreen(View view) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The current payload, which may be null, reaches the filter screen through the
            // AppState singleton. Its submit comes back to onFilterSubmit because this fragment is
            // set as its listener.
            AppState.getInstance().setOrderPayload(payload);
            final OrderHistoryFilterFragment fragment =
                    OrderHistoryFilterFragment.newInstance();
            fragment.setListener(this);
            FragmentNavigator.showFragment(fragment, activity.getSupportFragmentManager(),
                    R.id.content_holder_full, true);
        }
    }

    private void openCashout(Order order) {
        // The dialog gets the order number, cashout amount and bet amount. Its result is handled
        // in onCashoutResult.
        final CashoutFragment cashoutFragment = CashoutFragment.newInstance(
                order.getOrderNumber(),
                order.getCashoutAmount(),
                order.getBetAmount());
        cashoutFragment.setListener(this::onCashoutResult);
        cashoutFragment.show(getParentFragmentManager());
    }

    private void onRedactCheque(Order order) {
        viewModel.redactCheque(order.getOrderNumber());
    }

    private void showStoragePermissionDialog() {
        // The dialog's button action opens the system app-details settings screen through
        // openAppSettings.
        DialogHelper.showTextDialog(
                requireContext(),
                getString(R.string.storage_permission_required),
                getString(R.string.storage_permission_required_text),
                this::openAppSettings
        );
    }

    private void openAppSettings(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.example.betapp"));
        requireContext().startActivity(intent);
    }

    private void openRedactScreen(FragmentActivity activity, String orderNumber) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A null order id opens nothing. The host activity is cast to MainActivity, so this path
        // requires that host. openFavorites runs before the redact fragment is pushed onto the
        // back stack, and the fragment receives this one as its callback target.
        if (orderNumber != null) {
            ((MainActivity) getActivity()).openFavorites();
            final ChequeRedactFragment redactFragment =
                    ChequeRedactFragment.newInstance(orderNumber, this);
            FragmentNavigator.showFragment(redactFragment, fragmentManager,
                    R.id.content_holder_full, true);
        }
    }

    private void onCashoutResult(Pair<ResponseData<Cashout>, Boolean> result) {
        // After a cashout the subclass's initial query runs again rather than any filter payload,
        // and SportsRepository's pending updates are cleared. When the result's boolean is true,
        // one back press is dispatched before the success message is shown.
        loadInitialOrders();
        SportsRepository.getInstance().clearUpdates();
        if (result != null && result.second) {
            requireActivity().onBackPressed();
        }
        MessageDisplay.showMessage(requireActivity(), ApiResponse.newBuilder()
                .withStatus(4)
                .withCode(R.string.text_message_cahsout_success)
                .withResultCode(R.string.cashout_label)
                .build());
    }

    private void shareBets(List<OrderBet> orderBets) {
        // selectedOrder has already received its total odd and bonus fields from applyTotalOdds by
        // the time these bets arrive.
        ShareBetScreen.share(binding.loadingView, selectedOrder, orderBets);
    }

    private void updateEmptyView(boolean isEmpty) {
        // The empty-state stub is inflated on the first call only. After that its root is just
        // shown or hidden and its label text set again.
        ViewStub viewStub = binding.includedView.getViewStub();
        if (viewStub != null && !binding.includedView.isInflated()) {
            viewStub.inflate();
        }
        if (binding.includedView.isInflated()) {
            View view = binding.includedView.getRoot();
            view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            TextView linkText = view.findViewById(R.id.text_label);
            linkText.setText(getString(R.string.text_no_bets_found));
        }
    }

    /**
     * Subclasses call this entry point. With forCashout set to true, orders flagged as cashout are
     * removed. With false, orders with status id 1 are removed.
     */
    void loadOrdersWith(UserOrderPayload payload, boolean forCashout) {
        viewModel.loadOrders(payload, forCashout);
    }

}
