/*
 * Holds per-user settings read from JSON: display formats, betting and tournament flags, and lists
 * of championship, event and stake ids. Most fields have only getters, so Jackson fills them
 * through their annotated names. A few flags, the odds cap and the user id also have setters for
 * local changes. When a key is missing, fields without an initial value stay null for objects, or
 * false or 0 for primitives.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserSettings {

    /**
     * Typed as Object so any JSON shape fits; Jackson fills it with a String, number, Boolean, Map
     * or List as found.
     */
    @JsonProperty("TimeFormat")
    private Object timeFormat;

    @JsonProperty("DateFormat")
    private Object dateFormat;

    @JsonProperty("OddFormat")
    private Object oddFormat;

    @JsonProperty("IsShowBalance")
    private Object isShowBalance;

    @JsonProperty("IsMivoLiaTournamentEnabled")
    private boolean mIsMivoLiaTournamentEnabled;

    /**
     * The element type is left open, as with the format fields.
     */
    @JsonProperty("FavoriteAmounts")
    private List<Object> favoriteAmounts;

    @JsonProperty("TournamentIntervalStart")
    private String tournamentIntervalStart;

    @JsonProperty("TournamentIntervalEnd")
    private String tournamentIntervalEnd;

    /**
     * The key text is matched exactly, so this spelling must match the server's JSON.
     */
    @JsonProperty("IsTournamentBetEanbled")
    private boolean isTournamentBetEanbled;

    /**
     * Filled from the "CouldBetPlus" key, not from a key named after the field.
     */
    @JsonProperty("CouldBetPlus")
    private boolean chequeRedact;

    @JsonProperty("TournamentPeriod")
    private int tournamentPeriod;

    @JsonProperty("IsMultipleSingleBetsAllowed")
    private boolean mIsMultipleSingleBetsAllowed;

    @JsonProperty("IsOnlineChatEnabled")
    private boolean mIsOnlineChatEnabled;

    @JsonProperty("IsTournamentEnabledForUser")
    private boolean isTournamentEnabledForUser;

    @JsonProperty("IsEnabledPartialCashout")
    private boolean mIsPartialCashout;

    @JsonProperty("ChampionshipIds")
    private List<Integer> championshipIds;

    /**
     * Starts as an empty list and stays so when the key is absent. An explicit JSON null replaces
     * it with null, which getChampionshipGIds covers.
     */
    @JsonProperty("ChampionshipGUIds")
    private List<String> championshipGIds = new ArrayList<>();

    @JsonProperty("PrematchEventIds")
    private List<Integer> prematchEventIds;

    @JsonProperty("LiveEventIds")
    private List<Integer> liveEventIds;

    @JsonProperty("AllEventIds")
    private List<Integer> allEventIds;

    @JsonProperty("MelveDorAmount")
    private int melveDorAmount;

    /**
     * LinkedHashMap keeps entries in the order the JSON object lists them. JSON object keys are
     * strings and are converted to Integer on read.
     */
    @JsonProperty("StakeIds")
    private LinkedHashMap<Integer, List<Integer>> stakeIds;

    @JsonProperty("UserID")
    private int userID;

    @JsonProperty("SelectBet")
    private boolean selectBet;

    @JsonProperty("AcceptOddChanges")
    private boolean acceptOddChanges;

    @JsonProperty("AcceptHigherOddChanges")
    private boolean acceptHigherOddChanges;

    /**
     * This default is kept when the key is missing; a sent value overwrites it.
     */
    @JsonProperty("MultiBetMaxTotalOdd")
    private int multiBetMaxTotalOdd = 10000;

    /**
     * Like the other id lists, this is null when the key was missing.
     */
    public List<Integer> getAllEventIds() {
        return allEventIds;
    }

    /**
     * Never returns null. A null field yields a fresh empty list on each call, and that list is
     * not stored, so items added to it are not kept.
     */
    public List<String> getChampionshipGIds() {
        return championshipGIds == null ? new ArrayList<>() : championshipGIds;
    }

    public List<Integer> getChampionshipIds() {
        return championshipIds;
    }

    public Object getDateFormat() {
        return dateFormat;
    }

    public List<Object> getFavoriteAmounts() {
        return favoriteAmounts;
    }

    public Object getIsShowBalance() {
        return isShowBalance;
    }

    public List<Integer> getLiveEventIds() {
        return liveEventIds;
    }

    public int getMultiBetMaxTotalOdd() {
        return multiBetMaxTotalOdd;
    }

    public Object getOddFormat() {
        return oddFormat;
    }

    public List<Integer> getPrematchEventIds() {
        return prematchEventIds;
    }

    public int getMelveDorAmount() {
        return melveDorAmount;
    }

    public LinkedHashMap<Integer, List<Integer>> getStakeIds() {
        return stakeIds;
    }

    public Object getTimeFormat() {
        return timeFormat;
    }

    public String getTournamentIntervalEnd() {
        return tournamentIntervalEnd;
    }

    public String getTournamentIntervalStart() {
        return tournamentIntervalStart;
    }

    public int getTournamentPeriod() {
        return tournamentPeriod;
    }

    public int getUserID() {
        return userID;
    }

    public boolean isAcceptHigherOddChanges() {
        return acceptHigherOddChanges;
    }

    public boolean isAcceptOddChanges() {
        return acceptOddChanges;
    }

    public boolean isMivoLiaTournamentEnabled() {
        return mIsMivoLiaTournamentEnabled;
    }

    public boolean isChequeRedact() {
        return chequeRedact;
    }

    public boolean isIsTournamentBetEanbled() {
        return isTournamentBetEanbled;
    }

    public boolean isMultipleSingleBetsAllowed() {
        return mIsMultipleSingleBetsAllowed;
    }

    public boolean isOnlineChatEnabled() {
        return mIsOnlineChatEnabled;
    }

    public boolean isPartialCashout() {
        return mIsPartialCashout;
    }

    public boolean isSelectBet() {
        return selectBet;
    }

    public boolean isTournamentEnabledForUser() {
        return isTournamentEnabledForUser;
    }

    public void setMivoLiaTournamentEnabled(boolean mIsMivoLiaTournamentEnabled) {
        this.mIsMivoLiaTournamentEnabled = mIsMivoLiaTournamentEnabled;
    }

    public void setChequeRedact(boolean chequeRedact) {
        this.chequeRedact = chequeRedact;
    }

    public void setIsOnlineChatEnabled(boolean isOnlineChatEnabled) {
        this.mIsOnlineChatEnabled = isOnlineChatEnabled;
    }

    public void setMultiBetMaxTotalOdd(int multiBetMaxTotalOdd) {
        this.multiBetMaxTotalOdd = multiBetMaxTotalOdd;
    }

    public void setPartialCashout(boolean partialCashout) {
        this.mIsPartialCashout = partialCashout;
    }

    public void setSelectBet(boolean selectBet) {
        this.selectBet = selectBet;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
