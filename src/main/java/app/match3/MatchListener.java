/*
 * Callback that receives an updated match together with its id.
 */
package app.match3;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public interface MatchListener {
    void onMatchUpdated(int matchId, Match match);
}
