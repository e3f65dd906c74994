/*
 * Shows the cashout history stored in AppState. When the view is created, it reads the shared
 * CashoutHistory and builds a list with that record first and its nested entries after it. It then
 * gives this list to CashoutHistoryAdapter, which draws the first element as the overall row. The
 * toolbar's navigation button goes to the activity's back handling. onDestroy clears the history
 * from AppState, so the caller must store it there before the view is created.
 */
package app.cashout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;

import app.binding.CashoutHistoryFragmentBinding;

import app.session.AppState;

/**
 * This Class is responsible for displaying the history of the cashout bet.
 */
public final class CashoutHistoryFragment extends BaseActivityFragment<CashoutHistoryFragmentBinding> {

    /**
     * The clicked view is ignored; any navigation click goes back.
     */
    private void goBack(View view) {
        requireActivity().onBackPressed();
    }

    public static CashoutHistoryFragment newInstance() {
        return new CashoutHistoryFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CashoutHistoryFragmentBinding
                .inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing the shared history here means the next opening of this screen reads whatever
        // was stored after this point, or null.
        AppState.getInstance().setCashoutHistory(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CashoutHistoryFragment fragment = this;
        binding.toolbar.setNavigationOnClickListener((v) -> {
            fragment.goBack(v);
        });

        final CashoutHistory cashoutHistory = AppState.getInstance().getCashoutHistory();
        // If the history or its nested list is null, no adapter is set and the list stays empty.
        if (cashoutHistory != null && cashoutHistory.getCashoutHistoryList() != null) {
            final List<CashoutHistory> cashoutHistoryList = new ArrayList<>();
            cashoutHistoryList.add(cashoutHistory);
            // Index 1 appends right after the single parent record; with three nested entries the
            // list holds four items, and positions 1 to 3 use the detail layout.
            cashoutHistoryList.addAll(1, cashoutHistory.getCashoutHistoryList());

            binding.list.setAdapter(new CashoutHistoryAdapter(cashoutHistoryList));
        }
    }
}
