/*
 * Callback for a tap on a match, given the tapped view and its Match.
 */
package app.calendar2;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public interface MatchClickListener {
    void onMatchClick(View view, Match match);
}
