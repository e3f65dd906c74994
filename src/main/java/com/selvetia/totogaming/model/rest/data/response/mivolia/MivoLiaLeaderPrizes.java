/*
 * Describes one prize place on a leaderboard: amount, gift name, Base64-decoded gift image, place
 * number, points text, prize type code and the winners of that place. Besides these JSON-mapped
 * fields it carries an expanded flag that no key maps. It also offers the points rounded to a
 * whole number. Unknown keys are skipped, and null fields are left out on writing.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import app.util.NumberFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaLeaderPrizes {
    //Amount
    @JsonProperty("A")
    private int amount;

    //Gift Image String
    @JsonProperty("GI")
    private byte[] giftImageString;

    //Gift Name
    @JsonProperty("GN")
    private String giftName;

    //Place
    @JsonProperty("P")
    private int place;

    //Points
    @JsonProperty("PT")
    private String points;

    //Prize Type
    @JsonProperty("PTYP")
    private int prizeTypeValue;

    //Winners
    @JsonProperty("W")
    private List<MivoLiaLeaderBoardWinners> winners;

    /**
     * Jackson creates instances through this no-argument constructor before filling fields by key.
     */
    public MivoLiaLeaderPrizes() {
    }

    /**
     * Not tied to any short key, so it starts false for every new instance and changes only
     * through setExpanded.
     */
    private boolean isExpanded = false;

    public int getAmount() {
        return amount;
    }

    public byte[] getGiftImageString() {
        return giftImageString;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getPlace() {
        return place;
    }

    /**
     * Points arrive as text under PT, not as a number, so they may hold non-numeric content;
     * getPointsWithRounding handles both cases.
     */
    public String getPoints() {
        return points;
    }

    /**
     * Rounds numeric points half up through Math.round: "12.5" gives "13", "12.4" gives "12",
     * "-2.5" gives "-2". Null, or text that NumberFormatter.isNumericString rejects, comes back
     * unchanged.
     */
    public String getPointsWithRounding() {
        if (points != null && NumberFormatter.isNumericString(points)) {
            // Math.round returns a long, and the int cast comes before String.valueOf, so "7.0"
            // prints as "7" rather than "7.0".
            return String.valueOf((int) Math.round(Double.parseDouble(points)));
        }
        return points;
    }

    public int getPrizeTypeValue() {
        return prizeTypeValue;
    }

    /**
     * Null when W is absent; each entry is one winner row for this place.
     */
    public List<MivoLiaLeaderBoardWinners> getWinners() {
        return winners;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setGiftImageString(byte[] giftImageString) {
        this.giftImageString = giftImageString;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPrizeTypeValue(int prizeTypeValue) {
        this.prizeTypeValue = prizeTypeValue;
    }

    public void setWinners(List<MivoLiaLeaderBoardWinners> winners) {
        this.winners = winners;
    }
}
