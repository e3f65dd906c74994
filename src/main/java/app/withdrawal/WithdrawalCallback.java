package app.withdrawal;

import com.selvetia.totogaming.application.withdrawal.WithdrawalMethodsFragment;

/**
 * Callback interface triggered when a withdrawal is initiated.
 */
public interface WithdrawalCallback {
    /**
     * Invoked when the user initiates a withdrawal.
     *
     * @param withdrawalFragment A reference to the WithdrawalMethodsFragment
     *                            that originated the action.
     */
    void inject(WithdrawalMethodsFragment withdrawalFragment);
}
