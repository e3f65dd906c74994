/*
 * Callback that receives an updated list of BetStake objects.
 */
package app.bets;

import java.util.List;

public interface StakesListener {

    void onStakesUpdated(List<BetStake> stakes);
}
