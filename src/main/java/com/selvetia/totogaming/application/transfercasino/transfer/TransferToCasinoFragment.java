/*
 * Screen for moving money between accounts. It inflates the layout, binds a view model, streams
 * each edit of the amount field into it, and reacts to the view model's error codes and success
 * flag. Loading starts in onViewCreated, after the observers are attached. On success it refreshes
 * the drawer menu when hosted by MainActivity and pops the back stack. The text subscription is
 * released with the view, the input sources are detached in onStop, and the view model's option
 * lists are cleared in onDestroy.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;

import app.base.ui.BaseActivityFragment;

import app.binding.TransferToCasinoBinding;

import textwatch.TextChangeObservable;

import rx.Subscription;

import app.util.FragmentNavigator;

public final class TransferToCasinoFragment extends BaseActivityFragment<TransferToCasinoBinding> {

    private Subscription amountSubscription;
    private TransferToCasinoViewModel viewModel;

    /**
     * Pushes raw text to the view model; empty or unparsable input clears the amount.
     */
    private void onAmountInput(CharSequence s) {
        // postValue hands the text over asynchronously, so the amount is parsed on a later
        // main-thread pass rather than inside the watcher.
        viewModel.getAmountText().postValue(s.toString());
    }

    private void onTransferSuccess(Boolean result) {
        // A null or false value is ignored; only an explicit true closes the screen.
        if (result != null && result) {
            if (requireActivity() instanceof MainActivity) {
                // noinspection ConstantConditions
                ((MainActivity) requireActivity())
                        .refreshDrawerMenu2();
            }
            FragmentNavigator.popBackStackIfAny(requireActivity().getSupportFragmentManager());
        }
    }

    /**
     * Maps the view model's codes to the field error: 1 shows insufficient funds, 2 shows the
     * configured minimum and maximum, and null clears it. Any other code leaves the current error
     * untouched.
     */
    private void showAmountError(Integer id) {
        if (id != null) {
            switch (id) {
                case 1:
                    binding.amountInputLayout.setError(getString(R.string.error_insufficient_funds));
                    break;
                case 2:
                    final int minValue = getResources().getInteger(R.integer.min_casino_transfer_value);
                    final int maxValue = getResources().getInteger(R.integer.max_casino_transfer_value);
                    binding.amountInputLayout.setError(getString(R.string.error_casino_transfer_min_max, minValue, maxValue));
                    break;
            }
        } else {
            binding.amountInputLayout.setError(null);
        }
    }

    public static TransferToCasinoFragment newInstance() {
        return new TransferToCasinoFragment();
    }

    private void bindViewModel() {
        viewModel = new ViewModelProvider(this).get(TransferToCasinoViewModel.class);
        observeViewModel(viewModel);
        viewModel.getTransferSucceeded().observe(getViewLifecycleOwner(), this::onTransferSuccess);
        viewModel.getAmountError().observe(getViewLifecycleOwner(), this::showAmountError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToCasinoBinding.inflate(inflater, container, false);
        // Needed so that LiveData used in the layout's binding expressions pushes its updates to
        // the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The subscription watches this view's EditText, so it ends with the view and is nulled so
        // it is not unsubscribed twice.
        if (amountSubscription != null) {
            amountSubscription.unsubscribe();
            amountSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.amountInputLayout.clearFocus();
        hideKeyboardFrom(binding.getRoot());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the mediator sources; they are added again when loadData runs on the next view
        // creation.
        viewModel.removeSources();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before it is set on the binding and before the text
        // subscription starts posting into it.
        bindViewModel();
        binding.submitButton.setText(R.string.label_deposit);
        binding.setViewModel(viewModel);
        amountSubscription = TextChangeObservable.textChanges(binding.amountInputLayout.getEditText())
                .subscribe(this::onAmountInput);
        // Runs last: it builds the options, posts the limits and login state, and fetches
        // balances.
        viewModel.loadData(requireContext());
    }
}
