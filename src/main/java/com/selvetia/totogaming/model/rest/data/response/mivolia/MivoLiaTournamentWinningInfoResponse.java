/*
 * One winning period, daily or final: start and end as text, a winning count and the list of
 * prizes. Dates stay strings, so no format is parsed or checked here.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentWinningInfoResponse {
    //StartDate
    @JsonProperty("S")
    private String startDate;

    //EndDate
    @JsonProperty("E")
    private String endDate;

    //Winning Count
    @JsonProperty("W")
    private int winningCount;

    //Prizes
    @JsonProperty("P")
    private List<MivoLiaTournamentPrizesResponse> prizes;

    public String getEndDate() {
        return endDate;
    }

    /**
     * Null when P is absent; each entry is read by MivoLiaTournamentPrizesResponse.
     */
    public List<MivoLiaTournamentPrizesResponse> getPrizes() {
        return prizes;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Read from W; a missing key gives 0, and nothing here ties it to the size of the prizes list.
     */
    public int getWinningCount() {
        return winningCount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrizes(List<MivoLiaTournamentPrizesResponse> prizes) {
        this.prizes = prizes;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWinningCount(int winningCount) {
        this.winningCount = winningCount;
    }
}
