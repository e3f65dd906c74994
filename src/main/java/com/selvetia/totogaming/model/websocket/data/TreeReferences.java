/*
 * Groups the sport, championship and tournament that a match sits under, with the match added
 * later. The three parents are fixed when the object is built. Only the match can be changed
 * afterwards, so getMatch returns null until setMatch has been called.
 */
package com.selvetia.totogaming.model.websocket.data;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public class TreeReferences {

    /**
     * Not final and not set by the constructor, unlike the other three references.
     */
    private Match mMatch;

    private final Sport mSport;

    private final Championship mChampionship;

    private final Tournament mTournament;

    public TreeReferences(Sport sport, Championship championship, Tournament tournament) {
        mSport = sport;
        mChampionship = championship;
        mTournament = tournament;
    }

    public Championship getChampionship() {
        return mChampionship;
    }

    public Match getMatch() {
        return mMatch;
    }

    public Sport getSport() {
        return mSport;
    }

    public Tournament getTournament() {
        return mTournament;
    }

    public void setMatch(Match match) {
        mMatch = match;
    }
}
