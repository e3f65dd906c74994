/*
 * Holds one stake as read from JSON and turns it into a websocket Stake through asStake. Each
 * field binds to a short key. asStake copies them onto a new Stake, adds the match id it is given,
 * and calls setPeltaLix(true) on it. PeltaLixStakeType calls asStake for each stake in its list
 * and passes the owning match id, so a stake stores no match id of its own.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Same mapping rules as PeltaLixMatch: unknown keys are ignored and nulls are omitted on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixStake {

    @JsonProperty("ARG")
    private float argument;

    @JsonProperty("CD")
    private int code;

    /**
     * F is copied to the Stake as its factor, while PFF goes to the calculated factor.
     */
    @JsonProperty("F")
    private double factor;

    /**
     * GId becomes the Stake's stake type id in asStake.
     */
    @JsonProperty("GId")
    private int gId;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("IsC")
    private boolean isCashOut;

    /**
     * GN becomes the Stake's stake type name.
     */
    @JsonProperty("GN")
    private String marketName;

    @JsonProperty("N")
    private String name;

    @JsonProperty("ORD")
    private int order;

    @JsonProperty("OID")
    private int orderingId;

    @JsonProperty("PFF")
    private double profitFactor;

    /**
     * SFN becomes the Stake's full name.
     */
    @JsonProperty("SFN")
    private String sFN;

    /**
     * Read from JSON and exposed by isSetScore, but asStake does not copy it.
     */
    @JsonProperty("SS")
    private boolean setScore;

    @JsonProperty("SNM")
    private String shortName;

    /**
     * SC becomes the Stake's stake ordering id. It is kept apart from OID, which becomes the plain
     * ordering id.
     */
    @JsonProperty("SC")
    private int stakeOrderId;

    /**
     * Boxed, so an absent A key leaves it null. The primitive ARG field instead defaults to 0.
     */
    @JsonProperty("A")
    private Float mArgument;

    public PeltaLixStake() {
    }

    /**
     * Builds a fresh Stake on each call. Because getOriginalStakes returns a lazy view, reading
     * the same list element twice gives two separate Stake objects.
     */
    public Stake asStake(int matchId) {
        Stake stake = new Stake();
        stake.setId(id);
        stake.setMatchId(matchId);
        stake.setStakeTypeId(gId);
        stake.setName(name);
        stake.setFullName(sFN);
        stake.setShortName(shortName);
        stake.setArgument(argument);
        stake.setStakeTypeName(marketName);
        stake.setOrder(order);
        stake.setOrderingId(orderingId);
        stake.setStakeOrderingId(stakeOrderId);
        stake.setStakeCode(code);
        stake.setFactor(factor);
        stake.setCashout(isCashOut);
        stake.setCalculatedFactor(profitFactor);
        stake.setPeltaLix(true);
        stake.setArgument(mArgument);
        return stake;
    }

    public float getArgument() {
        return argument;
    }

    public int getCode() {
        return code;
    }

    public double getFactor() {
        return factor;
    }

    public int getGId() {
        return gId;
    }

    public int getId() {
        return id;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getOrderingId() {
        return orderingId;
    }

    public double getProfitFactor() {
        return profitFactor;
    }

    public String getSFN() {
        return sFN;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStakeOrderId() {
        return stakeOrderId;
    }

    public boolean isCashOut() {
        return isCashOut;
    }

    public boolean isSetScore() {
        return setScore;
    }

    public void setArgument(float argument) {
        this.argument = argument;
    }

    public void setCashOut(boolean cashOut) {
        isCashOut = cashOut;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOrderingId(int orderingId) {
        this.orderingId = orderingId;
    }

    public void setProfitFactor(double profitFactor) {
        this.profitFactor = profitFactor;
    }

    public void setSFN(String sFN) {
        this.sFN = sFN;
    }

    public void setSetScore(boolean setScore) {
        this.setScore = setScore;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStakeOrderId(int stakeOrderId) {
        this.stakeOrderId = stakeOrderId;
    }
}
