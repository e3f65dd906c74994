/*
 * Lists the available deposit methods in two grids: online methods in depositList under the header
 * title, offline ones in methodsList under the footer title. DepositViewModel supplies both lists
 * through LiveData after loadMethods. Each grid gets its own DepositListAdapter on its first
 * non-empty list and is updated through updateItems after that. Picking a method stores it in
 * AppState and opens the next deposit screen, chosen by configuration and method id, passing on
 * the DepositCallback from setListener where that screen takes one.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;
import app.binding.DepositMethodsBinding;
import app.core.AppConfig;
import app.deposit.DepositListAdapter;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.deposit.DepositPartnerFragment;
import com.selvetia.totogaming.application.deposit.IdramDepositFragment;
import com.selvetia.totogaming.application.deposit.arca.ArcaDepositFragment;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoFragment;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import payment.deposit.DepositCallback;
import payment.deposit.DepositItemListener;

public final class DepositMethodsFragment extends DepositMethodsBaseFragment<DepositMethodsBinding> implements DepositItemListener {

    private DepositViewModel viewModel;
    /**
     * Set by the host before a method is picked and cleared in onDestroy. It is passed on
     * unchanged, even when null, to the screens that accept a callback.
     */
    private DepositCallback listener;
    private DepositListAdapter onlineAdapter;
    private DepositListAdapter offlineAdapter;

    public static DepositMethodsFragment newInstance() {
        return new DepositMethodsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositMethodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setListener(DepositCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setTitle(getString(R.string.title_online_deposit));
        binding.setSubtitle(getString(R.string.title_offline_deposit));

        setupViewModel();
        if (viewModel != null) {
            // Each new view starts a fresh load, after the observers are registered so the results
            // reach this view.
            viewModel.loadMethods();
        }
    }

    private void setupViewModel() {
        this.viewModel = new ViewModelProvider(this).get(DepositViewModel.class);
        observeViewModel(this.viewModel);

        // Both lists are observed with the view's lifecycle owner, so they stop updating this
        // fragment once its view is destroyed.
        viewModel.getOfflineItems().observe(getViewLifecycleOwner(), this::showOfflineMethods);
        viewModel.getOnlineItems().observe(getViewLifecycleOwner(), this::showOnlineMethods);
    }

    private void showOnlineMethods(List<DepositItem> items) {
        if (!isAdded()) {
            return;
        }

        // A null or empty list changes nothing: the header stays as it was and an existing adapter
        // keeps its old items.
        if (!CollectionUtils.isNullOrEmptyList(items)) {
            binding.headerContainer.titleView.setVisibility(View.VISIBLE);
            if (onlineAdapter == null) {
                setupOnlineAdapter(items);
            } else {
                onlineAdapter.updateItems(items);
            }
        }
    }

    private void showOfflineMethods(List<DepositItem> items) {
        if (!isAdded()) {
            return;
        }

        if (!CollectionUtils.isNullOrEmptyList(items)) {
            binding.footerContainer.titleView.setVisibility(View.VISIBLE);

            if (offlineAdapter == null) {
                setupOfflineAdapter(items);
            } else {
                offlineAdapter.updateItems(items);
            }
        }
    }

    private void setupOnlineAdapter(List<DepositItem> items) {
        this.onlineAdapter = new DepositListAdapter(items, this);
        // Each adapter follows its own grid setup: depositList for online methods, methodsList for
        // offline ones.
        setupGridList(binding.depositList, 2, false);
        setAdapter(onlineAdapter);
    }

    private void setupOfflineAdapter(List<DepositItem> items) {
        this.offlineAdapter = new DepositListAdapter(items, this);
        setupGridList(binding.methodsList, 2, false);
        setAdapter(offlineAdapter);
    }

    @Override
    public void onItemSelected(DepositItem item) {
        final FragmentActivity activity = getActivity();
        if (activity == null || item == null) {
            return;
        }

        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The chosen item is stored globally before the next screen is created.
        AppState.getInstance().setDepositItem(item);
        BaseActivityFragment nextFragment = null;


        // Any general config sends every method to DepositPartnerFragment. Without it the id
        // decides: 24 opens ArcaDepositFragment, 16 opens TransferToCasinoFragment, and any other
        // id opens IdramDepositFragment. Only the partner and Idram screens get the callback.
        // Example: with no general config and id 24, Arca opens without a callback.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            DepositPartnerFragment fragment = DepositPartnerFragment.newInstance();
            fragment.setCallback(listener);
            nextFragment = fragment;
        }else {
            if (item.getId() == 24) {
                nextFragment = ArcaDepositFragment.newInstance();
            } else if (item.getId() == 16) {
                 nextFragment = TransferToCasinoFragment.newInstance();
            } else {
                IdramDepositFragment fragment = IdramDepositFragment.newInstance();
                fragment.setCallback(listener);
                nextFragment = fragment;
            }
        }


        // One of the branches above always sets nextFragment before it is shown.
        FragmentNavigator.showFragmentAt(nextFragment,
                fragmentManager,
                R.id.content_holder,
                true,
                2);
    }
}
