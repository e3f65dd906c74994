/*
 * Splits a tournament's winnings into a daily block and a final block, each a
 * MivoLiaTournamentWinningInfoResponse. It sits under PD in MivoLiaTournamentDetailsResponse. Key
 * D here is an object, not the list that the leaderboard reads under D.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentWinningDataResponse {
    //Daily Winning
    @JsonProperty("D")
    private MivoLiaTournamentWinningInfoResponse dailyWinning;

    //Final Winning
    @JsonProperty("F")
    private MivoLiaTournamentWinningInfoResponse finalWinning;

    /**
     * Null when D is absent; the same holds for the final block under F.
     */
    public MivoLiaTournamentWinningInfoResponse getDailyWinning() {
        return dailyWinning;
    }

    public MivoLiaTournamentWinningInfoResponse getFinalWinning() {
        return finalWinning;
    }

    public void setDailyWinning(MivoLiaTournamentWinningInfoResponse dailyWinning) {
        this.dailyWinning = dailyWinning;
    }

    public void setFinalWinning(MivoLiaTournamentWinningInfoResponse finalWinning) {
        this.finalWinning = finalWinning;
    }
}
