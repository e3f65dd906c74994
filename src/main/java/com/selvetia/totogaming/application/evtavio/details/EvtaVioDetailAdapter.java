/*
 * Shows one order's details as a mixed RecyclerView list made of an order summary row, sport group
 * headers, single bets and a cashout history row. getItemViewType picks a view type from each
 * item's runtime class. onCreateViewHolder builds the matching holder and passes it only the
 * listeners it uses. onBindViewHolder casts the item to that class and binds it. Each holder
 * stores the last bound item in a field, so click handlers wired once at construction always
 * report the item shown now. The caller owns the item list, and setItems changes that same list in
 * place.
 */
package com.selvetia.totogaming.application.evtavio.details;

import app.core.AppConfig;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

import app.util.NumberFormatter;

import java.util.List;

import app.binding.ItemDetailOrderChildBinding;
import app.binding.CashoutHistoryBinding;
import app.binding.ItemDetailOrderGroupBinding;
import app.binding.OrderTotalBinding;

import app.tax.TaxCalculator;

import orderactions.OrderActionListener;
import orderactions.RepeatBetListener;
import orderactions.ShareListener;
import listeners.CashoutActionListener;
import orderactions.EditBetListener;

public final class EvtaVioDetailAdapter<T extends BaseResponse> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant maps to one item class in getItemViewType and one holder in onCreateViewHolder
     * and onBindViewHolder, so all three places must change together.
     */
    private static final int VIEW_TYPE_ORDER = 1;
    private static final int VIEW_TYPE_BET_GROUP = 2;
    private static final int VIEW_TYPE_BET = 3;
    private static final int VIEW_TYPE_CASHOUT_HISTORY = 4;

    /**
     * Held by reference rather than copied; setItems clears and refills this list, so the caller's
     * list changes too.
     */
    private final List<T> items;
    private final OrderActionListener cashierListener;
    private final RepeatBetListener jalveDorListener;
    private final ShareListener shareListener;
    private final BetClickListener betClickListener;
    private final CashoutActionListener cashoutListener;
    private final EditBetListener editListener;

    /**
     * Receives the tapped row view and the bet bound to that row when the tap happens.
     */
    public interface BetClickListener {
        void onBetClick(@NonNull final View view, @NonNull final OrderBet bet);
    }

    /**
     * A null listener leaves the matching order button without a click handler; a null bet
     * listener makes bet taps do nothing.
     */
    public EvtaVioDetailAdapter(@NonNull final List<T> items,
                               @Nullable final OrderActionListener orderActionListener,
                               @Nullable final RepeatBetListener repeatBetListener,
                               @Nullable final ShareListener shareListener,
                               @Nullable final BetClickListener betClickListener,
                               @Nullable final CashoutActionListener cashoutActionListener,
                               @Nullable final EditBetListener editListener) {
        this.items = items;
        this.cashierListener = orderActionListener;
        this.jalveDorListener = repeatBetListener;
        this.shareListener = shareListener;
        this.betClickListener = betClickListener;
        this.cashoutListener = cashoutActionListener;
        this.editListener = editListener;
    }

    @SuppressWarnings("unchecked")
    public void setItems(@NonNull final List<T> itemList) {
        // Passing the held list itself skips the refill, because clear() would empty the source
        // before addAll copies from it and every item would be lost.
        if (itemList != items) {
            items.clear();
            items.addAll(itemList);
        }
        // Full refresh without diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Get the view type of the item at the specified position of the data set.
     *
     * @param position {@link int}
     * @return {@link int} specify the view type of current item position
     *
     * @see #VIEW_TYPE_ORDER
     * @see #VIEW_TYPE_BET_GROUP
     * @see #VIEW_TYPE_BET
     * @see #VIEW_TYPE_CASHOUT_HISTORY
     */
    @Override
    public int getItemViewType(final int position) {
        final T item = items.get(position);
        if (item instanceof Order) {
            return VIEW_TYPE_ORDER;
        } else if (item instanceof OrderBetGroup) {
            return VIEW_TYPE_BET_GROUP;
        } else if (item instanceof OrderBet) {
            return VIEW_TYPE_BET;
        } else if (item instanceof CashoutHistory) {
            return VIEW_TYPE_CASHOUT_HISTORY;
        }
        // Items of any other class get the base adapter's type 0; onCreateViewHolder gives that
        // type a bet-row holder, and onBindViewHolder has no case for it, so the row is not bound.
        return super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final T bindingData = items.get(position);
        // The holder's own type came from getItemViewType for this position, so each cast below
        // matches the item's class.
        final int viewType = holder.getItemViewType();

        switch (viewType) {
            case VIEW_TYPE_ORDER:
                ((OrderViewHolder) holder).bind((Order) bindingData);
                break;
            case VIEW_TYPE_BET_GROUP:
                ((BetGroupViewHolder) holder).bind((OrderBetGroup) bindingData);
                break;
            case VIEW_TYPE_BET:
                ((BetViewHolder) holder).bind((OrderBet) bindingData);
                break;
            case VIEW_TYPE_CASHOUT_HISTORY:
                ((CashoutViewHolder) holder).bind((CashoutHistory) bindingData);
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ORDER:
                return new OrderViewHolder(OrderTotalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        cashierListener, jalveDorListener, shareListener, editListener);
            case VIEW_TYPE_BET_GROUP:
                return new BetGroupViewHolder(ItemDetailOrderGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_CASHOUT_HISTORY:
                return new CashoutViewHolder(CashoutHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), cashoutListener);
        }
        // VIEW_TYPE_BET and any type not listed above end up here with a bet-row holder.
        return new BetViewHolder(ItemDetailOrderChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), betClickListener);
    }

    private static final class OrderViewHolder extends RecyclerView.ViewHolder {
        private final OrderTotalBinding binding;
        /**
         * Replaced on every bind; the click handlers read it, so it is null before the first bind
         * or after binding null.
         */
        private Order order;

        OrderViewHolder(@NonNull final OrderTotalBinding binding,
                        @Nullable final OrderActionListener orderActionListener,
                        @Nullable final RepeatBetListener repeatBetListener,
                        @Nullable final ShareListener shareListener,
                        @Nullable final EditBetListener editBetListener) {
            super(binding.getRoot());
            this.binding = binding;

            // Button-to-action pairing: possibleWinTaxButton sends the coupon action,
            // pureWinTaxButton repeats the bet, remainingStakeButton shares and totalButton edits.
            // A button whose listener is null gets no handler.
            if (orderActionListener != null) {
                this.binding.possibleWinTaxButton.setOnClickListener(view -> onCouponClick(orderActionListener, view));
            }

            if (repeatBetListener != null) {
                this.binding.pureWinTaxButton.setOnClickListener(view -> onRepeatClick(repeatBetListener, view));
            }

            if (shareListener != null) {
                this.binding.remainingStakeButton.setOnClickListener(view -> onShareClick(shareListener, view));
            }

            if (editBetListener != null) {
                this.binding.totalButton.setOnClickListener(view -> onEditClick(editBetListener, view));
            }
        }

        /**
         * Fills the tax rows of an order; the container is shown only when tax rules exist.
         *
         * @param order the order whose taxes should be displayed
         */
        private void updatePrices(@NonNull final Order order) {
            final boolean hasTax = TaxCalculator.getInstance().hasTaxRules();
            // Visibility depends only on the calculator's global rules and not on the order; the
            // labels below are filled even when the container is hidden.
            binding.rowsContainer.setVisibility(hasTax ? View.VISIBLE : View.GONE);

            final Context ctx = binding.rowsContainer.getContext();
            // Labels are keyed 0 to 4, and each key goes to one fixed row. SparseArray.get returns
            // null for a missing key, which clears that row's subtitle.
            final SparseArray<String> taxLabels = TaxCalculator.getInstance().buildTaxLabels(ctx, order.getBetAmount(), order.getMaxWinAmount());
            binding.secondRow.setSubtitle(taxLabels.get(1));
            binding.twelfthRow.setSubtitle(taxLabels.get(2));
            binding.tenthRow.setSubtitle(taxLabels.get(3));
            binding.ninthRow.setSubtitle(taxLabels.get(4));
            binding.fourthRow.setSubtitle(taxLabels.get(0));

            // The total tax row is written only when the total is positive, with percent 0;
            // otherwise it keeps its current subtitle.
            if (order.getTotalTax() > 0) {
                binding.fifteenthRow.setSubtitle(
                        TaxCalculator.formatTaxLabel(ctx, order.getTotalTax(), 0)
                );
            }
        }

        private void onCouponClick(@NonNull final OrderActionListener listener, final View view) {
            // The true flag is passed with every coupon action from this row.
            listener.onOrderAction(order, true);
        }

        private void onRepeatClick(@NonNull final RepeatBetListener listener, final View view) {
            listener.onRepeatBet(order);
        }

        private void onShareClick(@NonNull final ShareListener listener, final View view) {
            listener.onShare(order);
        }

        private void onEditClick(@NonNull final EditBetListener listener, final View view) {
            listener.onEditBet(order);
        }

        /**
         * Tournament orders get an empty title. All other orders, and a null order, get the app's
         * currency code.
         */
        public void bind(@Nullable final Order order) {
            this.order = order;
            if (order != null && order.isTournament()) {
                binding.setTitle("");
            } else {
                binding.setTitle(AppConfig.getCurrencyCode());
            }

            if (order != null) {
                // Type 1 and type 2 each set a count colour and a currency label. Type 0 clears
                // only the currency. Any other id leaves both values as they were.
                switch (order.getOrderTypeId()) {
                    case 1:
                        binding.setCount(ContextCompat.getColor(itemView.getContext(), R.color.withdrawable_balance_text_color));
                        binding.setCurrency(itemView.getContext().getString(R.string.bet_bonus_type_bonus));
                        break;
                    case 2:
                        binding.setCount(ContextCompat.getColor(itemView.getContext(), R.color.colorSecondary));
                        binding.setCurrency(itemView.getContext().getString(R.string.bet_bonus_type_tournament));
                        break;
                    case 0:
                        binding.setCurrency(null);
                        break;
                }
                // After the order is set, updatePrices fills the tax rows from the same order.
                binding.setOrder(order);

                updatePrices(order);

                // The edited icon is shown only for bet-plus orders; for any other order the end
                // drawable is cleared.
                if (order.isBetPlus()) {
                    binding.orderInfo.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_cheque_redact_edited, 0);
                    // setCompoundDrawablePadding takes pixels, so this is 16 px, unlike the 10 dp
                    // that the group header converts.
                    binding.orderInfo.titleView.setCompoundDrawablePadding(16);
                } else {
                    // The relative drawables come back as start, top, end, bottom; only index 2,
                    // the end icon, is replaced with null, and the other three are kept.
                    final Drawable[] drawables = binding.orderInfo.titleView.getCompoundDrawablesRelative();
                    binding.orderInfo.titleView.setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3]);
                }
            }
            // Applies pending data-binding changes at once instead of on the next frame, so the
            // row is laid out with the current order; this runs even for a null order.
            binding.executePendingBindings();
        }
    }

    private static final class BetViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailOrderChildBinding binding;
        @Nullable
        private final BetClickListener listener;
        private OrderBet bet;

        BetViewHolder(@NonNull final ItemDetailOrderChildBinding binding,
                      @Nullable final BetClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // The handler is set whatever the listener is; onBetClick checks for null when a tap
            // happens.
            this.binding.getRoot().setOnClickListener(view -> onBetClick(view));
        }

        private void onBetClick(final View view) {
            if (listener != null) {
                // Passes the bet bound at tap time, which may be null if a null bet was bound.
                listener.onBetClick(view, bet);
            }
        }

        public void bind(@Nullable final OrderBet bet) {
            this.bet = bet;
            // A null bet only clears the field, and the binding keeps its earlier values.
            if (bet != null) {
                binding.setOrderBet(bet);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * ViewHolder for cashout-history row.
     */
    private static final class CashoutViewHolder extends RecyclerView.ViewHolder {
        private final CashoutHistoryBinding binding;
        private CashoutHistory cashout;

        CashoutViewHolder(@NonNull final CashoutHistoryBinding binding,
                          @Nullable final CashoutActionListener cashoutActionListener) {
            super(binding.getRoot());
            this.binding = binding;
            // The currency title is set once per holder, not on every bind.
            binding.setTitle(AppConfig.getCurrencyCode());
            if (cashoutActionListener != null) {
                // The listener goes into the binding as a variable, and the layout decides which
                // view uses it.
                binding.setClickListener(view -> onCashoutClick(cashoutActionListener, view));
            }
        }

        /**
         * Shows the win tax and the pure win tax of a cashout; when no amount is given,
         * it is computed from the possible winning and the tax percent.
         *
         * @param history the cashout history with tax amounts
         */
        private void bindTaxes(@NonNull final CashoutHistory history) {
            final double possibleWinning = history.getPossibleWinning();
            final Context ctx = itemView.getContext();

            // The win tax row uses percent key 2 and the pure win tax row below uses key 3, both
            // based on the possible winning.
            final int amountPercent = TaxCalculator.getInstance().getTaxPercent(possibleWinning, 2);
            final double amountAmount = history.getWinTaxAmount();
            // A stored amount takes precedence. Otherwise the amount is derived as a share of the
            // possible winning; for example, 10% of 200 gives 20. When neither is positive, the
            // row is cleared.
            if (amountAmount > 0) {
                binding.amountRow.setSubtitle(
                        TaxCalculator.formatTaxLabel(ctx, amountAmount, amountPercent)
                );
            } else if (amountPercent > 0) {
                final String label = TaxCalculator.formatTaxLabel(ctx,
                        NumberFormatter.percentOf(possibleWinning, amountPercent), amountPercent);
                binding.amountRow.setSubtitle(label);
            } else {
                binding.amountRow.setSubtitle(null);
            }

            // Same three-way rule as the win tax row: a stored amount first, then a derived
            // amount, otherwise the row is cleared.
            final int purePercent = TaxCalculator.getInstance().getTaxPercent(possibleWinning, 3);
            final double pureAmount = history.getWinTaxPureAmount();
            if (pureAmount > 0) {
                binding.headerRow.setSubtitle(
                        TaxCalculator.formatTaxLabel(ctx, pureAmount, purePercent)
                );
            } else if (purePercent > 0) {
                final String label = TaxCalculator.formatTaxLabel(ctx,
                        NumberFormatter.percentOf(possibleWinning, purePercent), purePercent);
                binding.headerRow.setSubtitle(label);
            } else {
                binding.headerRow.setSubtitle(null);
            }
        }

        private void onCashoutClick(@NonNull final CashoutActionListener listener, final View view) {
            // Reports the bound cashout, which is null until bind is called with a value.
            listener.onCashoutHistoryClick(cashout);
        }

        public void bind(@Nullable final CashoutHistory cashout) {
            this.cashout = cashout;
            if (cashout != null) {
                binding.setCashoutHistory(cashout);
                // Taxes are set after the cashout data and before executePendingBindings, so one
                // pass applies both.
                bindTaxes(cashout);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Group header row with no click handling.
     */
    private static final class BetGroupViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailOrderGroupBinding binding;

        BetGroupViewHolder(@NonNull final ItemDetailOrderGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@Nullable final OrderBetGroup orderBetGroup) {
            binding.setOrderBetGroup(orderBetGroup);
            // The group's icon resource goes in the start slot, and the padding is 10 dp converted
            // to pixels.
            binding.groupText.setCompoundDrawablesRelativeWithIntrinsicBounds(orderBetGroup.getIconResId(), 0, 0, 0);
            binding.groupText.setCompoundDrawablePadding(NumberFormatter.dpToPx(10));
        }
    }

}
