/*
 * Lists the withdrawal methods in two grids and sends a tap on one of them to a payment screen.
 * Once the view exists, the view model is created and observed. Its full withdrawal result
 * rebuilds both grids, while the separate item lists update an existing grid in place or build it
 * the first time. The chosen item reaches the next screen through the AppState singleton, and the
 * host's callback is handed on to whichever payment fragment is picked. Observers end with the
 * view, and the callback is dropped when the fragment is destroyed.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.registration.BaseBindingFragment;
import app.binding.FragmentWithdrawalBinding;
import callback.WithdrawalCallback;
import app.core.AppConfig;
import app.withdrawal.WithdrawalItemListener;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.WithdrawalPaymentFragment;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.Withdrawal;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

/**
 * Shows online and offline withdrawal methods in two grids and opens the payment screen for the
 * chosen one.
 */
public final class WithdrawalMethodsFragment extends HiltBindingFragment<FragmentWithdrawalBinding> implements WithdrawalItemListener {

	/**
	 * Null until the first online list arrives. updateOnlineList checks for null to decide between
	 * building a new adapter and updating this one.
	 */
	private OnlineWithdrawalAdapter onlineAdapter;
	private WithdrawalItemsFragment offlineAdapter;
	private WithdrawalViewModel viewModel;
	private WithdrawalCallback callback;

	/**
	 * A null withdrawal leaves both lists as they were.
	 */
	private void showMethods(Withdrawal withdrawal) {
		if (withdrawal != null) {
			setupOnlineList(withdrawal.getOnline());
			setupOfflineList(withdrawal.getOffline());
		}
	}

	public static WithdrawalMethodsFragment newInstance() {
		return new WithdrawalMethodsFragment();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Every later method reads binding, so none of them may run before onCreateView has
		// assigned it.
		binding = FragmentWithdrawalBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	private void setupViewModel() {
		// Because the provider is scoped to the fragment, the same view model instance comes back
		// when the view is recreated. Its held values are then delivered to the new observers.
		viewModel = new ViewModelProvider(this).get(WithdrawalViewModel.class);
		super.observeViewModel(viewModel);
		viewModel.getWithdrawals()
				 .observe(getViewLifecycleOwner(), this::showMethods);
		viewModel.getWithdrawalItems()
				 .observe(getViewLifecycleOwner(), this::updateOnlineList);
		viewModel.getFilteredItems()
				 .observe(getViewLifecycleOwner(), this::updateOfflineList);

		// Observers are attached before the refresh so its results are not missed.
		viewModel.refresh();
	}

	/**
	 * The offline items get the top title, and the online items below get the bottom title.
	 */
	private void updateOfflineList(List<WithdrawalItem> events) {
		// Empty or null lists are ignored, so an existing grid keeps its old items.
		if (isAdded() && !CollectionUtils.isNullOrEmptyList(events)) {
			binding.includeTop.titleView.setVisibility(View.VISIBLE);
			// The first non-empty list creates the adapter; later ones are diffed into it.
			if (offlineAdapter == null) {
				setupOfflineList(events);
			} else {
				offlineAdapter.updateItems(events);
			}
		}
	}

	private void updateOnlineList(List<WithdrawalItem> events) {
		if (isAdded() && !CollectionUtils.isNullOrEmptyList(events)) {
			binding.includeBottom.titleView.setVisibility(View.VISIBLE);
			if (onlineAdapter == null) {
				setupOnlineList(events);
			} else {
				onlineAdapter.updateItems(events);
			}
		}
	}

	/**
	 * Creates a new adapter each time, replacing any earlier one along with its items.
	 */
	private void setupOfflineList(List<WithdrawalItem> items) {
		// Offline methods go into methodsList and online methods into historyList.
		offlineAdapter = new WithdrawalItemsFragment(items, this);

		setupGridList(binding.methodsList, 2, false);
		// With nested scrolling off, the grid moves with its scrolling parent instead of scrolling
		// on its own.
		binding.methodsList.setNestedScrollingEnabled(false);
		setAdapter(offlineAdapter);
	}

	private void setupOnlineList(List<WithdrawalItem> items) {
		onlineAdapter = new OnlineWithdrawalAdapter(items, this);
		setupGridList(binding.historyList, 2, false);
		binding.historyList.setNestedScrollingEnabled(false);
		setAdapter(onlineAdapter);
	}

	@Override
	protected void setLoading(boolean loading) {
		binding.loadingView.setLoading(loading);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The header names the online methods and the subtitle names the offline ones.
		binding.setHeaderTitle(getString(R.string.title_online_withdrawal_methods));
		binding.setSubtitle(getString(R.string.title_offline_withdrawal_methods));
		// Runs after the titles are bound, because the observers it attaches fill this binding's
		// lists.
		setupViewModel();
	}

	@Override
	public void onDestroyView() {
		// Live data observers are removed before the base class runs its own step.
		viewModel.removeObservers(this);
		super.onDestroyView();
	}

	void setCallback(@Nullable WithdrawalCallback callback) {
		// May be null. It is passed unchanged to the payment fragment when an item is selected.
		this.callback = callback;
	}

	@Override
	public void onDestroy() {
		// Dropped here so the callback is not held beyond this point; a later selection passes
		// null on.
		callback = null;
		super.onDestroy();
	}

	@Override
	public void onItemSelected(WithdrawalItem item) {
		// The activity is null once the fragment is detached, and then the tap does nothing, just
		// as it does for a null item.
		FragmentActivity ac = getActivity();
		if (ac != null && item != null) {

			// Stored globally before navigating so the next screen can read the chosen item.
			AppState.getInstance().setWithdrawalItem(item);

			BaseBindingFragment fragment;

			// A present general config picks the newer payment screen; otherwise the older one is
			// used.
			if (AppConfig.getInstance().getGeneralConfig() != null) {
				WithdrawalPartnerFragment partnerFragment = WithdrawalPartnerFragment.newInstance();
				partnerFragment.setCallback(callback);
				fragment = partnerFragment;
			} else {
				WithdrawalPaymentFragment paymentFragment = WithdrawalPaymentFragment.newInstance();
				paymentFragment.setListener(callback);
				fragment = paymentFragment;
			}

			// Replaces the left child container and adds to the back stack, so back returns to
			// this list.
			FragmentNavigator.showFragmentAt(fragment, ac.getSupportFragmentManager(),
					R.id.child_content_holder_left, true,
					2);
		}
	}

}
