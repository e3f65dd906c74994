/*
 * observe registers a connectivity callback for networks that offer internet access and posts each
 * available or lost event to the main looper. It returns a subscription whose unsubscribe removes
 * that same callback. The caller has to keep the subscription and call it to stop updates.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import app.loading.LoadingCallback;

/**
 * Reports on the main thread when a network with internet access becomes available or is lost.
 */
public final class NetworkMonitor {

    private NetworkMonitor() {
    }

    public static NetworkSubscription observe(Context context, LoadingCallback callback) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity callbacks arrive on a system thread, so each event is posted to the main
        // thread before it reaches the callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // This fires once per network, so two networks coming up give two true calls, and
                // a false call can follow while another network is still up.
                handler.post(() -> callback.onNetworkState(true));
            }

            @Override
            public void onLost(Network network) {
                handler.post(() -> callback.onNetworkState(false));
            }
        };
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback);
        // Call unsubscribe only once, because ConnectivityManager rejects unregistering a callback
        // that is no longer registered.
        return () -> connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
