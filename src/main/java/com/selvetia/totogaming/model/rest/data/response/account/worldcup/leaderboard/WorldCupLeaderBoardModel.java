/*
 * Holds two leaderboards, exclusive under "EL" and standard under "SL", each a list of
 * PredictionPromoLeaderBoardDetails. It also holds one single row per board, under "SU" and "EU",
 * which the field names mark as the user's own, plus participantCount. Jackson fills it through
 * the setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WorldCupLeaderBoardModel {

    @JsonProperty("EL")
    private List<PredictionPromoLeaderBoardDetails> exclusiveLeaderboard;

    @JsonProperty("SL")
    private List<PredictionPromoLeaderBoardDetails> standardLeaderboard;

    /**
     * Mind the keys: "SU" fills meStandard and "EU" fills meExclusive, while the lists use "SL"
     * and "EL". Either single row stays null when its key is absent.
     */
    @JsonProperty("SU")
    private PredictionPromoLeaderBoardDetails meStandard;

    @JsonProperty("EU")
    private PredictionPromoLeaderBoardDetails meExclusive;

    /**
     * Sent as its own value and not derived from the list sizes.
     */
    @JsonProperty("PC")
    private int participantCount;

    public List<PredictionPromoLeaderBoardDetails> getExclusiveLeaderboard() {
        return exclusiveLeaderboard;
    }

    public PredictionPromoLeaderBoardDetails getMeExclusive() {
        return meExclusive;
    }

    public PredictionPromoLeaderBoardDetails getMeStandard() {
        return meStandard;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public List<PredictionPromoLeaderBoardDetails> getStandardLeaderboard() {
        return standardLeaderboard;
    }

    public void setExclusiveLeaderboard(List<PredictionPromoLeaderBoardDetails> exclusiveLeaderboard) {
        this.exclusiveLeaderboard = exclusiveLeaderboard;
    }

    public void setMeExclusive(PredictionPromoLeaderBoardDetails meExclusive) {
        this.meExclusive = meExclusive;
    }

    public void setMeStandard(PredictionPromoLeaderBoardDetails meStandard) {
        this.meStandard = meStandard;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public void setStandardLeaderboard(List<PredictionPromoLeaderBoardDetails> standardLeaderboard) {
        this.standardLeaderboard = standardLeaderboard;
    }
}
