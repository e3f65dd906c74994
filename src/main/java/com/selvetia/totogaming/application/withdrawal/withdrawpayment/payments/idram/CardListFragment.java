/*
 * Shows the card numbers passed in its arguments as a list and lets the user pick or delete one.
 * onViewCreated reads the numbers, builds the adapter with the current selection listener and
 * observes the view model's delete result. A delete request goes to CardListViewModel with the row
 * position. When the result comes back, removeCardAt drops that entry and refreshes the adapter.
 * Destroying the view notifies the dismiss listener once.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentChooseCardBinding;
import app.base.ui.RecyclerListFragment;

import java.util.ArrayList;

import app.cards.CardItemListener;
import listener.DismissListener;

public final class CardListFragment extends RecyclerListFragment<FragmentChooseCardBinding> {

    private static final String CARDS = "CardNumbers";
    /**
     * Sent as the id of every delete request from this screen.
     */
    private static final long WITHDRAWAL_TYPE = 2;

    private CardListAdapter adapter;
    private CardListAdapter.CardSelectionListener selectionListener;
    private ArrayList<String> cardNumbers;
    private CardListViewModel viewModel;
    private DismissListener dismissListener;

    public static CardListFragment newInstance(ArrayList<String> list) {
        Bundle bundle = new Bundle(1);
        bundle.putStringArrayList(CARDS, list);
        CardListFragment cardListFragment = new CardListFragment();
        cardListFragment.setArguments(bundle);
        return cardListFragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChooseCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
            // Cleared after the call so the dismiss listener fires at most once.
            dismissListener = null;
        }
        selectionListener = null;
        // viewModel is assigned in onViewCreated, so this relies on onViewCreated having run.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    private void onNavigateBack(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void setupAdapter() {
        if (cardNumbers != null) {
            // Stays null when no numbers were passed, and setAdapter below still runs with the
            // null adapter.
            adapter = new CardListAdapter(cardNumbers, selectionListener, new CardItemListener() {
                @Override
                public void onItemSelected(View view, int position) {
                }

                @Override
                public void onDeleteRequested(View view, int position) {
                    // Guards against a position past the end of the list before reading the
                    // number.
                    if (cardNumbers != null && cardNumbers.size() > position) {
                        viewModel.deleteCard(WITHDRAWAL_TYPE, cardNumbers.get(position), position);
                    }
                }
            });
        }
        setupLinearList(binding.recyclerView, false, false);
        setAdapter(adapter);
    }

    /**
     * Must be called before onViewCreated. setupAdapter hands the listener to the adapter only
     * once, so a later call does not reach the rows.
     */
    public void setSelectionListener(CardListAdapter.CardSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CardListViewModel.class);

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        final Bundle args = getArguments();
        if (args != null) {
            cardNumbers = args.getStringArrayList(CARDS);
            setupAdapter();
        }

        observeViewModel(viewModel);
        // Observed with the view's lifecycle owner so updates stop once the view is destroyed.
        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), this::removeCardAt);
    }

    private void removeCardAt(Integer position) {
        // -1 is the failure value posted by the view model, so nothing is removed when a deletion
        // failed.
        if (position != null && position != -1 && cardNumbers != null && cardNumbers.size() > position) {
            // intValue() selects List.remove(int). Passing the Integer would call remove(Object)
            // and search for an equal String, removing nothing.
            cardNumbers.remove(position.intValue());
            adapter.updateList(cardNumbers);
        }
    }
}
