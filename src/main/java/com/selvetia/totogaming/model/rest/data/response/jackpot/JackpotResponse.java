/*
 * Jackson model of one jackpot level entry, read on top of the BaseResponse fields. Keys "B" and
 * "L" nest JackpotBiggestData and JackpotLatestData, and the remaining keys fill ids, level name,
 * minimum bet, order and icon numbers. The amount is kept out of JSON and set only in code, and
 * copy() builds a new entry from the same values so callers can change the copy's scalars without
 * touching the source.
 */
package com.selvetia.totogaming.model.rest.data.response.jackpot;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys not mapped below, such as new server fields, are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JackpotResponse extends BaseResponse {

    @JsonProperty("B")
    private JackpotBiggestData jackpotBiggestData;

    @JsonProperty("L")
    private JackpotLatestData jackpotLatestData;

    @JsonProperty("JId")
    private int jackpotId;

    @JsonProperty("LId")
    private int levelId;

    @JsonProperty("RId")
    private int roundId;

    @JsonProperty("LN")
    private String levelName;

    @JsonProperty("MA")
    private double levelMinBetAmount;

    @JsonProperty("ON")
    private int orderNumber;

    @JsonProperty("IN")
    private int iconNumber;

    /**
     * Excluded from JSON both ways, so it stays 0 after a read until setAmount or the full
     * constructor sets it.
     */
    @JsonIgnore
    private double amount;

    /**
     * Has no annotation, getter or setter of its own; getCustomCreatedId does not read it, and it
     * is only passed along by the constructor and copy().
     */
    private int customCreatedId;

    public JackpotResponse(
            JackpotBiggestData jackpotBiggestData,
            JackpotLatestData jackpotLatestData,
            int jackpotId,
            int levelId,
            int roundId,
            String levelName,
            double levelMinBetAmount,
            int orderNumber,
            int iconNumber,
            double amount,
            int customCreatedId
    ) {
        this.jackpotBiggestData = jackpotBiggestData;
        this.jackpotLatestData = jackpotLatestData;
        this.jackpotId = jackpotId;
        this.levelId = levelId;
        this.roundId = roundId;
        this.levelName = levelName;
        this.levelMinBetAmount = levelMinBetAmount;
        this.orderNumber = orderNumber;
        this.iconNumber = iconNumber;
        this.amount = amount;
        this.customCreatedId = customCreatedId;
    }

    /**
     * No-arg constructor Jackson uses to create the object before filling fields from the payload.
     */
    public JackpotResponse() {

    }

    /**
     * Shallow copy: the scalars are duplicated, but the new entry holds the same
     * JackpotBiggestData and JackpotLatestData instances, so setters called on those nested
     * objects show through both entries.
     */
    public JackpotResponse copy() {
        return new JackpotResponse(
                jackpotBiggestData,
                jackpotLatestData,
                jackpotId,
                levelId,
                roundId,
                levelName,
                levelMinBetAmount,
                orderNumber,
                iconNumber,
                amount,
                customCreatedId
        );
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Identifier built from the jackpot, level and round ids.
     *
     * @return Int 'JId' + 'LId' + 'RId'
     */
    public int getCustomCreatedId() {
        // Computed on each call from the current ids rather than from the stored field, e.g. JId
        // 3, LId 2 and RId 10 give 15.
        return jackpotId + levelId + roundId;
    }

    public int getIconNumber() {
        return iconNumber;
    }

    public JackpotBiggestData getJackpotBiggestData() {
        return jackpotBiggestData;
    }

    public int getJackpotId() {
        return jackpotId;
    }

    /**
     * Returns the object read from key "L"; setJackpotLowestData writes the same field.
     */
    public JackpotLatestData getJackpotLowestData() {
        return jackpotLatestData;
    }

    public int getLevelId() {
        return levelId;
    }

    public double getLevelMinBetAmount() {
        return levelMinBetAmount;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setIconNumber(int iconNumber) {
        this.iconNumber = iconNumber;
    }

    public void setJackpotBiggestData(JackpotBiggestData jackpotBiggestData) {
        this.jackpotBiggestData = jackpotBiggestData;
    }

    public void setJackpotId(int jackpotId) {
        this.jackpotId = jackpotId;
    }

    public void setJackpotLowestData(JackpotLatestData jackpotLatestData) {
        this.jackpotLatestData = jackpotLatestData;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelMinBetAmount(double levelMinBetAmount) {
        this.levelMinBetAmount = levelMinBetAmount;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }
}
