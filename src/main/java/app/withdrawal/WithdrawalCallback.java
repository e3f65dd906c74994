package app.withdrawal;

import com.selvetia.totogaming.application.withdrawal.WithdrawalFragment2;

/**
 * Callback interface triggered when a withdrawal is initiated.
 */
public interface WithdrawalCallback {
    /**
     * Invoked when the user initiates a withdrawal.
     *
     * @param withdrawalFragment A reference to the WithdrawalFragment2
     *                            that originated the action.
     */
    void inject(WithdrawalFragment2 withdrawalFragment);
}
