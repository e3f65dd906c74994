/*
 * Pairs a prize name with its gift image as sent under the short keys PN and GI;
 * MivoLiaLeaderboardResponse uses it for both its daily and its final gift lists.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With NON_NULL, a null image or name is left out when this object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaDailyPrizeGifts {

    //Gift Image
    @JsonProperty("GI")
    private byte[] giftImageString;

    //Prize Name
    @JsonProperty("PN")
    private String prizeName;

    /**
     * Jackson fills this array by Base64-decoding the GI string; the getter returns the array
     * itself, not a copy.
     */
    public byte[] getGiftImageString() {
        return giftImageString;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setGiftImageString(byte[] giftImageString) {
        this.giftImageString = giftImageString;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
