/*
 * Shows a full-screen dialog that lists the cards handed to newInstance, so the user can pick one
 * or remove one. Picking reports the card to the selection listener and then closes the dialog.
 * Removal goes through the OnlineDepositAttachedViewModel scoped to the host activity. Any
 * response that view model publishes marks the dialog as changed. On dismissal that flag goes to
 * the dismiss listener, so the caller can decide whether to reload its cards. The cards and both
 * listeners must be set before the dialog is shown, because onViewCreated hands the list straight
 * to the adapter.
 */
package com.selvetia.totogaming.application.deposit.arca;

import account.CardBindingListener;
import account.CardBindingRequest;
import account.CardToggleListener;

import app.binding.OnlineDepositChooseCardBinding;
import app.base.ui.BaseDialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.List;

public final class ArcaCardSelectDialog extends BaseDialogFragment<OnlineDepositChooseCardBinding> {

    private SwipeableAccountAdapter adapter;

    private List<CardBindingRequest> cards;

    private OnlineDepositAttachedViewModel viewModel;

    private CardBindingListener selectionListener;

    private CardToggleListener dismissListener;

    /**
     * Becomes true on any response from the view model, not only one caused by a removal here, and
     * is never reset during the dialog's life.
     */
    private boolean cardChanged = false;

    private void setupList() {
        // Row taps and swipe removals come back through these two callbacks, which report a card
        // object and a position index respectively.
        adapter = new SwipeableAccountAdapter(this::onCardSelected, this::onCardRemoved);

        binding.cardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.cardList.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        dismiss();
    }

    private void onDataChanged(ResponseData response) {
        cardChanged = true;
    }

    public static ArcaCardSelectDialog newInstance(List<CardBindingRequest> cards) {
        ArcaCardSelectDialog dialog = new ArcaCardSelectDialog();
        dialog.cards = cards;
        return dialog;
    }

    private void onCardRemoved(int index) {
        // Passes the adapter position through unchanged, so the view model's own list order must
        // match the order of the cards shown here.
        viewModel.removeCardBinding(index);
    }

    private void observeData() {
        // Uses the activity's store, so this dialog shares the view model instance with any other
        // screen that also asks the activity for this class.
        viewModel = new ViewModelProvider(requireActivity()).get(OnlineDepositAttachedViewModel.class);

        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), this::onDataChanged);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before super.onCreate so that the full-screen theme is in place
        // when the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OnlineDepositChooseCardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the listener references and the card list, so no callback reaches the caller after
        // the dialog is destroyed.
        dismissListener = null;
        selectionListener = null;
        cards = null;
        super.onDestroy();
    }

    public void setSelectionListener(CardBindingListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setDismissListener(CardToggleListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showNow(FragmentManager fm) {
        showNow(fm, ArcaCardSelectDialog.class.getName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether it comes from a card tap, the toolbar navigation icon
        // or the system; only the flag value differs.
        if (dismissListener != null) dismissListener.onToggled(cardChanged);
    }

    /**
     * Selection is reported before the dialog closes, so the listener is still set when it is
     * called; onDestroy clears it only later.
     */
    public void onCardSelected(CardBindingRequest card) {
        if (selectionListener != null) selectionListener.onCardBound(card);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        setupList();
        observeData();

        // The list is handed to the adapter only after both the adapter and the view model
        // observer exist.
        adapter.replaceItems(cards);
    }

}
