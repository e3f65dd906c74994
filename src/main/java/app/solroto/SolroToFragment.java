package app.solroto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.SolroToBinding;

/**
 * Fragment that shows friend history and an empty state below it.
 */
public final class SolroToFragment extends RecyclerListFragment<SolroToBinding> {

    @Nullable
    private SolroToAdapter adapter;
    @Nullable
    private SolroToAdapter.FriendActionListener actionListener;

    /**
     * Set up the adapter using the provided history list and action listener.
     *
     * @param fList the list of friend-to-friend history responses to display
     */
    private void setupAdapter(@NonNull final List<FriendToSolroToResponse> fList) {
        // The action listener is captured now, so it must be set before the first showHistory
        // call.
        adapter = new SolroToAdapter(fList, actionListener);
        setAdapter(adapter);
    }

    @NonNull
    public static SolroToFragment newInstance() {
        return new SolroToFragment();
    }

    /**
     * Show or hide the empty state view based on whether there are history items to display.
     *
     * @param isEmpty whether the list is empty
     */
    private void updateEmptyState(boolean isEmpty) {
        // Inflate the stub if it's not yet inflated
        ViewStub stub = binding.emptyStateStub.getViewStub();
        // Inflates the empty-state stub only once; later calls find it already inflated.
        if (stub != null) {
            stub.inflate();
        }

        // Show/hide the empty state view based on whether the history list is empty.
        if (binding.emptyStateStub.isInflated()) {
            // Visibility is set on every update, so the empty state hides again when items arrive.
            binding.emptyStateStub.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SolroToBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the listener on teardown so the fragment does not keep it.
        actionListener = null;
        super.onDestroy();
    }

    public void setActionListener(@NonNull final SolroToAdapter.FriendActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.historyList, false, false);
    }

    public void showHistory(@NonNull final List<FriendToSolroToResponse> fList) {
        // Ignored unless isAdded holds, so history delivered at other times is dropped.
        if (isAdded()) {
            // Creates the adapter on the first list and diffs into it afterwards.
            if (adapter == null) {
                setupAdapter(fList);
            } else {
                adapter.updateHistory(fList);
            }

            updateEmptyState(fList.isEmpty());
        }
    }
}
