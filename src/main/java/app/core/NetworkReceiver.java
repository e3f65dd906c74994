/*
 * Reacts to connectivity broadcasts only when the detected network type differs from the stored
 * one. It tears down the main and jackpot sockets and pending updates, then sets AppLiveData's
 * connection status from current availability. Last, it stores the new type, so a repeat broadcast
 * for the same type is ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.NetworkState;

public final class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final int currNetworkType = NetworkState.detectNetworkType(context);
        if (currNetworkType == NetworkState.getNetworkType()) {
            return;
        }
        SportsRepository.getInstance().disconnectFromSocket();
        SportsRepository.getInstance().disconnectJackpot();
        SportsRepository.getInstance().flushUpdates();
        if (NetworkState.isNetworkAvailable(context)) {
            // setValue is legal here because BroadcastReceiver.onReceive runs on the main thread.
            AppLiveData.getInstance().getConnectionStatus().setValue(true);
            SportsRepository.getInstance().disconnectSocket();
            SportsRepository.getInstance().disconnectJackpot();
            SportsRepository.getInstance().disconnectSocketAndStop();
            SportsRepository.getInstance().stopUpdates();
        } else {
            AppLiveData.getInstance().getConnectionStatus().setValue(false);
        }
        // Stored last, so the early return at the top only skips broadcasts after a change has
        // been fully handled.
        NetworkState.updateNetworkType(context);
    }

}
