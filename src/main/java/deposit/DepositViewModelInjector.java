/*
 * Declares one injection entry point that receives a DepositMethodsFragment.
 */
package deposit;

import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;

public interface DepositViewModelInjector {
  void inject(DepositMethodsFragment fragment);
}
