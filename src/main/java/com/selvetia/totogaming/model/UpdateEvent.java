/*
 * Holds one tree change: the ids of the sport, championship, tournament and match concerned,
 * whether the item was created, and the match type. Every field is final except the update type,
 * whose setter returns the same event so calls can be chained.
 */
package com.selvetia.totogaming.model;

/**
 * One change of the sports tree, posted by SportsRepository. The update type tells the level that
 * changed: 11 sport, 22 championship, 33 tournament, 44 match. The match type is the one of the
 * match that caused it: 0 prematch, 1 live, 2 both.
 */
public class UpdateEvent {

    private int updateType;
    private final String sportId;
    private final String chempId;
    private final String tournamentId;
    /**
     * Unlike the other ids, this one is a number, not text.
     */
    private final int matchId;
    private final boolean created;
    private final int matchType;

    public UpdateEvent(int updateType, String sportId, String chempId, String tournamentId,
                       int matchId, boolean created, int matchType) {
        this.updateType = updateType;
        this.sportId = sportId;
        this.chempId = chempId;
        this.tournamentId = tournamentId;
        this.matchId = matchId;
        this.created = created;
        this.matchType = matchType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public UpdateEvent setUpdateType(int updateType) {
        this.updateType = updateType;
        return this;
    }

    public String getSportId() {
        return sportId;
    }

    public String getChempId() {
        return chempId;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getMatchType() {
        return matchType;
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * Type 2 makes both isLive and isPreMatch true; any value outside 0 to 2 makes both false.
     */
    public boolean isLive() {
        return matchType == 1 || matchType == 2;
    }

    public boolean isPreMatch() {
        return matchType == 0 || matchType == 2;
    }
}
