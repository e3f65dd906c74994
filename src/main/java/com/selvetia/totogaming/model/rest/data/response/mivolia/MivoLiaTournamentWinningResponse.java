/*
 * A single winning record from a tournament: place, points, amount with currency, fund type, prize
 * type, gift details, the date of the record and the tournament's start and end. All dates are
 * kept as strings. Numbers are primitives, so absent keys read as 0.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentWinningResponse {
    //Amount
    @JsonProperty("A")
    private int amount;

    //Currency
    @JsonProperty("CN")
    private String currency;

    //Date
    @JsonProperty("D")
    private String date;

    //EndDate
    @JsonProperty("TED")
    private String endDate;

    //Fund type
    @JsonProperty("FT")
    private int fundType;

    //Gift Image
    @JsonProperty("GI")
    private byte[] giftImageString;

    //Gift Name
    @JsonProperty("GN")
    private String giftName;

    //Gift Value
    @JsonProperty("GV")
    private int giftValue;

    //Place
    @JsonProperty("P")
    private int place;

    //Points
    @JsonProperty("PNT")
    private double point;

    //Prize Type
    @JsonProperty("PT")
    private int prizeTypeValue;

    //StartDate
    @JsonProperty("TSD")
    private String startDate;

    /**
     * Jackson creates instances through this no-argument constructor before setting fields from
     * their keys.
     */
    public MivoLiaTournamentWinningResponse() {
    }

    /**
     * The amount is a whole number; its currency comes separately from CN and is not applied to it
     * here.
     */
    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    /**
     * TED and TSD hold the tournament end and start, separate from D, the record's own date
     * returned by getDate.
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * FT is kept as a raw code; its values are not decoded here.
     */
    public int getFundType() {
        return fundType;
    }

    /**
     * GI is Base64 text in JSON, which Jackson decodes into these bytes; the array is returned
     * without copying.
     */
    public byte[] getGiftImageString() {
        return giftImageString;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public int getPlace() {
        return place;
    }

    /**
     * Points come as a number under PNT, unlike the points text in MivoLiaLeaderPrizes, so they
     * arrive already parsed.
     */
    public double getPoint() {
        return point;
    }

    /**
     * PT is the prize type here, as in MivoLiaTournamentPrizesResponse.
     */
    public int getPrizeTypeValue() {
        return prizeTypeValue;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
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

    public void setPlace(int place) {
        this.place = place;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPrizeTypeValue(int prizeTypeValue) {
        this.prizeTypeValue = prizeTypeValue;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
