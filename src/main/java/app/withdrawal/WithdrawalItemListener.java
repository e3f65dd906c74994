package app.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

/**
 * Listener interface for handling withdrawal item actions.
 */
public interface WithdrawalItemListener {

    /**
     * Called with the selected withdrawal item.
     *
     * @param item the selected {@link WithdrawalItem} instance
     */
    void onItemSelected(WithdrawalItem item);
}
