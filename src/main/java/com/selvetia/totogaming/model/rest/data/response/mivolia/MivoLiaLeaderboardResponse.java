/*
 * Top-level leaderboard payload split into a daily side and a final side. Each side has a list of
 * prize places (MivoLiaLeaderPrizes), a prize fund amount and a list of gift name and image pairs,
 * and a tournament id comes under TID. Jackson fills it from short keys and skips unknown ones.
 * List fields stay null when their key is missing, and int fields read as 0.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaLeaderboardResponse {
    //Daily Leader Prizes
    @JsonProperty("D")
    private List<MivoLiaLeaderPrizes> dailyLeaderPrizes;

    //Daily Prize Fund
    @JsonProperty("DPF")
    private int dailyPrizeFund;

    //Final Leader Prizes
    @JsonProperty("F")
    private List<MivoLiaLeaderPrizes> finalLeaderPrizes;

    //Final Prize Fund
    @JsonProperty("FPF")
    private int finalPrizeFund;

    //Daily Prize Gifts
    @JsonProperty("DPGI")
    private List<MivoLiaDailyPrizeGifts> raceDailyPrizeGifts;

    //Final Prize Gifts
    @JsonProperty("FPGI")
    private List<MivoLiaDailyPrizeGifts> raceFinalPrizeGifts;

    //ID
    @JsonProperty("TID")
    private int id;

    /**
     * Jackson creates instances through this no-argument constructor, then fills each list and
     * number from its key.
     */
    public MivoLiaLeaderboardResponse() {
    }

    public List<MivoLiaLeaderPrizes> getDailyLeaderPrizes() {
        return dailyLeaderPrizes;
    }

    /**
     * Fund amounts are ints, so a missing DPF or FPF reads as 0, the same as a sent 0.
     */
    public int getDailyPrizeFund() {
        return dailyPrizeFund;
    }

    public List<MivoLiaLeaderPrizes> getFinalLeaderPrizes() {
        return finalLeaderPrizes;
    }

    public int getFinalPrizeFund() {
        return finalPrizeFund;
    }

    /**
     * TID is read as an int here, while MivoLiaTournamentDetailsResponse reads the same key as a
     * String, so the two ids need a conversion before they can be compared.
     */
    public int getId() {
        return id;
    }

    /**
     * DPGI here and FPGI below both hold MivoLiaDailyPrizeGifts entries; the final list reuses the
     * daily type.
     */
    public List<MivoLiaDailyPrizeGifts> getRaceDailyPrizeGifts() {
        return raceDailyPrizeGifts;
    }

    public List<MivoLiaDailyPrizeGifts> getRaceFinalPrizeGifts() {
        return raceFinalPrizeGifts;
    }

    public void setDailyLeaderPrizes(List<MivoLiaLeaderPrizes> dailyLeaderPrizes) {
        this.dailyLeaderPrizes = dailyLeaderPrizes;
    }

    public void setDailyPrizeFund(int dailyPrizeFund) {
        this.dailyPrizeFund = dailyPrizeFund;
    }

    public void setFinalLeaderPrizes(List<MivoLiaLeaderPrizes> finalLeaderPrizes) {
        this.finalLeaderPrizes = finalLeaderPrizes;
    }

    public void setFinalPrizeFund(int finalPrizeFund) {
        this.finalPrizeFund = finalPrizeFund;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter name differs from the field, but this sets the DPGI list held in
     * raceDailyPrizeGifts; the final setter below does the same for FPGI.
     */
    public void setRaceDailyPrizeGifts(List<MivoLiaDailyPrizeGifts> dailyGiftImages) {
        this.raceDailyPrizeGifts = dailyGiftImages;
    }

    public void setRaceFinalPrizeGifts(List<MivoLiaDailyPrizeGifts> finalGiftImages) {
        this.raceFinalPrizeGifts = finalGiftImages;
    }
}
