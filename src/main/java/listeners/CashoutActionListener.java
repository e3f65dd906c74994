/*
 * Single-method callback that receives the tapped CashoutHistory entry.
 */
package listeners;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

/**
 * Tap on a partial cash-out row of an order.
 */
public interface CashoutActionListener {

    void onCashoutHistoryClick(CashoutHistory cashoutHistory);
}
