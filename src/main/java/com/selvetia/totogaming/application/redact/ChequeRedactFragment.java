/*
 * Edits an existing cheque looked up by an order number passed in the arguments, reusing the
 * bet-slip screen of BonusBenefitsFragment with the root view hidden until stakes arrive.
 * onViewCreated creates a fragment-scoped ChequeRedactViewModel and wires its LiveData to the
 * handlers here. resetJalveDorModel then starts loading the cheque and its stakes. Each stake list
 * refills the adapter and recomputes totals. onAction enters edit mode, the toolbar back button
 * leaves it, and a successful save response notifies the DoneListener and pops the screen.
 * Clearing or removing a stake opens PrematchEventsFragment, and navigation and switch events are
 * then forwarded to it.
 */
package com.selvetia.totogaming.application.redact;

import adapters.ChequeRedactAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.JalveDorChildBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.events.PrematchEventsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import app.jalvedor.ui.BonusBenefitsFragment;

import java.util.List;

import app.events2.ActionListener;
import app.events2.ChequeRedactListener;
import app.events2.DoneListener;

import app.events.FragmentEntry;

import app.core.AppConfig;
import app.core.AppPreferences;

import app.util.FragmentNavigator;

/**
 * Passed to the adapter for stake callbacks, and registered with setListener on each events
 * fragment it opens.
 */
public final class ChequeRedactFragment extends BonusBenefitsFragment implements ChequeRedactListener, ActionListener {

    private ChequeRedactViewModel viewModel;

    private ChequeRedactAdapter adapter;

    /**
     * Carries the order number and amount of the cheque being edited. It is submitted on save, and
     * its amount feeds the totals and currentStakeAmount.
     */
    private final ChequeRedactAmount redactState = ChequeRedactAmount.getRedactInstance();

    /**
     * Assigned only by openEvents, so until then the navigation and switch observers do nothing.
     */
    private PrematchEventsFragment eventsFragment;

    /**
     * True between onAction and a cancel. refreshStakes passes it to setSubmitAllowed, so a stake
     * refresh keeps the save handler only while editing.
     */
    private boolean editMode = false;


    //region UI Observers
    private final Observer<FragmentEntry> eventObserver = this::onEventChanged;
    /**
     * Method-reference observers are kept in fields so that the same instances can be handed to
     * removeNavigationObserver and removeSwitchObserver in onDestroyView.
     */
    private final Observer<Boolean> dismissObserver = this::onFinishRequested;

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment re-created by the
     * framework has none, and dismiss then skips onDone.
     */
    private DoneListener callback;
    //endregion

    private void setupAdapter(List<ChequeRedactStakeItem> items) {
        RecyclerView recyclerView = binding.list;
        setupLinearList(recyclerView, false, false);
        // The adapter reports clears, changes and removals back through this fragment's listener
        // methods.
        adapter = new ChequeRedactAdapter(items, this);
        setAdapter(adapter);
    }

    private void onSaveClick(View v) {
        saveRedact();
    }

    private void onEditCancelClick(View v) {
        // Leaves edit mode and detaches the save handler before asking the view model to refresh.
        editMode = false;
        setSubmitAllowed(false);
        viewModel.refresh();
    }

    private void onCloseClick(View v) {
        dismiss(false);
    }

    /**
     * needRefresh is true only after a successful save response. Closing through the logo passes
     * false, so the caller is not told. Either way the screen is popped through the activity's
     * back handling.
     */
    private void dismiss(boolean needRefresh) {
        if (callback != null &&
                needRefresh) {
            callback.onDone();
        }
        getActivity().onBackPressed();
    }

    /**
     * A non-null entry is handled as a fragment action by id, and a null entry as a back step.
     */
    private void onEventChanged(FragmentEntry entry) {
        if (eventsFragment != null) {
            if (entry != null) {
                eventsFragment.handleFragmentAction(entry.getId(), entry.getFragment());
            } else {
                eventsFragment.handleBack();
            }
        }
    }

