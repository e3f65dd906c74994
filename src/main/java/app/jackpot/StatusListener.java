/*
 * Notified by both socket clients when their socket opens or fails.
 */
package app.jackpot;

import okhttp3.WebSocket;

public interface StatusListener {
	void onOpened(WebSocket webSocket, okhttp3.Response response);
	void onError(WebSocket webSocket, Throwable t, okhttp3.Response response);
}
