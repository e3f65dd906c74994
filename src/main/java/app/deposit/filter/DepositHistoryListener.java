/*
 * Callback that receives the deposit history fragment whose history has changed.
 */
package app.deposit.filter;

import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;

public interface DepositHistoryListener {

    void onDepositHistoryChanged(DepositHistoryFragment depositHistoryFragment);
}