    private void onFinishRequested(Boolean value) {
        // A null or false value is ignored; only true refreshes the events fragment.
        if (value != null && value) {
            if (eventsFragment != null) {
                eventsFragment.refresh();
            }
        }
    }

    private void updateSaveEnabled(Boolean value) {
        // Outside guest mode the button is always enabled whatever value is; in guest mode it
        // follows value.
        binding.submitButton.setEnabled(value || AppConfig.getInstance().isNotGuestMode());
    }

    private void onStakesChanged(List<ChequeRedactStakeItem> stakes) {
        // A null list is ignored and the root stays hidden. The first non-null list shows the
        // screen that onCreateView hid.
        if (stakes != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            showStakes(stakes);
        }
    }

    private void onCountChanged(Integer count) {
        if (count != null) {
            binding.setStatus(count);
        }
    }

    private void onResponse(ResponseData responseData) {
        // Only a successful response closes the screen; null and failed responses leave the
        // current state on screen.
        if (responseData != null) {
            if (responseData.isSuccess()) {
                dismiss(true);
            }
        }
    }

    @Override
    public void onRedactCleared() {
        openEvents();
    }

    @Override
    public void onStakeChanged(ChequeRedactStakeItem stake, int position) {
        // Removes the reported stake through the view model; the adapter is not touched here.
        viewModel.removeStake(stake);
    }

    @Override
    public void onStakeRemoved(ChequeRedactStakeItem stake) {
        openEvents();
    }

    @Override
    protected void setSubmitAllowed(boolean enabled) {
        // The base class always receives true, so only the click listener reflects enabled.
        super.setSubmitAllowed(true);
        // The save click is only handled while the cheque is being edited
        binding.submitButton.setOnClickListener(enabled ? this::onSaveClick : null);
    }

    @Override
    public void onAction() {
        // Stakes are validated before switching to edit mode. The save handler is attached at once
        // rather than on the next stake refresh.
        viewModel.validateStakes();
        editMode = true;
        setSubmitAllowed(true);
    }


    public static ChequeRedactFragment newInstance(String orderNumber, DoneListener callback) {
        Bundle args = new Bundle(1);
        // resetJalveDorModel reads the order number back under this key.
        args.putString("chequeRedactOrderNumberKey", orderNumber);

        ChequeRedactFragment fragment = new ChequeRedactFragment();
        fragment.callback = callback;
        fragment.setArguments(args);
        return fragment;
    }

    private void openEvents() {
        // Counts are refreshed before a new events fragment is created. Each call replaces the
        // earlier reference, so observers forward only to the latest one.
        ChequeRedactManager.getInstance().refreshCounts();

        FragmentManager fm = getActivity().getSupportFragmentManager();
        eventsFragment = PrematchEventsFragment.newInstance();
        eventsFragment.setListener(this);
        FragmentNavigator.showFragment(eventsFragment, fm, R.id.content_holder_full, true);
    }

    private void saveRedact() {
        // The result arrives through getResponseData and is handled by onResponse.
        viewModel.submitRedact(redactState);
    }

    @Override
    protected void resetJalveDorModel() {
        Bundle arguments = getArguments();
        if (arguments != null &&
                viewModel != null) {
            final String orderNumber = arguments.getString("chequeRedactOrderNumberKey");
            if (!TextUtils.isEmpty(orderNumber)) {
                // The order number is stored on redactState before loading, so the state submitted
                // later carries it.
                redactState.setOrderNumber(orderNumber);
                viewModel.loadRedact(orderNumber);
                viewModel.reloadStakes();
            }
        }
    }

    @Override
    protected double currentStakeAmount() {
        return redactState.getAmount();
    }

