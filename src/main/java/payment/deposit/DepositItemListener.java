/*
 * Callback that receives the DepositItem a user picks from a list.
 */
package payment.deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public interface DepositItemListener {

    void onItemSelected(DepositItem depositItem);

}
