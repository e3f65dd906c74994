/*
 * Specializes DepositItemsAdapter without adding behavior. It passes the deposit item list and the
 * optional listener straight to the parent constructor.
 */
package app.deposit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import adapters.DepositItemsAdapter;

import java.util.List;

import payment.deposit.DepositItemListener;

public final class DepositListAdapter extends DepositItemsAdapter {

    public DepositListAdapter(@NonNull final List<DepositItem> items, @Nullable final DepositItemListener listener) {
        super(items, listener);
    }
}
