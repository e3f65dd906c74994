/*
 * Receives the status updates and entry lists decoded by ResultParser.
 */
package app.jackpot;

import java.util.List;

public interface JackpotListener {
	
	void onStatus(JackpotStatus status);
	
	void onEntries(List<JackpotEntry> entries);
}
