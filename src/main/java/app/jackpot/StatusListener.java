package app.jackpot;

import xl.d0_2;
import xl.h0_2;

/**
 * Reports socket open and failure to the app.
 */
public interface StatusListener {
	void onOpened(h0_2 webSocket, d0_2 response);
	void onError(h0_2 webSocket, Throwable t, d0_2 response);
}
