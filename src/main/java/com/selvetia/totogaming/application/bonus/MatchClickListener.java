/*
 * Callback that receives the id of a tapped match from a MatchAdapter row.
 */
package com.selvetia.totogaming.application.bonus;

interface MatchClickListener {
    void onMatchClick(int matchId);
}
