/*
 * Details of one tournament: its id, a type code, the conditions object, a list of sports and the
 * daily and final winning data. Jackson fills each nested object in turn from its own short keys.
 * Missing keys leave the object and list fields null and the type 0.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentDetailsResponse {
    //ID
    @JsonProperty("TID")
    private String id;

    //MivoLiaType
    @JsonProperty("BRT")
    private int mivoLiaType;

    //Tournament data
    @JsonProperty("C")
    private MivoLiaTournamentDetailsInfoResponse info;

    //Sport data
    @JsonProperty("T")
    private List<MivoLiaTournamentDetailsSportDataResponse> mivoLiaSportData;

    //Winnings data
    @JsonProperty("PD")
    private MivoLiaTournamentWinningDataResponse winningData;

    /**
     * Each entry is a sport with its own championship list, so reaching the leagues means going
     * through each sport's getChampionshipList.
     */
    public List<MivoLiaTournamentDetailsSportDataResponse> getMivoLiaSportData() {
        return mivoLiaSportData;
    }

    /**
     * Raw type code from BRT; a missing key gives 0.
     */
    public int getMivoLiaType() {
        return mivoLiaType;
    }

    /**
     * TID arrives as a String here, so the value is kept exactly as the server sends it, with no
     * number parsing.
     */
    public String getId() {
        return id;
    }

    public MivoLiaTournamentDetailsInfoResponse getInfo() {
        return info;
    }

    /**
     * May be null when PD is absent; callers reach the daily and final blocks through
     * getDailyWinning and getFinalWinning on it.
     */
    public MivoLiaTournamentWinningDataResponse getWinningData() {
        return winningData;
    }

    public void setMivoLiaSportData(List<MivoLiaTournamentDetailsSportDataResponse> mivoLiaSportData) {
        this.mivoLiaSportData = mivoLiaSportData;
    }

    public void setMivoLiaType(int mivoLiaType) {
        this.mivoLiaType = mivoLiaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(MivoLiaTournamentDetailsInfoResponse info) {
        this.info = info;
    }

    public void setWinningData(MivoLiaTournamentWinningDataResponse winningData) {
        this.winningData = winningData;
    }
}
