/*
 * Dialog that lists streaming matches so one can be picked. The selected id arrives through the
 * arguments. onViewCreated creates and observes the view model, and onResume triggers the load,
 * whose result reaches showMatches. The first non-empty list builds the adapter, and later lists
 * refill it. The listener must be set with setListener before that first list, since the adapter
 * keeps the value it received then.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseDialogFragment;
import app.binding.StreamingGamesDialogBinding;
import app.match3.MatchListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

public final class StreamingGameListFragment extends BaseDialogFragment<StreamingGamesDialogBinding> {

    private StreamingGameListViewModel viewModel;
    private StreamingGameListAdapter adapter;
    private MatchListener listener;
    private int selectedMatchId;

    private void onButtonClick(View view) {
        dismiss();
    }

    @NonNull
    public static StreamingGameListFragment newInstance(int selectedMatchId) {
        // Capacity of one, since only the selected match id is stored.
        final Bundle args = new Bundle(1);
        args.putInt("current_selected_key", selectedMatchId);

        final StreamingGameListFragment fragment = new StreamingGameListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = StreamingGamesDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only the fragment's field is dropped; an adapter already built keeps the listener it was
        // given.
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Besides detaching observers, the view model's removeObservers also empties its stored
        // matches, so the next load rebuilds them.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    public void setListener(MatchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Bundle args = getArguments();
        if (args != null) {
            // Read again on every resume, with 0 when the key is missing; the adapter keeps the id
            // it was built with, so only an adapter created later sees a change.
            selectedMatchId = args.getInt("current_selected_key", 0);
        }
        // onViewCreated runs before this, so viewModel is already set; the load publishes with
        // setValue, so the observer can receive the list during this call.
        viewModel.loadStreamingGames();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            selectedMatchId = args.getInt("current_selected_key", 0);
        }
        // Scoped to this fragment, so the same instance comes back when the view is recreated.
        viewModel = new ViewModelProvider(this).get(StreamingGameListViewModel.class);
        viewModel.getLiveMatches().observe(getViewLifecycleOwner(), this::showMatches);

        binding.image.setOnClickListener(this::onButtonClick);
    }

    private void showMatches(List<Match> matches) {
        // An empty or null result is ignored, leaving any rows already shown.
        if (CollectionUtils.isNullOrEmptyList(matches)) {
            return;
        }

        if (adapter == null) {
            adapter = new StreamingGameListAdapter(matches, listener, selectedMatchId);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceMatches(matches);
        }
    }
}
