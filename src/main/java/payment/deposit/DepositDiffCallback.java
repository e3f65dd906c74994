/*
 * Marks an old and a new DepositItem as the same row when their ids have equal int values, so the
 * differ can pair items that moved between the two lists.
 */
package payment.deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import app.adapter.ModelDiffCallback;

import java.util.List;

public final class DepositDiffCallback extends ModelDiffCallback<DepositItem> {

    public DepositDiffCallback(List<DepositItem> oldList, List<DepositItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).getId().intValue() == newItems.get(newPosition).getId().intValue();
    }

}