    @Override
    protected void bindViews(JalveDorChildBinding childBinding) {
        // The screen starts in the loading state with the hint, visibility flag and info content
        // hidden, and the submit button is relabelled Save. The toolbar back button cancels edits,
        // while the logo closes without notifying the callback.
        super.bindViews(childBinding);

        childBinding.setDetail(AppPreferences.getNewLastBet());
        childBinding.setLoading(true);
        childBinding.setShowHint(false);
        childBinding.setVisible(false);
        childBinding.info.contentLayout.setVisibility(View.GONE);
        childBinding.submitButton.setText(R.string.button_label_save);

        childBinding.toolbar.backButton.setOnClickListener(this::onEditCancelClick);
        childBinding.toolbar.logoImage.setOnClickListener(this::onCloseClick);
        childBinding.header.actionButton.setVisibility(View.GONE);
    }

    @Override
    public void setViewModel(JalveDorViewModel model) {
        super.setViewModel(model);

        // Depends on the viewModel field already being assigned, as onViewCreated does before
        // calling this.
        viewModel.getStakeItems().observe(getViewLifecycleOwner(), this::onStakesChanged);
        viewModel.getItemCount().observe(getViewLifecycleOwner(), this::onCountChanged);
        viewModel.getResponseData().observe(getViewLifecycleOwner(), this::onResponse);

        // Removes observers on the base stakes LiveData that are owned by this fragment, so stake
        // lists reach the handlers registered above.
        model.getStakesLiveData().removeObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Hidden until onStakesChanged receives a non-null list.
        binding.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cleared only when the fragment itself is destroyed, so the edited state outlives view
        // recreation.
        redactState.reset();
        super.onDestroy();
    }

    private void refreshStakes(List<ChequeRedactStakeItem> stakes) {
        // One stake gives 0 and any other size gives 1: for example 1 stake gives 0, while 3
        // stakes or 0 stakes give 1.
        binding.setBetCount(stakes.size() == 1 ? 0 : 1);
        refreshTotals(redactState.getAmount());
        viewModel.updateTotalWin();

        binding.setDetail(redactState);
        // Reapplies the current edit mode, so the save handler is reattached or cleared after
        // every stake update.
        setSubmitAllowed(editMode);
    }

    @Override
    public void onDestroyView() {
        // The stored observers are removed before super.onDestroyView, while the view-bound
        // state is still present.
        viewModel.removeObservers(this);
        ((MainActivity)getActivity()).restoreSelectedTabSwitch();
        removeNavigationObserver(eventObserver);
        removeSwitchObserver(dismissObserver);
        super.onDestroyView();
    }

    private void showStakes(List<ChequeRedactStakeItem> stakeItems) {
        // When the fragment is not added, adapter work is skipped but totals are still refreshed.
        // The first list creates the adapter and later lists replace its items.
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(stakeItems);
            }
            else adapter.setItems(stakeItems);
        }
        refreshStakes(stakeItems);
    }

    @Override
    protected void setLoading(boolean loading) {
        // Guarded because the binding may be null when this is called.
        if (binding != null) {
            binding.loadingContainer.setLoading(loading);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(binding);

        // The view model is scoped to this fragment, so it is created here after bindViews and
        // before any observer or resetJalveDorModel call uses it; observeViewModel and resetJalveDorModel both
        // dereference viewModel.
        viewModel = new ViewModelProvider(this).get(ChequeRedactViewModel.class);
        setViewModel(viewModel);
        observeViewModel(viewModel);

        viewModel.getSingleBetEnabledLiveData().observe(getViewLifecycleOwner(), this::updateSaveEnabled);

        // Stake loading is keyed by the view model's hash code.
        ChequeRedactManager.getInstance().loadStakes(viewModel.hashCode());

        // Loading needs both the arguments and the view model; resetJalveDorModel does nothing when
        // either is null or when the order number is empty, and the root view then stays GONE.
        resetJalveDorModel();
        observeNavigation(this, eventObserver);
        observeSwitch(this, dismissObserver);
    }
}
