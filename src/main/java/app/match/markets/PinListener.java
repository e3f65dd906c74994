/*
 * Receives the requested pin state and the id of a market.
 */
package app.match.markets;

public interface PinListener {
    void onPinClick(boolean isPinned, int marketId);
}
