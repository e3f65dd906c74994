/*
 * Tells the list diff that two bet shops are the same row when their addresses are equal; only
 * this identity check is decided here.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import app.adapter.ModelDiffCallback;

import java.util.List;

public final class BetShopDiffCallback extends ModelDiffCallback<BetShop> {
    BetShopDiffCallback(List<BetShop> oldItems, List<BetShop> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BetShop newShop = newItems.get(newItemPosition);
        BetShop oldShop = this.oldItems.get(oldItemPosition);
        // A shop with a null address never matches, not even another null-address shop, so the
        // diff treats it as removed and inserted.
        return oldShop.getAddress() != null && oldShop.getAddress().equals(newShop.getAddress());
    }
}
