/*
 * Classifies the device's connection as mobile, Wi-Fi or none through ConnectivityManager, and
 * separately detects an active VPN. updateNetworkType stores the result in a shared static field
 * that getNetworkType reads back, while detectNetworkType computes the same code without storing
 * it. Mobile is checked before Wi-Fi, so when both report connected or connecting the code is 2.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkState {

    // 2 = mobile, 1 = wifi, 3 = no connection
    private static int currentNetworkType;

    public static void updateNetworkType(Context context) {
        if (isMobileConnected(context)) {
            currentNetworkType = 2;
        } else if (isWifiConnected(context)) {
            currentNetworkType = 1;
        } else {
            currentNetworkType = 3;
        }
    }

    /**
     * Returns 0, which matches none of the three codes, until updateNetworkType has run at least
     * once.
     */
    public static int getNetworkType() {
        return currentNetworkType;
    }

    public static int detectNetworkType(Context context) {
        if (isMobileConnected(context)) return 2;
        if (isWifiConnected(context)) return 1;
        return 3;
    }

    /**
     * A network that is still connecting counts as available, because both checks use
     * isConnectedOrConnecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isMobileConnected(context) || isWifiConnected(context);
    }

    private static boolean isMobileConnected(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return ni != null && ni.isConnectedOrConnecting();
    }

    private static boolean isWifiConnected(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * On API 23 and later, asks whether the active network carries VPN transport; null
     * capabilities give false.
     */
    public static boolean isVpnActive(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } else {
            // Older versions list the interfaces that are up and report a VPN only when one of
            // them is named "tun0". Any exception while listing gives false.
            List<String> networkList = new ArrayList<>();
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface netInterface : interfaces) {
                    if (netInterface.isUp()) {
                        networkList.add(netInterface.getName());
                    }
                }
            } catch (Exception exception) {
                return false;
            }
            return networkList.contains("tun0");
        }
    }
}
