/*
 * Describes one prize in a daily or final winning block: prize id, gift name, Base64-decoded gift
 * image, gift value and prize type code. Here PT is the prize type. MivoLiaLeaderPrizes uses PT
 * for its points text and PTYP for the type, so the same key means different things in different
 * classes.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentPrizesResponse {
    //Id Prize
    @JsonProperty("PId")
    private int id;

    //Gift Image
    @JsonProperty("GI")
    private byte[] giftImageString;

    //Gift Name
    @JsonProperty("GN")
    private String giftName;

    //Gift Value
    @JsonProperty("GV")
    private int giftValue;

    //Prize Type
    @JsonProperty("PT")
    private int prizeTypeValue;

    /**
     * Returns the stored array itself; changing it changes this object's image bytes.
     */
    public byte[] getGiftImageString() {
        return giftImageString;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Whole-number value from GV; a missing key reads as 0.
     */
    public int getGiftValue() {
        return giftValue;
    }

    /**
     * Read from PId, not TID, so this id belongs to the prize rather than the tournament.
     */
    public int getId() {
        return id;
    }

    public int getPrizeTypeValue() {
        return prizeTypeValue;
    }

    public void setGiftImageString(byte[] giftImageString) {
        this.giftImageString = giftImageString;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrizeTypeValue(int prizeTypeValue) {
        this.prizeTypeValue = prizeTypeValue;
    }
}
