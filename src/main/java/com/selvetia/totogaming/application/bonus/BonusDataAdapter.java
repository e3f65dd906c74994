/*
 * Turns bonus data items into list rows and sends row taps to BonusActionCallbacks. Each bind
 * first hides the optional sections, then reveals them by bonus type and status, so a recycled row
 * keeps nothing from its last item. The adapter shares one callbacks object and one
 * CountdownListener with every holder, and the listener goes to the countdown view. updateItems
 * diffs the current list against a new one with BonusDataDiffCallback rather than rebuilding the
 * list.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.NewBonusItemBinding;
import app.util.DateUtils;
import app.util.NumberFormatter;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BonusDataAdapter extends SimpleListAdapter<BonusDataResponseItem> {

    /**
     * Shared by every holder this adapter creates; it may be null, and each click handler checks
     * for that before calling it.
     */
    private final BonusActionCallbacks clickListener;
    /**
     * Handed to each row's countdown view when that row starts a countdown.
     */
    private final CountdownListener countdownListener;

    BonusDataAdapter(
            List<BonusDataResponseItem> items,
            BonusActionCallbacks clickListener,
            CountdownListener countdownListener
    ) {
        // The list is held by SimpleListAdapter as items, which is what updateItems diffs against.
        super(items);
        this.clickListener = clickListener;
        this.countdownListener = countdownListener;
    }

    @Override
    public SimpleViewHolder<BonusDataResponseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout params.
        NewBonusItemBinding binding = NewBonusItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new BonusDataViewHolder(binding, clickListener, countdownListener);
    }

    void updateItems(List<BonusDataResponseItem> newItems) {
        // The diff runs against the adapter's current items, so only rows that
        // BonusDataDiffCallback reports as changed are rebound.
        super.applyDiff(new BonusDataDiffCallback(this.items, newItems));
    }

    private static final class BonusDataViewHolder extends SimpleViewHolder<BonusDataResponseItem> {
        private final NewBonusItemBinding binding;
        private BonusActionCallbacks clickListener;
        private CountdownListener countdownListener;
        /**
         * Replaced on every bind; the click handlers read it, so a tap always acts on the item
         * this holder shows now.
         */
        private BonusDataResponseItem item;


        BonusDataViewHolder(
                NewBonusItemBinding binding,
                BonusActionCallbacks clickListener,
                CountdownListener countdownListener
        ) {
            super(binding.getRoot());
            this.clickListener = clickListener;
            this.countdownListener = countdownListener;
            this.binding = binding;
        }

        /**
         * Row tap passes only the id to onCategorySelected, while the primary button passes the
         * whole item and the secondary button passes the id to onBonusSelected.
         */
        private void onDetailsClick(View view) {
            if (clickListener != null) {
                clickListener.onCategorySelected(item.getId());
            }
        }

        private void onActivateClick(View view) {
            if (clickListener != null) {
                clickListener.onBonusItemClick(item);
            }
        }

        private void onCancelClick(View view) {
            if (clickListener != null) {
                clickListener.onBonusSelected(item.getId());
            }
        }

        private void bindBonusPeriod() {
            // Both times must be non-null and non-empty. The subtitle reads start/end, each
            // formatted by DateUtils.toDayMonthGmt8.
            if (item.getBonusStartTime() != null && item.getBonusEndTime() != null
                    && !item.getBonusStartTime().isEmpty() && !item.getBonusEndTime().isEmpty()) {
                binding.thirdSection.container.setVisibility(View.VISIBLE);
                binding.thirdSection.setSubtitle(
                        String.format(
                                Locale.getDefault(),
                                "%s/%s",
                                DateUtils.toDayMonthGmt8(item.getBonusStartTime(), true),
                                DateUtils.toDayMonthGmt8(item.getBonusEndTime(), true)
                        )
                );
            }
        }

        private void bindActivationTime() {
            if (item.getActivationEndTime() != null && !item.getActivationEndTime().isEmpty()) {
                binding.firstSection.container.setVisibility(View.VISIBLE);
                long current = System.currentTimeMillis();
                // remain is the gap in either direction, and toDays truncates: 90,000,000 ms (25
                // hours) shows as 1 day, and 80,000,000 ms shows as 0.
                long finish = DateUtils.parseIsoMillis(item.getActivationEndTime());
                // Absolute distance between now and the activation end time
                long remain = current > finish ? current - finish : finish - current;
                long days = TimeUnit.MILLISECONDS.toDays(remain);
                binding.firstSection.setSubtitle(
                        String.format(
                                Locale.getDefault(),
                                "%s %s",
                                days,
                                binding.getRoot().getContext().getString(R.string.bonus_days)
                        )
                );
            }
        }

        private void bindCountdown() {
            // The same start and end checks as the period row apply here, though only the end time
            // is parsed; the countdown runs from now to that end.
            if (item.getBonusStartTime() != null && item.getBonusEndTime() != null &&
                    !item.getBonusStartTime().isEmpty() && !item.getBonusEndTime().isEmpty()) {
                binding.countDownView.setVisibility(View.VISIBLE);
                binding.countDownView.startCountDown(
                        System.currentTimeMillis(),
                        DateUtils.parseIsoMillis(item.getBonusEndTime()),
                        countdownListener
                );
            }
        }

        private void bindMaxRedeem() {
            // A zero or negative amount leaves the section hidden.
            if (item.getMaxRedeemAmount() > 0) {
                binding.secondSection.container.setVisibility(View.VISIBLE);
                binding.secondSection.setSubtitle(NumberFormatter.formatWithCurrency(item.getMaxRedeemAmount()));
            }
        }

        private void bindWagering() {
            // Both the factor and the required amount must be positive; the factor fills the
            // format placeholder in the title resource.
            if (item.getWageringTurnoverFactor() > 0 && item.getWageringTurnoverAmount() > 0) {
                binding.fourthSection.container.setVisibility(View.VISIBLE);
                binding.fourthSection.setTitle(String.format(
                        Locale.getDefault(),
                        binding.getRoot().getContext().getString(R.string.turnover_requirement_with_text),
                        NumberFormatter.formatSimple(item.getWageringTurnoverFactor())));
                // With status 2 the subtitle reads played/required, for example 30 and 100 show as
                // the two formatted amounts around a slash; any other status shows only the
                // required amount.
                if (item.getStatus() == 2) {
                    binding.fourthSection.setSubtitle(
                            String.format(
                                    Locale.getDefault(),
                                    "%s/%s",
                                    NumberFormatter.formatWithCurrency(item.getPlayedTurnoverAmount()),
                                    NumberFormatter.formatWithCurrency(item.getWageringTurnoverAmount())
                            ));
                } else {
                    binding.fourthSection.setSubtitle(NumberFormatter.formatWithCurrency(item.getWageringTurnoverAmount()));
                }
            }
        }

        private void bindWin() {
            if (item.getWinAmount() > 0) {
                binding.sixthSection.container.setVisibility(View.VISIBLE);
                binding.sixthSection.setSubtitle(NumberFormatter.formatWithCurrency(item.getWinAmount()));
            }
        }

        @Override
        public void bind(BonusDataResponseItem nItem) {
            // Stored before any section binder runs, because each binder reads the field rather
            // than a parameter.
            this.item = nItem;
            Context context = binding.getRoot().getContext();

            binding.bonusContainer.setOnClickListener(this::onDetailsClick);
            binding.button.setOnClickListener(this::onActivateClick);
            binding.secondaryButton.setOnClickListener(this::onCancelClick);

            binding.setBonus(item);
            // The fifth section is always visible; every other optional section is hidden here and
            // reopened only by its binder.
            binding.fifthSection.container.setVisibility(View.VISIBLE);
            binding.firstSection.container.setVisibility(View.GONE);
            binding.secondSection.container.setVisibility(View.GONE);
            binding.thirdSection.container.setVisibility(View.GONE);
            binding.fourthSection.container.setVisibility(View.GONE);
            binding.sixthSection.container.setVisibility(View.GONE);

            // For bonus type 4, status 2 shows the win section and other statuses show the period
            // and activation rows. Every other type shows the wagering section first, then the
            // period and activation rows unless the status is 2.
            if (this.item.getBonusType() == 4) {
                if (item.getStatus() == 2) {
                    binding.description.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                    bindWin();
                } else {
                    binding.description.setTextColor(ContextCompat.getColor(context, R.color.tab_text_active));
                    bindBonusPeriod();
                    bindActivationTime();
                }
            } else {
                bindWagering();
                if (item.getStatus() == 2) {
                    binding.description.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                } else {
                    binding.description.setTextColor(ContextCompat.getColor(context, R.color.tab_text_active));
                    bindBonusPeriod();
                    bindActivationTime();
                }
            }

            // Both buttons start hidden, so at most one of them is shown afterwards, and only when
            // its flag allows it.
            binding.secondaryButton.setVisibility(View.GONE);
            binding.button.setVisibility(View.GONE);
            if (item.getStatus() == 2) {
                bindCountdown();
                if (item.isCancelableByPlayer()) {
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                }
            } else {
                // The countdown is hidden on purpose here, since a recycled row may have shown one
                // for a status-2 item.
                binding.countDownView.setVisibility(View.GONE);
                if (item.isCanBeActivated()) {
                    binding.button.setVisibility(View.VISIBLE);
                }
            }

            // Runs for every type and status, after the branch-specific sections.
            bindMaxRedeem();
            // Applies the data-binding changes now, so the row is measured with this item's values
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }

}
