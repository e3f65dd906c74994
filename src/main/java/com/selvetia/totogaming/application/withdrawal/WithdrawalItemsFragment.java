/*
 * Adds no behaviour of its own: a package-private subclass of OnlineWithdrawalAdapter that passes
 * the item list and listener to it.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.withdrawal.WithdrawalItemListener;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

final class WithdrawalItemsFragment extends OnlineWithdrawalAdapter {

    WithdrawalItemsFragment(List<WithdrawalItem> items, WithdrawalItemListener listener) {
        super(items, listener);
    }
}
