/*
 * SessionsAdapter passes it the id of the row whose close control was tapped.
 */
package app.sessions;

/**
 * Receives the close request for one listed session.
 */
public interface SessionActionListener {

    void showCloseSingleDialog(int sessionId);
}
