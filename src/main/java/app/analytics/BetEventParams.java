/*
 * Carries the optional values that AppAnalytics copies into event payloads, filled through a
 * chained builder. newBuilder creates a fresh instance and an inner builder bound to it. Every
 * setter writes straight into that instance, and build returns the same object, so a setter called
 * after build still changes the result. Fields never set keep Java defaults: null for strings,
 * boxed Booleans and the list, and 0 or false for primitives. Getters are plain reads except three
 * that turn flags into text.
 */
package app.analytics;

import android.app.Activity;

import java.util.ArrayList;

public final class BetEventParams {

    private double amount;
    private String category = "Competition";
    private boolean fromMelveDor;
    private boolean fromLongPress;
    private String prematchFilter;
    private String selectedStatus;
    private String startDate;
    private String endDate;
    private String timePeriod;
    private boolean tournament;
    private String searchKey;
    /**
     * Boxed, so it stays null until setIsMatch runs; AppAnalytics.logAddToFavorite unboxes it.
     */
    private Boolean isMatch;
    private int matchId;
    private String tournamentName;
    private String sportName;
    private String depositEventName;
    private String withdrawEventName;
    /**
     * Primitive, so logBetSuccess sends false when the builder never sets it.
     */
    private boolean favoriteAmount;
    /**
     * Boxed like isMatch; logBetSuccess unboxes it, so it must be set before that call.
     */
    private Boolean betFromESports;
    /**
     * Holds the list reference passed to setSelectionTypes; AppAnalytics counts its entries per
     * name.
     */
    private ArrayList<String> selectionTypes;
    private int doubleFactor;
    private String screenName;
    private String transferFrom;
    private String transferTo;
    private String loginOption;
    private int prineVexWinTypeId;
    private double prineVexWinAmount;
    private boolean prineVexJackpot;
    private boolean prineVexSplit;
    private Boolean betFromHome;
    private Activity activity;

    /**
     * Getters without public are package-private, so only classes in app.analytics, such as
     * AppAnalytics, can read them.
     */
    double getAmount() {
        return amount;
    }

    public int getPrineVexWinTypeId() {
        return prineVexWinTypeId;
    }

    public boolean isPrineVexSplit() {
        return prineVexSplit;
    }

    public double getPrineVexWinAmount() {
        return prineVexWinAmount;
    }

    public String getDepositEventName() {
        return depositEventName;
    }

    public String getWithdrawEventName() {
        return withdrawEventName;
    }

    public int getDoubleFactor() {
        return doubleFactor;
    }

    public String getTransferFrom() {
        return transferFrom;
    }

    public String getTransferTo() {
        return transferTo;
    }

    public Boolean getBetFromESports() {
        return betFromESports;
    }

    public Boolean getIsMatch() {
        return isMatch;
    }

    public String getLoginOption() {
        return loginOption;
    }

    public String getSportName() {
        return sportName;
    }

    public boolean isPrineVexJackpot() {
        return prineVexJackpot;
    }

