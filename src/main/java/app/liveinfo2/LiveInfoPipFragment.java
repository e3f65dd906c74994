/*
 * Shows a match header and a live-info view. They are filled from the URL and the match given to
 * newInstance. onCreateView inflates the binding. onViewCreated reads the URL, sets up
 * PipViewModel, binds the current data and then passes the match to the view model, whose match
 * LiveData keeps the header updated.
 */
package app.liveinfo2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.LivePipBinding;

import com.selvetia.totogaming.application.details.sections.PipViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public final class LiveInfoPipFragment extends LiveInfoBaseFragment<LivePipBinding> {

    private LivePipBinding binding;
    private PipViewModel viewModel;

    private void updateMatch(Match match) {
        if (binding != null) {
            binding.header.setMatch(match);
        }
    }

    public static LiveInfoPipFragment newInstance(String url, Match match) {
        Bundle args = new Bundle(1);
        // Only the URL goes into the arguments bundle, and onViewCreated reads it back under the
        // same key.
        args.putString("live_info_url", url);

        LiveInfoPipFragment fragment = new LiveInfoPipFragment();
        fragment.setArguments(args);
        // The match is set directly on the field, not through the bundle.
        fragment.match = match;

        return fragment;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PipViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to the view lifecycle, so header updates stop when the view is
        // destroyed.
        viewModel.getMatchLiveData().observe(getViewLifecycleOwner(), this::updateMatch);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        super.onCreateView(inflater, container, data);
        binding = LivePipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Relies on initViewModel having run in onViewCreated; calling this before the view was
        // created would hit a null view model.
        viewModel.removeObservers(this);
        super.onDestroyView();
        // The binding is cleared last, and updateMatch, setLiveInfoUrl and bindData skip view work
        // while it is null.
        binding = null;
    }

    @Override
    public void setLiveInfoUrl(String url) {
        super.setLiveInfoUrl(url);
        // Before the view exists, only the stored URL changes. bindData applies it once the view
        // is created.
        if (binding != null) {
            bindLiveInfo(binding.liveInfoView, url);
        }
    }

    public void bindData() {
        if (binding != null) {
            binding.header.setMatch(match);
            bindLiveInfo(binding.liveInfoView, liveInfoUrl);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        Bundle args = getArguments();
        if (args != null) {
            liveInfoUrl = args.getString("live_info_url");
        }

        // The view model must be ready before bindData and setMatch, and onDestroyView also
        // depends on it.
        initViewModel();

        bindData();
        viewModel.setMatch(match);
    }
}
