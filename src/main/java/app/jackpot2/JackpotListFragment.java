/*
 * Shows the jackpot list under a toolbar and is fed by the app-wide jackpots LiveData.
 * observeJackpots subscribes for the lifetime of the view. Each non-empty list either creates the
 * adapter when it first arrives or refills the existing adapter. The toolbar's navigation button
 * sends the activity back.
 */
package app.jackpot2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseActivityFragment;
import app.binding.FragmentJackpotDetailsBinding;
import app.core.AppLiveData;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.List;

public class JackpotListFragment extends BaseActivityFragment<FragmentJackpotDetailsBinding> {

    private JackpotAdapter adapter;

    private void setupRecycler(List<JackpotResponse> responses) {
        // Uses the constructor without a listener, so the rows here do not react to clicks.
        adapter = new JackpotAdapter(responses);
        binding.jackpotList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.jackpotList.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        requireActivity().onBackPressed();
    }

    private void showJackpots(List jackpots) {
        // A null or empty emission is ignored, so the rows already shown stay.
        if (!CollectionUtils.isNullOrEmptyList(jackpots)) {
            // The getAdapter check covers a recreated view whose RecyclerView has no adapter even
            // though the adapter field kept its old value.
            if (adapter == null || binding.jackpotList.getAdapter() == null) {
                // The adapter is created with the first non-empty list for each view; later updates
                // replace its contents.
                setupRecycler(jackpots);
            }
            adapter.replaceItems(jackpots);
        }
    }

    public static JackpotListFragment newInstance(int id) {
        final Bundle arguments = new Bundle(1);
        arguments.putInt("jackpotId", id);
        JackpotListFragment fragment = new JackpotListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void observeJackpots() {
        // Using the view's lifecycle stops the observer at onDestroyView and avoids a second
        // observer when the view is created again.
        AppLiveData.getInstance().getJackpots().observe(getViewLifecycleOwner(), this::showJackpots);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentJackpotDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        observeJackpots();
    }
}
