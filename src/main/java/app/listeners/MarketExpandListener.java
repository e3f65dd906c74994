/*
 * The boolean is the new state: true after expanding, false after collapsing.
 */
package app.listeners;

/**
 * Told when the markets under a header are expanded or collapsed, given the header position.
 */
public interface MarketExpandListener {

    void onMarketExpandChanged(boolean expanded, int position);
}
