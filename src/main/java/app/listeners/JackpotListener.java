/*
 * The card reports its game id, and the host decides what the tap does.
 */
package app.listeners;

/**
 * Tap on a jackpot card of the home screen.
 */
public interface JackpotListener {

    void onJackpotClick(int gameId);
}
