/*
 * Injection interface with one method that supplies a DepositHistoryFragment's dependencies.
 */
package filtersheet;

import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;

/**
 * Injector for DepositHistoryFragment; the fragment component implements it.
 */
public interface FragmentComponent {

    void inject(DepositHistoryFragment depositHistoryFragment);
}
