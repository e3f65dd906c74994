/*
 * Calling unsubscribe stops further network events for the registration that returned it.
 */
package app.network;

/**
 * A running NetworkMonitor registration.
 */
public interface NetworkSubscription {

    void unsubscribe();
}
