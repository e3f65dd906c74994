/*
 * Turns a tapped stake into a melveDor bet. tryAddStake rejects a detached fragment, a null stake,
 * a zero factor or a bet already in progress, then addStakeToJalveDor loads the stored PendingBet.
 * When its melveDor flag is set, it vibrates and, if the code is positive, fills the bet from the
 * stake and passes it to placeMelveDor; otherwise the stake goes into AppState and
 * MelveDorFragment is shown.
 */
package app.bet;

import app.core.AppPreferences;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.melvedor.MelveDorFragment;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.VibrationHelper;

import app.base.ui.BaseActivityFragment;

import app.session.AppState;

public final class StakeBetHelper {

    private static void addStakeToJalveDor(@NonNull BaseActivityFragment instance,
                                          @NonNull Stake stake) {
        Context context = instance.getContext();
        if (context == null) {
            return;
        }

        PendingBet pendingBet = AppPreferences.getMelveDorStake();
        if (pendingBet.isMelveDor()) {
            VibrationHelper.vibrate(context);

            // The code must parse as a number, since parseDouble throws on text such as "abc". A
            // code of "0" or below places nothing, although the vibration has already run.
            if (Double.parseDouble(pendingBet.getCode()) > 0) {
                pendingBet.setStakeId(stake.getId());
                pendingBet.setFactor(stake.getFactor());
                pendingBet.setMatchId(stake.getMatchId());
                pendingBet.setCategoryId(AppPreferences.getLanguageId());
                pendingBet.setLive(stake.isLive());
                instance.getBetViewModel().placeMelveDor(pendingBet);
            }
        } else {
            AppState.getInstance().setStake(stake);
            MelveDorFragment.newInstance().show(instance.getParentFragmentManager());
        }
    }

    public static boolean tryAddStake(@NonNull BaseActivityFragment instance,
                                      @Nullable Stake stake,
                                      boolean isMelveDor) {
        if (!instance.isAdded()
                || stake == null
                || stake.getFactor() == 0
                || instance.getBetViewModel().isBetInProgress()) {
            return false;
        }

        addStakeToJalveDor(instance, stake);

        return true;
    }
}
