/*
 * Adapts a list of CashoutHistory records for a RecyclerView. The first row uses the overall
 * layout and every later row uses the partial layout. getItemViewType returns 0 for position 0 and
 * 1 for all other positions. onCreateViewHolder inflates the matching binding and wraps it in a
 * holder, and onBindViewHolder passes the record at that position to the holder's bind. Each
 * holder writes the AppConfig currency code into its binding once, when it is built; bind only
 * swaps the record.
 */
package app.cashout.ui;

import app.core.AppConfig;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.PartialCashoutHistoryBinding;
import app.binding.CashoutHistoryOverallBinding;

final class CashoutHistoryAdapter extends SimpleListAdapter<CashoutHistory> {
    CashoutHistoryAdapter(@NonNull List<CashoutHistory> cashoutHistory) {
        super(cashoutHistory);
    }

    @Override
    public SimpleViewHolder<CashoutHistory> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 0 is produced only for position 0, so exactly one row, the first, gets the overall
        // layout.
        if (viewType == 0) {
            CashoutHistoryOverallBinding viewBinding = CashoutHistoryOverallBinding.inflate(inflater, parent, false);
            return new ItemHolder(viewBinding);
        }
        PartialCashoutHistoryBinding viewBinding = PartialCashoutHistoryBinding.inflate(inflater, parent, false);
        return new DetailHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<CashoutHistory> holder, int position) {
        final CashoutHistory item = items.get(position);

        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives 0 (the overall row); position 3 gives 1 (a detail row).
        return position == 0 ? 0 : 1;
    }

    private static final class ItemHolder extends SimpleViewHolder<CashoutHistory> {
        private final CashoutHistoryOverallBinding binding;

        ItemHolder(CashoutHistoryOverallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The currency code is set only at construction, so a recycled holder keeps the code
            // it was built with.
            this.binding.setStakeText(AppConfig.getCurrencyCode());
        }

        @Override
        public void bind(CashoutHistory item) {
            binding.setCashoutHistory(item);
            // executePendingBindings applies the new record immediately, so a recycled row is not
            // drawn with the previous record's values.
            binding.executePendingBindings();
        }
    }

    private static final class DetailHolder extends SimpleViewHolder<CashoutHistory> {
        private final PartialCashoutHistoryBinding binding;

        DetailHolder(PartialCashoutHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The partial layout gets the currency code through setLabel, while the overall layout
            // uses setStakeText.
            this.binding.setLabel(AppConfig.getCurrencyCode());
        }

        @Override
        public void bind(CashoutHistory item) {
            binding.setCashoutHistory(item);
            binding.executePendingBindings();
        }
    }
}
