/*
 * Tells the list diff whether an old and a new order are the same row. Both must share a non-null
 * order number and an exactly equal cashout amount. For example, the same order number with a
 * cashout amount going from 10.0 to 12.5 counts as a different item.
 */
package com.selvetia.totogaming.application.evtavio;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

import app.adapter.ModelDiffCallback;

import java.util.List;

final class OrderDiffCallback extends ModelDiffCallback<Order> {

    OrderDiffCallback(List<Order> oldItems, List<Order> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final String orderNumberNew = newItems.get(newItemPosition).getOrderNumber();
        final String orderNumber = oldItems.get(oldItemPosition).getOrderNumber();
        final float cashOutAmountNew = newItems.get(newItemPosition).getCashoutAmount();
        final float cashOutAmount = oldItems.get(oldItemPosition).getCashoutAmount();
        return orderNumber != null && orderNumber.equals(orderNumberNew)
                && cashOutAmount == cashOutAmountNew;
    }

}
