/*
 * Turns bonus history items into list rows; a row tap sends the item's client bonus id to
 * BonusActionCallbacks. Each bind hides rows one to four, keeps the fifth visible, then reveals
 * rows by status. updateItems diffs against the current items with BonusHistoryDiffCallback.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemBonusHistoryBinding;
import app.util.DateUtils;
import app.util.NumberFormatter;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BonusHistoryAdapter extends SimpleListAdapter<BonusHistoryItem> {

    /**
     * Shared by every holder; it may be null, and the tap handler checks for that.
     */
    private final BonusActionCallbacks clickListener;

    BonusHistoryAdapter(
            List<BonusHistoryItem> items,
            BonusActionCallbacks clickListener
    ) {
        super(items);
        this.clickListener = clickListener;
    }

    @Override
    public SimpleViewHolder<BonusHistoryItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBonusHistoryBinding binding = ItemBonusHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new BonusHistoryViewHolder(binding, clickListener);
    }

    void updateItems(List<BonusHistoryItem> newItems) {
        // Diffs against the adapter's current items, so unchanged rows are not rebound.
        super.applyDiff(new BonusHistoryDiffCallback(this.items, newItems));
    }

    private static final class BonusHistoryViewHolder extends SimpleViewHolder<BonusHistoryItem> {

        private final ItemBonusHistoryBinding binding;
        private BonusActionCallbacks clickListener;

        /**
         * Set on each bind and read by the row binders and the tap handler.
         */
        private BonusHistoryItem item;

        BonusHistoryViewHolder(
                ItemBonusHistoryBinding binding,
                BonusActionCallbacks clickListener
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
        }

        private void onDetailsClick(View view) {
            if (clickListener != null) {
                // Passes clientBonusId, the same key BonusHistoryDiffCallback uses to match rows.
                clickListener.onCategorySelected(item.getClientBonusId());
            }
        }

        private void bindPeriod() {
            // Both times must be non-null and non-empty; the row reads start/finish in the
            // DateUtils day-month format.
            if (item.getStartTime() != null && item.getFinishTime() != null
                    && !item.getStartTime().isEmpty() && !item.getFinishTime().isEmpty()) {
                binding.firstRow.container.setVisibility(View.VISIBLE);
                binding.firstRow.setSubtitle(
                        String.format(
                                Locale.getDefault(),
                                "%s/%s",
                                DateUtils.toDayMonthGmt8(item.getStartTime(), true),
                                DateUtils.toDayMonthGmt8(item.getFinishTime(), true))
                );

            }
        }

        private void bindRemainingDays() {
            if (item.getFinishTime() != null && !item.getFinishTime().isEmpty()) {
                binding.thirdRow.container.setVisibility(View.VISIBLE);
                long current = System.currentTimeMillis();
                // toDays truncates the gap: a finish 50 hours away shows 2 days, and one 10 hours
                // away shows 0.
                long finish = DateUtils.parseIsoMillis(item.getFinishTime());
                // Absolute distance between now and the finish time
                long remain = current > finish ? current - finish : finish - current;
                long days = TimeUnit.MILLISECONDS.toDays(remain);
                binding.thirdRow.setSubtitle(String.format(
                        Locale.getDefault(), "%s %s", days, binding.getRoot().getContext().getString(R.string.bonus_days)
                ));
            }
        }

        /**
         * A zero or negative maximum leaves the row hidden.
         */
        private void bindMaxRedeem() {
            if (item.getMaxRedeemAmount() > 0) {
                binding.secondRow.container.setVisibility(View.VISIBLE);
                binding.secondRow.setSubtitle(NumberFormatter.formatWithCurrency(item.getMaxRedeemAmount()));
            }
        }

        private void bindTurnover() {
            // Shown whenever it is called; unlike the other rows, it has no value check.
            binding.fourthRow.container.setVisibility(View.VISIBLE);
            binding.fourthRow.setTitle(binding.getRoot().getContext().getString(R.string.turnover_requirement));
            // Status 2 shows turnoverAmount/turnoverRemain; any other status shows turnoverAmount
            // alone.
            if (item.getStatus() == 2) {
                binding.fourthRow.setSubtitle(
                        String.format(
                                Locale.getDefault(),
                                "%s/%s",
                                NumberFormatter.formatWithCurrency(item.getTurnoverAmount()),
                                NumberFormatter.formatWithCurrency(item.getTurnoverRemain())
                        ));
            } else {
                binding.fourthRow.setSubtitle(NumberFormatter.formatWithCurrency(item.getTurnoverAmount()));
            }
        }

        @Override
        public void bind(BonusHistoryItem nItem) {
            this.item = nItem;
            Context context = binding.getRoot().getContext();

            binding.detailsLayout.setOnClickListener(this::onDetailsClick);

            // The whole item goes to the layout's binding variable; the rows below add the
            // computed texts.
            binding.setBonusHistoryItem(item);
            binding.fifthRow.container.setVisibility(View.VISIBLE);
            binding.firstRow.container.setVisibility(View.GONE);
            binding.secondRow.container.setVisibility(View.GONE);
            binding.thirdRow.container.setVisibility(View.GONE);
            binding.fourthRow.container.setVisibility(View.GONE);

            // Statuses 4 and 5 get only the period and remaining days. Every other status also
            // gets the turnover and maximum rows.
            if (item.getStatus() == 5 || item.getStatus() == 4) {
                bindPeriod();
                bindRemainingDays();
            } else {
                bindPeriod();
                bindRemainingDays();
                bindTurnover();
                bindMaxRedeem();
            }

            // Optional rows are hidden at the start of each bind, so a recycled holder shows
            // only the rows for the current item.
            binding.executePendingBindings();
        }
    }
}