    /**
     * Returns the primitive field autoboxed, so the result is never null.
     */
    public Boolean getFavoriteAmount() {
        return favoriteAmount;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Returns the stored list itself, so changes the caller makes after setSelectionTypes show up
     * here.
     */
    ArrayList<String> getSelectionTypes() {
        return selectionTypes;
    }

    /**
     * Maps a flag to the text True or False, which AppAnalytics sends as a string parameter; e.g.
     * setTournament(true) makes is_tournament True.
     */
    private String toYesNo(boolean value) {
        return value ? "True" : "False";
    }

    String getScreenName() {
        return screenName;
    }

    String getFromMelveDor() {
        return toYesNo(fromMelveDor);
    }

    String getFromLongPress() {
        return toYesNo(fromLongPress);
    }

    String getTournament() {
        return toYesNo(tournament);
    }


    String getPrematchFilter() {
        return prematchFilter;
    }

    String getSelectedStatus() {
        return selectedStatus;
    }

    String getStartDate() {
        return startDate;
    }

    String getEndDate() {
        return endDate;
    }

    String getTimePeriod() {
        return timePeriod;
    }

    int getMatchId() {
        return matchId;
    }

    String getTournamentName() {
        return tournamentName;
    }

    /**
     * Each call starts from a new BetEventParams, so two builders never share state.
     */
    public static BetEventParamsBuilder newBuilder() {
        // Inner-class creation syntax binds the builder to the new outer instance it writes into.
        return new BetEventParams().new BetEventParamsBuilder();
    }

    /**
     * Non-static inner class; each setter assigns through BetEventParams.this and returns the
     * builder for chaining.
     */
    public class BetEventParamsBuilder {

        /**
         * Sets the amount parameter
         *
         * @param amount double
         * @return {@link BetEventParamsBuilder}
         */
        public BetEventParamsBuilder setAmount(double amount) {
            BetEventParams.this.amount = amount;
            return this;
        }

        /**
         * Boxes the argument into the Boolean field, so getBetFromESports is non-null afterwards.
         */
        public BetEventParamsBuilder setBetFromESports(boolean betFromESports) {
            BetEventParams.this.betFromESports = betFromESports;
            return this;
        }

        public BetEventParamsBuilder setFavoriteAmount(boolean favoriteAmount) {
            BetEventParams.this.favoriteAmount = favoriteAmount;
            return this;
        }

        public BetEventParamsBuilder setBetFromHome(boolean betFromHome) {
            BetEventParams.this.betFromHome = betFromHome;
            return this;
        }

        public BetEventParamsBuilder setDoubleFactor(int doubleFactor) {
            BetEventParams.this.doubleFactor = doubleFactor;
            return this;
        }

        public BetEventParamsBuilder setSportName(String sportName) {
            BetEventParams.this.sportName = sportName;
            return this;
        }

        public BetEventParamsBuilder setPrineVexWinTypeId(int prineVexWinTypeId) {
            BetEventParams.this.prineVexWinTypeId = prineVexWinTypeId;
            return this;
        }

        public BetEventParamsBuilder setPrineVexSplit(boolean prineVexSplit) {
            BetEventParams.this.prineVexSplit = prineVexSplit;
            return this;
        }

        public BetEventParamsBuilder setPrineVexJackpot(boolean prineVexJackpot) {
            BetEventParams.this.prineVexJackpot = prineVexJackpot;
            return this;
        }

        public BetEventParamsBuilder setPrineVexWinAmount(double prineVexWinAmount) {
            BetEventParams.this.prineVexWinAmount = prineVexWinAmount;
            return this;
        }

        public BetEventParamsBuilder setWithdrawEventName(String withdrawEventName) {
            BetEventParams.this.withdrawEventName = withdrawEventName;
            return this;
        }

        /**
         * Stores the reference as given; a null argument makes the bet-success logs throw when
         * they loop over it.
         */
        public BetEventParamsBuilder setSelectionTypes(ArrayList<String> selectionTypes) {
            BetEventParams.this.selectionTypes = selectionTypes;
            return this;
        }

        public BetEventParamsBuilder setScreenName(String screenName) {
            BetEventParams.this.screenName = screenName;
            return this;
        }

        public BetEventParamsBuilder setActivity(Activity activity) {
            BetEventParams.this.activity = activity;
            return this;
        }

        public BetEventParamsBuilder setDepositEventName(String depositEventName) {
            BetEventParams.this.depositEventName = depositEventName;
            return this;
        }

        public BetEventParamsBuilder setTournamentName(String tournamentName) {
            BetEventParams.this.tournamentName = tournamentName;
            return this;
        }

        public BetEventParamsBuilder setLoginOption(String loginOption) {
            BetEventParams.this.loginOption = loginOption;
            return this;
        }

        public BetEventParamsBuilder setTransferFrom(String transferFrom) {
            BetEventParams.this.transferFrom = transferFrom;
            return this;
        }

        public BetEventParamsBuilder setTransferTo(String transferTo) {
            BetEventParams.this.transferTo = transferTo;
            return this;
        }

        public BetEventParamsBuilder setFromMelveDor(boolean fromMelveDor) {
            BetEventParams.this.fromMelveDor = fromMelveDor;
            return this;
        }

        public BetEventParamsBuilder setFromLongPress(boolean fromLongPress) {
            BetEventParams.this.fromLongPress = fromLongPress;
            return this;
        }

        public BetEventParamsBuilder setTournament(boolean tournament) {
            BetEventParams.this.tournament = tournament;
            return this;
        }

        public BetEventParamsBuilder setSelectedStatus(String selectedStatus) {
            BetEventParams.this.selectedStatus = selectedStatus;
            return this;
        }

        public BetEventParamsBuilder setPrematchFilter(String prematchFilter) {
            BetEventParams.this.prematchFilter = prematchFilter;
            return this;
        }

        public BetEventParamsBuilder setStartDate(String startDate) {
            BetEventParams.this.startDate = startDate;
            return this;
        }

        public BetEventParamsBuilder setEndDate(String endDate) {
            BetEventParams.this.endDate = endDate;
            return this;
        }

        public BetEventParamsBuilder setTimePeriod(String timePeriod) {
            BetEventParams.this.timePeriod = timePeriod;
            return this;
        }

        public BetEventParamsBuilder setSearchKey(String searchKey) {
            BetEventParams.this.searchKey = searchKey;
            return this;
        }

        /**
         * Boxes the argument into isMatch, so getIsMatch is non-null afterwards.
         */
        public BetEventParamsBuilder setIsMatch(boolean isMatch) {
            BetEventParams.this.isMatch = isMatch;
            return this;
        }

        public BetEventParamsBuilder setMatchId(int matchId) {
            BetEventParams.this.matchId = matchId;
            return this;
        }

        /**
         * Builds parameters
         *
         * @return {@link BetEventParams}
         */
        public BetEventParams build() {
            // Returns the same instance the setters filled, so calling build twice yields one
            // shared object.
            return BetEventParams.this;
        }
    }
}
