/*
 * Holds one sports match as read by Jackson from a payload with short keys, and derives display
 * values from it: scores per period, game scores, time text, red card counts and server
 * visibility. Setters store a value and then call notifyPropertyChanged, so the update methods
 * that copy fields from another Match also notify bound views. The stake list is read and written
 * under the object lock, and getStakes fills it with placeholder stakes when it is empty. The
 * three stakeByOrder fields are recomputed from the stakes and the default stake types. They stay
 * null until setDefaultStakeType has supplied those types.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import app.core.CalendarReminder;
import app.core.SportsRepository;
import app.core.StakeUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import app.util.CollectionUtils;
import app.util.DateUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Unknown JSON keys are ignored, and null fields are left out when writing. The raw Comparable
 * sorts matches by getOrder in descending order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ID", "MT", "PID", "TID", "CMNT", "SRV", "TC", "DTTCKS", "HNM", "ANM", "PRDS", "STKTPS", "STKS", "PRID",
        "ISA", "BS", "HS", "AS", "TM", "SD", "SS", "SAS", "GS", "PTID", "SC", "ShID"})
public final class Match extends ChampionshipChild implements Comparable {
    // Shown instead of any tennis score above TENNIS_MAXIMUM_SHOW_SCORE.
    private static final String TENNIS_MAXIMUM_SCORE_VALUE = "A";
    private static final int TENNIS_MAXIMUM_SHOW_SCORE = 40;
    // Each field holds the stake at ordering position 1, 2 or 3 that passes the filter in
    // getStakesByOrder, or null when none does. updateStakesByOrder refreshes all three.
    public final ObservableField<Stake> stakeByOrder1 = new ObservableField<>();
    public final ObservableField<Stake> stakeByOrder2 = new ObservableField<>();
    public final ObservableField<Stake> stakeByOrder3 = new ObservableField<>();
    // Values of SRV, read by getPlayer1TurnVisible and getPlayer2TurnVisible.
    private static final int PLAYER_NO_TURN = 0;
    private static final int PLAYER_1_TURN = 1;
    private static final int PLAYER_2_TURN = 2;

    // Splits a game score such as "30:15" into its home part and its away part.
    private static final String GOL_SEPARATOR = ":";
    private static final String PARTS_SEPARATOR = "-";

    // region private fields
    @JsonIgnore
    private List<Integer> defaultStakeType;
    @JsonProperty("TID")
    private String mTournamentId;
    @JsonProperty("HNM")
    private String mHomeCompetitorName;
    @JsonProperty("ANM")
    private String mAwayCompetitorName;
    // 0 marks a pre-match (isPreMatch, isBetActive), and setMatchType sets the live flag only for
    // 1.
    @JsonProperty("MT")
    private int mMatchType;
    @JsonProperty("PRID")
    private int mPeriodId;
    @JsonProperty("PID")
    private int mParentMatchId;
    // Starts true, so a payload without ISA leaves the match active.
    @JsonProperty("ISA")
    private boolean mIsActive = true;
    // Starts true, so a payload without BS leaves betting open.
    @JsonProperty("BS")
    private boolean mIsBetActive = true;
    @JsonProperty("HS")
    private int mHomeTeamScore;
    @JsonProperty("AS")
    private int mAwayTeamScore;
    // Boxed so that an absent value stays null instead of 0.
    @JsonProperty("SD")
    private Integer mMatchSecond;
    // Null or 0 changes the output of getMatchTimeForALL, so the field is boxed to keep the two
    // cases apart.
    @JsonProperty("TM")
    private Integer mMatchTime;
    // Game score as "home:away". When it is empty, the game score getters use HS and AS instead.
    @JsonProperty("GS")
    private String mGameScore;
    // Per-period scores joined by " - ", each one "home:away", for example "1:0 - 2:1".
    @JsonProperty("SS")
    private String mMatchScore;
    @JsonProperty("SAS")
    private String mMatchAllScore;
    @JsonProperty("TC")
    private String mMatchTimeComment;
    // Not read from JSON. setMatchType derives it from the match type.
    private boolean mLiveNow;
    @JsonProperty("SC")
    private int mStakesCount;
    // Start time. updateFull and getMatchTimeForALL treat 0 as not set.
    @JsonProperty("DTTCKS")
    private long mStartDate;
    // Volatile, so reads outside the lock see the latest list. The synchronized methods fill and
    // replace its contents.
    @JsonProperty("STKS")
    private volatile List<Stake> mStakes;
    private int mStakeTypeId;
    @JsonProperty("STKTPS")
    private List<StakeType> mStakeTypes;
    // When true, getMatchTimeForALL shows the start time instead of the minute.
    private boolean mIsWillStartSoon = false;
    private Market mMarket;
    private String mMatchStartTime;
    @JsonProperty("HSU")
    private boolean mHasScoutUrl = false;
    @JsonProperty("CMNT")
    private String mComments;
    private boolean mIsExpert;
    private boolean mIsFavorite;
    // 0, 1 or 2, matching the PLAYER_*_TURN constants.
    @JsonProperty("SRV")
    private int mPlayerTurn;
    @JsonProperty("HLTV")
    private boolean mHasLiveTv = false;
    // Child matches for the periods of this match. A period is a Match whose PID is non-zero
    // (isPeriod).
    @JsonProperty("PRDS")
    private List<Match> mPeriods;
    private boolean mTournamentBet;
    @JsonProperty("H2HId")
    private int mHeadToHeadId;
    @JsonProperty("ShID")
    private int mShortId;
    private boolean mChecked = true;
    // Counted from 1. The half-score getters use currentPeriod - 1, clamped at 0, as an index into
    // SS.
    @JsonProperty("CRPRD")
    private int currentPeriod;
    @JsonProperty("MI")
    private String mIceHockeyDifference = null;
    // Red cards as "home:away", parsed by getTeam1RedCards and getTeam2RedCards.
    @JsonProperty("LSRC")
    private String mRedCards = null;
    // Starts at 0, so getMatchTimeWithAddedTime shows extra time only when the data sets it above 0.
    @JsonProperty("EAET")
    private int mAddedTime = 0;
    @JsonProperty("PTID")
    private int mPartTypeId;
    @JsonProperty("HSh")
    private int mHomeTeamId;
    @JsonProperty("ASh")
    private int mAwayTeamId;
    // Profit lists keyed by an integer, only stored and returned here.
    @JsonProperty("PF")
    private Map<Integer, List<Profit>> profits;
    @JsonProperty("TIID")
    private int tournamentIId;
    // endregion

    // region private methods

    private boolean isDefaultStake(Stake stake) {
        if (defaultStakeType == null) {
            return false;
        }

        return defaultStakeType.contains(stake.getStakeTypeId());
    }

    // In tennis, scores above 40 are shown as "A".
    private String tennisMaxScoreChecker(int score) {

        // The sport is looked up on each call. For tennis, 45 gives "A" and 40 gives "40". For
        // other sports 45 gives "45".
        return isCurrentMatchSportIsTennis()
                && score > TENNIS_MAXIMUM_SHOW_SCORE ?
                    TENNIS_MAXIMUM_SCORE_VALUE : String.valueOf(score);
    }
    // endregion

    // region public methods

    public boolean canShowGame() {
        // Needs a match type other than 0 and a sport id of 3.
        return !isPreMatch() && isCurrentMatchSportIsTennis();
    }

    @Override
    public int compareTo(Object o) {
        // Subtracts this order from the other order, so higher orders sort first. With this at 2
        // and the other at 5 the result is 3, which places this match after the other.
        return ((Match) o).getOrder() - getOrder();
    }

    @Override
    public int getViewType () {
        // Constant 1 for every match.
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Match)) {
            return false;
        }

        // The parent must also judge the two equal before the ids are compared.
        if (!super.equals(obj)) {
            return false;
        }

        Match m = (Match) obj;

        // mId is compared with m.getId(). Both are declared outside this class.
        return mId == m.getId();
    }

    // Beyond equals, both names must match. A null name on the argument gives false even when this
    // match has a null name too.
    public boolean equalsAll(final Match match) {
        if (match == null) {
            return false;
        }

        final String homeName = match.getHomeCompetitorName();
        final String awayName = match.getAwayCompetitorName();

        boolean isHomeEqual = homeName != null && homeName.equals(getHomeCompetitorName());
        boolean isAwayEqual = awayName != null && awayName.equals(getAwayCompetitorName());

        return isHomeEqual && isAwayEqual && equals(match);

    }

    // True only when an ice hockey difference value is present. An empty or null value makes it
    // false.
    public boolean hasIceHockeyData () {
        return !TextUtils.isEmpty(mIceHockeyDifference);
    }

    // Splits SS on " - " and takes the entry for the current period, then returns the part after
    // ":". For "1:0 - 2:1" with currentPeriod 2 the entry is "2:1" and the result is "1". It
    // returns null when there is no score, no such entry or no colon.
    public String getAwayHalfScore () {
        if (this.mMatchScore != null) {
            final String[] scores = this.mMatchScore.split(" - ");
            final int index = Math.max((currentPeriod - 1), 0);
            if (scores.length > index && scores[index].split(":").length > 1) {
                return scores[index].split(":")[1];
            }
        }
        return null;
    }

    // Same lookup as getAwayHalfScore but returns the part before ":". For "1:0 - 2:1" with
    // currentPeriod 2 the result is "2".
    public String getHomeHalfScore () {
        if (this.mMatchScore != null) {
            final String[] scores = this.mMatchScore.split(" - ");
            final int index = Math.max((currentPeriod - 1), 0);

            if (scores.length > index && scores[index].split(":").length > 0) {
                return scores[index].split(":")[0];
            }
        }
        return null;
    }

    // Splits on "-" alone, so the parts keep their spaces: "1:0 - 2:1" gives "0 " and "1". With no
    // score it returns an immutable empty list.
    public List<String> getAwayTimeScoreTotal() {
        List<String> scoreTotal = new ArrayList<>();
        if (TextUtils.isEmpty(mMatchScore)) {
            return Collections.emptyList();
        }

        String[] goals = this.mMatchScore.split("-");
        for (int i = 0; i < goals.length; i++) {
            scoreTotal.add(goals[i].split(":")[1]);
        }
        return scoreTotal;
    }

    // Home counterpart of getAwayTimeScoreTotal. "1:0 - 2:1" gives "1" and " 2", untrimmed.
    public List<String> getHomeTimeScoreTotal() {
        List<String> scoreTotal = new ArrayList<>();

        if (TextUtils.isEmpty(mMatchScore)) {
            return Collections.emptyList();
        }

        String[] goals = this.mMatchScore.split("-");
        for (int i = 0; i < goals.length; i++) {
            scoreTotal.add(goals[i].split(":")[0]);
        }

        return scoreTotal;
    }

    public int getAddedTime() {
        return mAddedTime;
    }

    @JsonProperty("ANM")
    public String getAwayCompetitorName() {
        return mAwayCompetitorName;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    // Without GS it falls back to HS. With GS "30:15" it returns "30". In tennis "50:40" gives
    // "A". A part that is not all digits is returned unchanged.
    public String getHomeTeamGameScore() {
        if (TextUtils.isEmpty(mGameScore)) {
            return tennisMaxScoreChecker(mHomeTeamScore);
        }

        final String[] scores = mGameScore != null ? mGameScore.split(GOL_SEPARATOR) : new String[0];
        return tennisMaxScoreChecker(scores[0]);
    }

    // Away counterpart of getHomeTeamGameScore. It uses AS, or the part after ":" in GS.
    public String getAwayTeamGameScore() {
        if (TextUtils.isEmpty(mGameScore)) {
            return tennisMaxScoreChecker(mAwayTeamScore);
        }

        final String[] scores = mGameScore != null ? mGameScore.split(GOL_SEPARATOR) : new String[0];
        return tennisMaxScoreChecker(scores[1]);
    }

    // Returns BS alone, whereas isBetActive also counts a pre-match as active.
    public boolean getBetIsActiveWithoutMathType() {
        return mIsBetActive;
    }

    @JsonProperty("CMNT")
    public String getComments() {
        return mComments;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    // Numbers each period from 1 and colours only the score text. "6:4 - 3:6" becomes "1 - 6:4  2
    // - 3:6  ", with two trailing spaces. An empty score gives an empty Spannable.
    public Spannable getFormattedScore() {
        if (TextUtils.isEmpty(getMatchScore())) {
            return new SpannableString("");
        }

        final String[] scores = TextUtils.split(getMatchScore(), " - ");
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < scores.length; i++) {
            builder.append(String.valueOf(i + 1));
            builder.append(" - ");
            final String score = scores[i].trim();
            builder.append(score);
            // The span runs from the length before the score to the length after it, so it must be
            // set before the following spaces are appended.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB700")),
                    builder.length() - score.length(),
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            builder.append(" ");
        }
        return builder;
    }

    public String getGameScore() {
        return mGameScore;
    }

    public int getHeadToHeadId() {
        return mHeadToHeadId;
    }

    @JsonProperty("HNM")
    public String getHomeCompetitorName() {
        return mHomeCompetitorName;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getIceHockeyDifference() {
        return mIceHockeyDifference;
    }

    public Market getMarket() {
        return mMarket;
    }

    public String getMatchAllScore() {
        return mMatchAllScore;
    }

    public String getMatchScore() {
        return mMatchScore;
    }

    // Goes through setStakesCount so the change also raises a notification.
    public void plusStakeCount() {
        ++mStakesCount;
        setStakesCount(mStakesCount);
    }

    public void minusStakeCount() {
        // Stops at 0, so the count never goes negative.
        if (mStakesCount == 0) {
            return;
        }
        --mStakesCount;
        setStakesCount(mStakesCount);
    }

    public Integer getMatchSecond() {
        return mMatchSecond;
    }

    public String getMatchStartTime() {
        return mMatchStartTime;
    }

    public Integer getMatchTime() {
        return mMatchTime;
    }

    @JsonProperty("TC")
    public String getMatchTimeComment() {
        return mMatchTimeComment;
    }

    @SuppressLint("DefaultLocale")
    public String getMatchTimeForALL() {
        if (mIsWillStartSoon) {
            return mStartDate > 0
                    ? DateUtils.formatTimeZoneOffset(mStartDate)
                    : "";
        } else {
            if (isLiveNow()) {
                return (mMatchTime != null
                        && mMatchTime > 0)
                        ? String.format("%d'", mMatchTime) : "";
            } else {
                return mMatchTime != null ? DateUtils.formatShortDateTime(mStartDate) : "";
            }
        }

    }

    // Appends extra time after the base text: "67'" with 3 gives "67' +3". When the base text is
    // "", trim drops the leading space and leaves "+3".
    public String getMatchTimeWithAddedTime() {
        String matchTimeForAll = getMatchTimeForALL();
        int addedTime = getAddedTime();
        if (addedTime > 0) {
            String time = String.format("%s +%d", matchTimeForAll, addedTime);
            return time.trim();
        }
        return matchTimeForAll;
    }

    @JsonProperty("MT")
    public int getMatchType() {
        return mMatchType;
    }

    // False when no market has been set.
    public boolean getNoDrawMarket() {
        if (mMarket != null) {
            return mMarket.getNoDrawMarket();
        }

        return false;
    }

    // Returns the field as stored, which may be null, and never fills in placeholders as the
    // getStakes methods do.
    public List<Stake> getOriginalStakes() {
        return mStakes;
    }

    @JsonProperty("PID")
    public int getParentMatchId() {
        return mParentMatchId;
    }

    // The int field is boxed on return.
    @JsonProperty("PTID")
    public Integer getPartTypeId() {
        return mPartTypeId;
    }

    @JsonProperty("PRID")
    public int getPeriodId() {
        return mPeriodId;
    }

    @JsonProperty("PRDS")
    public List<Match> getPeriods() {
        return mPeriods;
    }

    // Server marker for player 1. With no turn known it returns GONE. Otherwise it is VISIBLE on
    // player 1's turn and INVISIBLE on player 2's, so the space is kept.
    public int getPlayer1TurnVisible () {
        if (mPlayerTurn == PLAYER_NO_TURN) {
            return View.GONE;
        }
        return mPlayerTurn == PLAYER_1_TURN ? View.VISIBLE : View.INVISIBLE;
    }

    // Mirror of getPlayer1TurnVisible for player 2.
    public int getPlayer2TurnVisible () {
        if (mPlayerTurn == PLAYER_NO_TURN) {
            return View.GONE;
        }
        return mPlayerTurn == PLAYER_2_TURN ? View.VISIBLE : View.INVISIBLE;
    }

    @JsonProperty("SRV")
    public int getPlayerTurn() {
        return mPlayerTurn;
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }

    public String getRedCards() {
        return mRedCards;
    }

    public int getShortId() {
        return mShortId;
    }

    // A null or empty list is first replaced by StakeUtils.createStakes(3, stakeTypeId) through
    // setStakes. That call also refreshes the stakeByOrder fields and raises a notification. The
    // internal list is returned.
    @JsonProperty("STKS")
    public synchronized List<Stake> getStakes(int stakeTypeId) {
        if (mStakes == null || mStakes.isEmpty()) {
            this.setStakes(StakeUtils.createStakes(3, stakeTypeId));
        }

        return mStakes;
    }

    // Linear search under the lock. Returns null when there are no stakes or no stake has the id.
    public synchronized Stake getStakeById(long id) {
        if (mStakes != null) {

            for (final Stake stake : mStakes) {
                if (stake.getId() == id) {
                    return stake;
                }
            }
        }
        return null;
    }

    public int getStakeCount() {
        return mStakesCount;
    }

    // Uses getStakes(), which fills in default stakes when the list is empty.
    public Stake getStakeForMultiBet() {
        return getStakes().get(0);
    }

    // Linear search. Returns null when there are no stake types or none has the id.
    public StakeType getStakeTypeById (int stakeTypeId) {
        if (mStakeTypes != null) {

            for (StakeType stakeType : mStakeTypes) {
                if (stakeType.getId() == stakeTypeId) {
                    return stakeType;
                }
            }
        }
        return null;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    @JsonProperty("STKTPS")
    public List<StakeType> getStakeTypes() {
        return mStakeTypes;
    }

    @JsonProperty("STKS")
    public synchronized List<Stake> getStakes() {
        if (mStakes == null || mStakes.isEmpty()) {
            this.setStakes(StakeUtils.createDefaultStakes());
        }

        return mStakes;
    }

    // Returns the first stake with the given ordering id, a factor above 0 and a default stake
    // type. Otherwise it returns null.
    public synchronized Stake getStakesByOrder(int order) {
        if (!CollectionUtils.isNullOrEmptyList(mStakes)) {
            for (Stake stake : mStakes) {
                if (stake.getStakeOrderingId() == order
                        && stake.getFactor() > 0
                        && isDefaultStake(stake)) {
                    return stake;
                }
            }
        }
        return null;
    }

    @JsonProperty("DTTCKS")
    public long getStartDate() {
        return mStartDate;
    }

    // Parses the part before ":". "2:1" gives 2, and an empty or null value gives 0.
    public int getTeam1RedCards () {
        int redCards = 0;
        if (!TextUtils.isEmpty(mRedCards)) {
            final String[] cards = mRedCards.split(":");
            if (cards.length > 0) {
                redCards = Integer.parseInt(cards[0]);
            }
        }

        return redCards;
    }

    // Text appears only for more than one card: 1 gives "" and 3 gives "x3".
    public String getTeam1RedCardsText () {
        final int rawRedCards = getTeam1RedCards();
        return rawRedCards > 1 ? ("x" + rawRedCards) : "";
    }

    // Parses the part after ":". "2:1" gives 1, and a value without a colon gives 0.
    public int getTeam2RedCards () {
        int redCards = 0;
        if (!TextUtils.isEmpty(mRedCards)) {
            final String[] cards = mRedCards.split(":");
            if (cards.length > 1) {
                redCards = Integer.parseInt(cards[1]);
            }
        }

        return redCards;
    }

    public String getTeam2RedCardsText () {
        final int rawRedCards = getTeam2RedCards();
        return rawRedCards > 1 ? ("x" + rawRedCards) : "";
    }

    public int getTournamentIId() {
        return tournamentIId;
    }

    @JsonProperty("TID")
    public String getTournamentId() {
        return mTournamentId;
    }

    // getStakes() fills the list with defaults when it is empty. The method is true if any stake
    // is inactive or has a factor of exactly 0.
    public boolean hasInactiveStake() {
        final List<Stake> stakes = getStakes();
        if (CollectionUtils.isNullOrEmptyList(stakes)) {
            return true;
        }

        for (int i = 0; i < stakes.size(); i++) {
            final Stake stake = stakes.get(i);
            if (!stake.isActive() || stake.getFactor() == 0) {
                return true;
            }
        }

        return false;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public boolean isExpert() {
        return mIsExpert;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    @JsonProperty("HLTV")
    public boolean isHasLiveTv() {
        return mHasLiveTv;
    }

    public boolean isHasScoutUrl() {
        return mHasScoutUrl;
    }

    public boolean isLiveNow() {
        return mLiveNow;
    }

    // A non-zero parent id marks this match as a period of another match.
    public boolean isPeriod() {
        return mParentMatchId != 0;
    }

    public boolean isPreMatch() {
        return mMatchType == 0;
    }

    public boolean isTournamentBet() {
        return mTournamentBet;
    }

    // Not a tournament bet while the repository reports live status.
    public boolean isTournamentError() {
        return !isTournamentBet() && SportsRepository.isLiveStatus();
    }

    public boolean isWillStartSoon() {
        return mIsWillStartSoon;
    }

    public void setAddedTime(int addedTime) {
        mAddedTime = addedTime;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    @JsonProperty("ANM")
    public void setAwayCompetitorName(String awayCompetitorName) {
        mAwayCompetitorName = awayCompetitorName;
        // Each setter of this kind raises its notification after storing the value.
        notifyPropertyChanged(14);
    }

    public void setAwayTeamId(int awayTeamId) {
        mAwayTeamId = awayTeamId;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        mAwayTeamScore = awayTeamScore;
        notifyPropertyChanged(19);
    }


    public void setBetActive(boolean betActive) {
        // Raises two notifications because more than one bound value reads this flag.
        mIsBetActive = betActive;
        notifyPropertyChanged(25);
        notifyPropertyChanged(28);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        notifyPropertyChanged(64);
    }

    @JsonProperty("CMNT")
    public void setComments(String comments) {
        mComments = comments;
        notifyPropertyChanged(76);
    }

    public void setExpert(boolean expert) {
        mIsExpert = expert;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
        notifyPropertyChanged(114);
    }

    public void setGameScore(String gameScore) {
        // Raises three notifications, since both game score getters derive their output from GS.
        mGameScore = gameScore;
        notifyPropertyChanged(123);
        notifyPropertyChanged(17);
        notifyPropertyChanged(142);
    }

    @JsonProperty("HLTV")
    public void setHasLiveTv(boolean hasLiveTv) {
        mHasLiveTv = hasLiveTv;
        notifyPropertyChanged(131);
    }

    public void setHasScoutUrl(boolean hasScoutUrl) {
        mHasScoutUrl = hasScoutUrl;
    }

    @JsonProperty("HNM")
    public void setHomeCompetitorName(String homeCompetitorName) {
        mHomeCompetitorName = homeCompetitorName;
        notifyPropertyChanged(139);
    }

    public void setHomeTeamId(int homeTeamId) {
        mHomeTeamId = homeTeamId;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        mHomeTeamScore = homeTeamScore;
        notifyPropertyChanged(144);
    }

    public void setLiveNow(boolean liveNow) {
        mLiveNow = liveNow;
        notifyPropertyChanged(173);
    }

    public void setMarket(Market market) {
        mMarket = market;
        notifyPropertyChanged(178);
    }

    public void setMatchAllScore(String matchAllScore) {
        mMatchAllScore = matchAllScore;
        notifyPropertyChanged(181);
    }

    // Several notifications follow because the half-score, score-list and formatted-score getters
    // all read SS.
    public void setMatchScore(String score) {
        mMatchScore = score;
        notifyPropertyChanged(184);
        notifyPropertyChanged(120);
        notifyPropertyChanged(140);
        notifyPropertyChanged(15);
    }

    public void setMatchSecond(Integer matchSecond) {
        mMatchSecond = matchSecond;
        notifyPropertyChanged(185);
    }

    public void setMatchStartTime(String matchStartTime) {
        mMatchStartTime = matchStartTime;
        notifyPropertyChanged(186);
    }

    // The time text getters depend on TM, hence the three notifications.
    public void setMatchTime(Integer matchTime) {
        mMatchTime = matchTime;
        notifyPropertyChanged(187);
        notifyPropertyChanged(189);
        notifyPropertyChanged(190);
    }

    @JsonProperty("TC")
    public void setMatchTimeComment(String matchTimeComment) {
        mMatchTimeComment = matchTimeComment;
        notifyPropertyChanged(188);
    }

    // Also derives the live flag: type 1 means live and any other type means not live. Jackson
    // uses this setter for MT, so a parsed match gets the flag too.
    @JsonProperty("MT")
    public void setMatchType(int matchType) {
        mMatchType = matchType;
        setLiveNow(mMatchType == 1);
        notifyPropertyChanged(191);
    }

    @JsonProperty("PID")
    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }

    @JsonProperty("PTID")
    public void setPartTypeId(int partTypeId) {
        mPartTypeId = partTypeId;
    }

    @JsonProperty("PRID")
    public void setPeriodId(int periodId) {
        mPeriodId = periodId;
    }

    @JsonProperty("PRDS")
    public void setPeriods(List<Match> periods) {
        mPeriods = periods;
        notifyPropertyChanged(243);
    }

    @JsonProperty("SRV")
    public void setPlayerTurn(int playerTurn) {
        // Three notifications cover the turn value and the two visibility getters.
        mPlayerTurn = playerTurn;
        notifyPropertyChanged(249);
        notifyPropertyChanged(247);
        notifyPropertyChanged(248);
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    public void setRedCards(String redCards) {
        mRedCards = redCards;
    }

    public void setShortId(int shortId) {
        mShortId = shortId;
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    // Copies the elements into the existing list, which is created on first use, so holders of
    // that list see the new contents. The argument must not be null. The stakeByOrder fields are
    // recomputed afterwards.
    @JsonProperty("STKS")
    public synchronized void setStakes(List<Stake> stakes) {
        if (mStakes == null) {
            mStakes = new ArrayList<>();
        }
        mStakes.clear();
        mStakes.addAll(stakes);
        updateStakesByOrder();
        notifyPropertyChanged(334);
    }

    // Recomputes the stakeByOrder fields, which stay null until this has been called with matching
    // types.
    @JsonIgnore
    public void setDefaultStakeType(List<Integer> types) {
        this.defaultStakeType = types;
        updateStakesByOrder();
    }

    // Each getStakesByOrder call takes the lock separately, so the three results can come from
    // different stake lists if setStakes runs in between.
    public void updateStakesByOrder() {
        stakeByOrder1.set(getStakesByOrder(1));
        stakeByOrder2.set(getStakesByOrder(2));
        stakeByOrder3.set(getStakesByOrder(3));
    }

    @JsonProperty("STKTPS")
    public void setStakeTypes(List<StakeType> stakeTypes) {
        mStakeTypes = stakeTypes;
        notifyPropertyChanged(333);
    }

    public void setStakesCount(int stakesCount) {
        mStakesCount = stakesCount;
        notifyPropertyChanged(324);
    }

    @JsonProperty("DTTCKS")
    public void setStartDate(long startDate) {
        mStartDate = startDate;
        notifyPropertyChanged(336);
    }

    // A string of digits is parsed and checked as a number. Any other string, such as "AD", is
    // returned unchanged.
    private String tennisMaxScoreChecker(String score) {
        if (TextUtils.isDigitsOnly(score)) {
            return tennisMaxScoreChecker(Integer.parseInt(score));
        } else {
            return score;
        }
    }

    public void setTournamentBet(boolean tournamentBet) {
        mTournamentBet = tournamentBet;
    }

    @JsonProperty("TID")
    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    public void setIceHockeyDifference(String iceHockeyDifference) {
        mIceHockeyDifference = iceHockeyDifference;
    }

    public void setTournamentIId(int tournamentIId) {
        this.tournamentIId = tournamentIId;
    }

    // Sport id 3 is tennis.
    public boolean isCurrentMatchSportIsTennis () {
        // The sport is found through this match's id.
        final BaseData currentSport = SportsRepository.getInstance().getSportByMatchId(mId);
        return currentSport != null && 3 == currentSport.getId();
    }

    public void setHeadToHeadId(int h2HId) {
        this.mHeadToHeadId = h2HId;
    }

    public void setWillStartSoon(boolean isWillStartSoon) {
        mIsWillStartSoon = isWillStartSoon;
    }

    public void setCurrentPeriod(int currentPeriod) {
        // Notifies the half-score getters, which use this period as their index.
        this.currentPeriod = currentPeriod;
        notifyPropertyChanged(86);
        notifyPropertyChanged(140);
        notifyPropertyChanged(15);
    }

    // Copies only live-state fields. Names, stakes, the start date, the match type and the ids
    // stay unchanged. Each setter raises its own notifications.
    public synchronized void update(Match match) {
        this.setActive(match.isActive());
        this.setBetActive(match.getBetIsActiveWithoutMathType());
        this.setHomeTeamScore(match.getHomeTeamScore());
        this.setAwayTeamScore(match.getAwayTeamScore());
        this.setMatchTime(match.getMatchTime());
        this.setMatchSecond(match.getMatchSecond());
        this.setMatchScore(match.getMatchScore());
        this.setMatchAllScore(match.getMatchAllScore());
        this.setGameScore(match.getGameScore());
        this.setPlayerTurn(match.getPlayerTurn());
        this.setMatchTimeComment(match.getMatchTimeComment());
        this.setWillStartSoon(match.isWillStartSoon());
        this.setHeadToHeadId(match.getHeadToHeadId());
        this.setCurrentPeriod(match.getCurrentPeriod());
        this.setRedCards(match.getRedCards());
        this.setAddedTime(match.getAddedTime());
        this.setIceHockeyDifference(match.getIceHockeyDifference());
    }

    // Adds names, stake count and comments to what update copies. The start date is taken only
    // when this match has none yet (0).
    public synchronized void updateFull(Match match) {
        this.setActive(match.isActive());
        this.setBetActive(match.getBetIsActiveWithoutMathType());
        this.setHomeTeamScore(match.getHomeTeamScore());
        this.setAwayTeamScore(match.getAwayTeamScore());
        this.setMatchTime(match.getMatchTime());
        this.setMatchSecond(match.getMatchSecond());
        this.setMatchScore(match.getMatchScore());
        this.setMatchAllScore(match.getMatchAllScore());
        this.setGameScore(match.getGameScore());
        if (mStartDate == 0L) {
            this.setStartDate(match.getStartDate());
        }
        this.setPlayerTurn(match.getPlayerTurn());
        this.setMatchTimeComment(match.getMatchTimeComment());
        this.setHomeCompetitorName(match.getHomeCompetitorName());
        this.setAwayCompetitorName(match.getAwayCompetitorName());
        this.setStakesCount(match.getStakeCount());
        this.setWillStartSoon(match.isWillStartSoon());
        this.setComments(match.getComments());
        this.setHeadToHeadId(match.getHeadToHeadId());
        this.setCurrentPeriod(match.getCurrentPeriod());
        this.setRedCards(match.getRedCards());
        this.setAddedTime(match.getAddedTime());
        this.setIceHockeyDifference(match.getIceHockeyDifference());
    }

    // Replaces nearly every field, including id, type, stakes and order. setMatchType recomputes
    // the live flag, and match.getStakes() fills default stakes on the source match if it has
    // none.
    public synchronized void updateForResult(Match match) {
        this.setActive(match.isActive());
        this.setBetActive(match.getBetIsActiveWithoutMathType());
        this.setHomeTeamScore(match.getHomeTeamScore());
        this.setAwayTeamScore(match.getAwayTeamScore());
        this.setMatchTime(match.getMatchTime());
        this.setMatchSecond(match.getMatchSecond());
        this.setMatchScore(match.getMatchScore());
        this.setMatchAllScore(match.getMatchAllScore());
        this.setGameScore(match.getGameScore());
        this.setStartDate(match.getStartDate());
        this.setPlayerTurn(match.getPlayerTurn());
        this.setMatchTimeComment(match.getMatchTimeComment());
        this.setHomeCompetitorName(match.getHomeCompetitorName());
        this.setAwayCompetitorName(match.getAwayCompetitorName());
        this.setStakesCount(match.getStakeCount());
        this.setId(match.getId());
        this.setParentMatchId(match.getParentMatchId());
        this.setHasScoutUrl(match.isHasScoutUrl());
        this.setHasLiveTv(match.isHasLiveTv());
        this.setMatchType(match.getMatchType());
        this.setStakeTypeId(match.getStakeTypeId());
        this.setStakes(match.getStakes());
        this.setTournamentId(match.getTournamentId());
        this.setOrder(match.getOrder());
        this.setWillStartSoon(match.isWillStartSoon());
        this.setCurrentPeriod(match.getCurrentPeriod());
        this.setRedCards(match.getRedCards());
        this.setAddedTime(match.getAddedTime());
        this.setIceHockeyDifference(match.getIceHockeyDifference());
        this.setAwayTeamId(match.getAwayTeamId());
        this.setHomeTeamId(match.getHomeTeamId());
    }

    // Looks up a reminder by this match's id.
    public boolean isAddedToCalendar(Context context) {
        return CalendarReminder.isReminderSet(context, mId);
    }

    public boolean isBetBlocked() {
        // Looks only at BS, unlike isBetActive, which also counts a pre-match as active.
        return !mIsBetActive;
    }

    public boolean isBetActive() {
        return mIsBetActive || mMatchType == 0;
    }

}
