/*
 * onStakeAmountChanged must be implemented, while the summary visibility change defaults to doing
 * nothing.
 */
package app.jalvedor.container;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Changes made on a single stake row of the bet slip.
 */
public interface JalveDorStakeListener {

    void onStakeAmountChanged(Stake stake, double amount);

    default void onSummaryVisibilityChanged(boolean visible) {
    }
}
