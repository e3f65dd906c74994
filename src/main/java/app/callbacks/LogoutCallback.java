/*
 * Called once the session has ended, so the host can send the user back to the start.
 */
package app.callbacks;

/**
 * Host (MainActivity) that takes the user back to the start after the session ends.
 */
public interface LogoutCallback {

    void onLogout();
}
