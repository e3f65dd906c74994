/*
 * Shows one page of bet rows in a vertical list. newInstance keeps the rows in a field, and
 * onViewCreated hands them to an EvtaVioDetailAdapter once the view exists.
 */
package app.evtavio.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailAdapter;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.List;

import app.base.ui.BaseActivityFragment;

import app.binding.ChequeRedactHistoryBinding;

public final class BetDetailsFragment extends BaseActivityFragment<ChequeRedactHistoryBinding> {

    private List<BaseResponse> bets;

    public static Fragment newInstance(List<BaseResponse> bets) {
        BetDetailsFragment fragment = new BetDetailsFragment();
        // Held only in a field, not in fragment arguments, so a fragment the framework recreates
        // has bets null and gets no adapter.
        fragment.bets = bets;
        return fragment;
    }

    private void setupBetList(List<BaseResponse> bets) {
        // Skips setup when there is no data or when isAdded() is false.
        if (bets == null || !isAdded()) return;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new EvtaVioDetailAdapter<>(bets, null, null, null, null, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created here so setupBetList can reach recyclerView in onViewCreated.
        binding = ChequeRedactHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBetList(bets);
    }
}
