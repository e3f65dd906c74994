/*
 * NetworkMonitor calls this with true when a network becomes available and false when one is lost.
 */
package app.loading;

/**
 * Told when the device connection comes or goes.
 */
public interface LoadingCallback {

    void onNetworkState(boolean connected);
}
