/*
 * Tournament node under a championship, read from JSON with its matches, championship ids, live
 * order, profits keyed by integer, and comments. Views bind to it through notifyPropertyChanged
 * calls. setMatches and updateMatch recompute the events count from the list size, while addMatch
 * does not. The copy constructor and cloneObject both copy identity fields, but only the
 * constructor also copies the id and gives a fresh empty match list.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"MTCHS", "CHID", "CMNT"})
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class Tournament extends ChampionshipChild implements Comparable<Tournament> {

    private static final String SIMULATED_TENNIS_CHAMPIONSHIP_ID = "8c0d292d-de3e-4ca9-851f-370f701ad464";

    // Stays null until JSON, setMatches or addMatch supplies a list; getMatches can return null.
    @JsonProperty("MTCHS")
    private List<Match> mMatches = null;
    @JsonProperty("CHID")
    private String mChampionshipId;
    @JsonProperty("CHIID")
    private int championshipIId;
    // Not mapped by an annotation; it holds only what callers set.
    private Pair<Long, String> mOrderingPair;
    private int mEventsCount;
    @JsonProperty("LORD")
    int mLiveOrder;
    private boolean mFavorite;
    @JsonProperty("PF")
    private Map<Integer, List<Profit>> profits;

    @JsonProperty("CMNT")
    private String mComments = null;

    public Tournament() {
    }

    // Matches are not copied: the new instance starts with an empty list and an events count of 0.
    public Tournament(Tournament tournament) {
        setGId(tournament.getGId());
        setId(tournament.getId());
        setName(tournament.getName());
        setOrder(tournament.getOrder());
        setChampionshipId(tournament.getChampionshipId());
        setMatches(new ArrayList<>());
    }

    // Keeps this instance's own id and match list and changes only the name, group and ordering
    // fields.
    public void cloneObject(final Tournament tournament) {
        setGId(tournament.getGId());
        setName(tournament.getName());
        setOrder(tournament.getOrder());
        setChampionshipId(tournament.getChampionshipId());
    }

    // Creates the list on first use; the events count and bindings are not updated here.
    public void addMatch(Match match) {
        if (mMatches == null) {
            mMatches = new ArrayList<>();
        }
        mMatches.add(match);
    }

    public void setChampionshipIId(int championshipIId) {
        this.championshipIId = championshipIId;
    }

    public int getChampionshipIId() {
        return championshipIId;
    }

    public int getEventsCount() {
        return mEventsCount;
    }

    public String getChampionshipId() {
        return mChampionshipId;
    }

    public void setChampionshipId(String championshipId) {
        this.mChampionshipId = championshipId;
        notifyPropertyChanged(60);
    }

    @JsonProperty("CMNT")
    public String getComments() {
        return mComments;
    }

    @JsonProperty("CMNT")
    public void setComments(String comments) {
        this.mComments = comments;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    public void setEventsCount(int eventsCount) {
        this.mEventsCount = eventsCount;
        notifyPropertyChanged(109);
    }

    public void setLiveOrder(int liveOrder) {
        this.mLiveOrder = liveOrder;
    }

    public int getLiveOrder() {
        return mLiveOrder;
    }

    public boolean getFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
        notifyPropertyChanged(114);
    }

    public Pair<Long, String> getOrderingPair() {
        return mOrderingPair;
    }

    public void setOrderingPair(Pair<Long, String> orderingPair) {
        this.mOrderingPair = orderingPair;
    }

    public List<Match> getMatches() {
        return mMatches;
    }

    // A null list gives an events count of 0.
    public void setMatches(List<Match> matches) {
        this.mMatches = matches;
        setEventsCount(matches != null ? matches.size() : 0);
        notifyPropertyChanged(192);
        notifyPropertyChanged(109);
    }

    // Replaces the entry that has the same id, or appends the match if none has it. With ids [4,
    // 9], an update for 9 replaces index 1, and one for 12 is appended, giving a count of 3. When
    // the list is null nothing is stored, but the notifications still fire and the count becomes
    // 0.
    public void updateMatch(Match match) {
        if (mMatches != null) {
            final int index = indexOf(mMatches, match);
            if (index == -1) {
                mMatches.add(match);
            } else {
                mMatches.set(index, match);
            }
        }
        notifyPropertyChanged(180);
        setEventsCount(mMatches != null ? mMatches.size() : 0);
    }

    // Linear scan that returns the first position whose match id equals the given one, or -1 if
    // there is none.
    private int indexOf(List<Match> matches, Match match) {
        for (int i = 0; i < matches.size(); i++) {
            if (match.getId() == matches.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int compareTo(Tournament tournament) {
        // The arguments are swapped, so sorting gives descending order: orders 1, 5, 3 sort to 5,
        // 3, 1.
        return Integer.compare(tournament.getOrder(), getOrder());
    }

    public boolean isSimulatedTennis() {
        // Calls equals on the constant, so a null championship id gives false instead of throwing.
        return SIMULATED_TENNIS_CHAMPIONSHIP_ID.equals(getChampionshipId());
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }
}
