/*
 * Binds order rows for the order-history list and routes row taps to the listeners it is given.
 * Each view holder wires its click handlers once, at creation. Those handlers read the holder's
 * current boundOrder when tapped, so a recycled row always acts on the order it now shows.
 * updateOrders applies a DiffUtil-style diff using OrderDiffCallback. bind fills the data-binding
 * variables, the status text, the redact icon and the status tint.
 */
package com.selvetia.totogaming.application.evtavio;

import app.core.AppConfig;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.MyBetOrderBinding;
import orderactions.DetailsListener;
import orderactions.EditBetListener;
import orderactions.OrderActionListener;
import orderactions.RepeatBetListener;
import orderactions.ShareListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;

import java.util.List;

public final class OrderAdapter extends SimpleListAdapter<Order> {

    private final DetailsListener detailsListener;
    /**
     * In the view holder, the cashout listener is attached to detailsButton, the redact listener's
     * onRepeatBet to cancelButton, and the share listener to repeatButton.
     */
    private final OrderActionListener cashoutListener;
    private final RepeatBetListener redactListener;
    private final ShareListener moreListener;
    private final EditBetListener betPlusListener;

    /**
     * This field is static, so the 600 ms tap window is shared by every row of every OrderAdapter.
     */
    private static long lastClickTime;

    OrderAdapter(List<Order> items,
                 DetailsListener detailsListener,
                 OrderActionListener cashoutListener,
                 RepeatBetListener redactListener,
                 ShareListener moreListener,
                 EditBetListener betPlusListener) {
        super(items);
        this.detailsListener = detailsListener;
        this.cashoutListener = cashoutListener;
        this.redactListener = redactListener;
        this.moreListener = moreListener;
        this.betPlusListener = betPlusListener;
    }

    @Override
    public SimpleViewHolder<Order> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(MyBetOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                detailsListener, cashoutListener, redactListener, moreListener, betPlusListener);
    }

    void updateOrders(List<Order> newOrders) {
        // The current items are compared with the new list, and only the differing rows are
        // updated.
        super.applyDiff(new OrderDiffCallback(items, newOrders));
    }

    private static final class OrderViewHolder extends SimpleViewHolder<Order> {

        private final MyBetOrderBinding binding;

        /**
         * Replaced on every bind, and read by the click lambdas at tap time.
         */
        private Order boundOrder;

        OrderViewHolder(MyBetOrderBinding binding, DetailsListener detailsListener,
                OrderActionListener cashoutListener, RepeatBetListener redactListener,
                ShareListener moreListener, EditBetListener betPlusListener) {
            super(binding.getRoot());
            this.binding = binding;
            // A null listener leaves its view without a click handler.
            if (cashoutListener != null) {
                binding.detailsButton.setOnClickListener(view -> {
                    long currentTime = System.currentTimeMillis();

                    // Ignore repeated taps within 600 ms
                    if (currentTime - lastClickTime < 600) return;
                    lastClickTime = currentTime;

                    cashoutListener.onCashout(boundOrder, false);
                });
            }
            if (detailsListener != null) {
                binding.getRoot().setOnClickListener(view ->
                        detailsListener.onDetails(view, boundOrder));
            }
            if (redactListener != null) {
                binding.cancelButton.setOnClickListener(view ->
                        redactListener.onRepeatBet(boundOrder));
            }
            if (moreListener != null) {
                binding.repeatButton.setOnClickListener(view ->
                        moreListener.onShare(boundOrder));
            }
        }

        @Override
        public void bind(Order order) {
            boundOrder = order;
            binding.setOrder(boundOrder);
            // Tournament orders get an empty status string, and all other orders show the app's
            // currency code.
            if (boundOrder.isTournament()) {
                binding.setStatus("");
            } else {
                binding.setStatus(AppConfig.getCurrencyCode());
            }
            final UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                final UserSettings userSettings = userData.getUserSettings();
                // The edited icon appears only when the order is bet-plus and the user's settings
                // enable cheque redact. Without user data, the drawable is left as it was on this
                // recycled view.
                if (order.isBetPlus() && userSettings != null && userSettings.isChequeRedact()) {
                    binding.statusView.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.ic_cheque_redact_edited, 0);
                    // setCompoundDrawablePadding takes raw pixels, so the 16 is not
                    // density-scaled.
                    binding.statusView.titleView.setCompoundDrawablePadding(16);
                } else {
                    binding.statusView.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            0, 0);
                }

            }
            // The order supplies a color resource id, which is resolved and used to tint the
            // status icon's background.
            int statusIndicatorColor = androidx.core.content.ContextCompat.getColor(itemView.getContext(), order.getStatusIndicatorColor());
            androidx.core.graphics.drawable.DrawableCompat.setTint(binding.statusView.iconView.getBackground(), statusIndicatorColor);
            // Binding changes are applied immediately, so the row is measured with its new
            // content.
            binding.executePendingBindings();
        }
    }

}
