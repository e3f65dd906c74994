/*
 * A sport node read from JSON (CHMPS championships, PF profits) that also acts as a parent row in
 * an expandable list. The list children come from mTournaments through updateChildList, while the
 * event count is summed from mChampionships, so the two lists are kept separately. The count is
 * cached, with -1 meaning not yet computed, and is filled lazily by walking championships,
 * tournaments and matches. After that, increments and decrements adjust the cached value without
 * walking the tree again.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.annotation.NonNull;

import app.util.CollectionUtils;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.selvetia.totogaming.Constants;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CHMPS"})
public final class Sport extends BaseData implements Parent<ChampionshipChild>, Comparable<Sport> {

    @JsonProperty("CHMPS")
    private List<Championship> mChampionships;
    private List<Tournament> mTournaments;
    private List<ChampionshipChild> mChildList;
    private String[] mStakes;
    // -1 is the not-computed marker; any read through getEventsCount or a change through increment
    // or decrement replaces it with a real count.
    private int mEventsCount = -1;
    private boolean isFavoriteExpanded = false;
    // Keyed by an Integer read from the JSON object keys; setting it raises no notification.
    @JsonProperty("PF")
    private Map<Integer, List<Profit>> profits;

    public Sport() {
    }

    // Copies only name, ids and order, and starts with an empty championship list. Tournaments,
    // stakes, profits and the event count are not copied, so a new copy reports 0 events on its
    // first read.
    public Sport(Sport sport) {
        setName(sport.getName());
        setId(sport.getId());
        setGId(sport.getGId());
        setOrder(sport.getOrder());

        setChampionships(new ArrayList<>());
    }

    // Same identity copy as the copy constructor, but it keeps this object's championships and
    // does nothing for null.
    public void cloneObject(Sport sport) {
        if (sport == null)
            return;

        setName(sport.getName());
        setId(sport.getId());
        setGId(sport.getGId());
        setOrder(sport.getOrder());
    }

    public void addChampionship(Championship championship) {
        if (mChampionships == null) {
            mChampionships = new ArrayList<>();
        }
        mChampionships.add(championship);
    }

    public void addTournament(Tournament tournament) {
        if (mTournaments == null) {
            mTournaments = new ArrayList<>();
        }
        mTournaments.add(tournament);
    }

    public void setTournaments(List<Tournament> tournaments) {
        mTournaments = tournaments;
    }

    public List<Tournament> getTournaments() {
        return mTournaments;
    }

    @Override
    public List<ChampionshipChild> getChildList() {
        return mChildList;
    }

    public void setChampionships(List<Championship> list) {
        mChampionships = list;

        notifyPropertyChanged(62);
        notifyPropertyChanged(109);
    }

    public List<Championship> getChampionships() {
        return mChampionships;
    }

    /**
     * decrements events count, keeping it from going below 0
     */
    public void decrementEventCount() {
        // An uncomputed count is computed from the championships, which the caller has already
        // left the match out of; a computed one goes down by one and stays at 0.
        if (mEventsCount == -1)
            getInitialEventsCount();
        else if (mEventsCount != 0)
            mEventsCount--;
        // When the count was -1, getInitialEventsCount has already stored the value, so this
        // repeats the store and notification. For example, a count of 3 becomes 2, and a count of
        // 0 stays 0.
        setEventsCount(mEventsCount);
        notifyChange();
    }

    public void incrementEventsCount() {
        // An uncomputed count is computed from the championships, which already hold the new match.
        setEventsCount(mEventsCount == -1 ? getInitialEventsCount() : mEventsCount + 1);
        notifyChange();
    }

    public void setEventsCount(int eventsCount) {
        mEventsCount = eventsCount;
        notifyPropertyChanged(109);
    }

    // Reading the count can therefore trigger a full walk of the championships and a change
    // notification.
    public int getEventsCount() {
        if (mEventsCount == -1) {
            // if events count is -1 (not initialized) set events count
            getInitialEventsCount();
        }
        return mEventsCount;
    }

    public String[] getStakes() {
        return mStakes;
    }

    // Skips null tournament lists, null tournaments and null match lists, counting them as zero.
    // For example, two championships whose tournaments hold 3 and 2 matches give 5. It always
    // overwrites the cached count, so calling it directly discards earlier increments and
    // decrements.
    public int getInitialEventsCount() {
        int eventsCount = 0;

        if (mChampionships != null) {
            for (Championship championship : mChampionships) {

                if (championship.getTournaments() != null) {
                    for (Tournament tournament : championship.getTournaments()) {

                        if (tournament != null) {
                            List<Match> matches = tournament.getMatches();

                            if (matches != null) {
                                eventsCount += matches.size();
                            }
                        }
                    }
                }
            }
        }

        setEventsCount(eventsCount);

        return eventsCount;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return isFavoriteExpanded;
    }

    /**
     * checks whether this sport's id is one of the e-sport ids
     */
    public boolean isFromESportIds() {
        // Linear scan over the configured ids; it returns at the first match.
        for (int eSportId : Constants.E_SPORT_IDS) {
            if (mId == eSportId) {
                return true;
            }
        }

        return false;
    }

    public void setFavoriteExpanded(boolean favoriteExpanded) {
        isFavoriteExpanded = favoriteExpanded;
    }

    // Must be called again after the tournaments change; until the first call, getChildList
    // returns null.
    public void updateChildList() {
        mChildList = composeChildren(mTournaments);
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof Sport))
            return false;
        else {

            Sport sport = (Sport) obj;
            // The other sport's GId and name must be non-null, so two sports that both have a null
            // name compare unequal. Reading event counts here may compute them on both objects.
            boolean isSameId = sport.getId() == this.mId;
            boolean isSameGId = sport.getGId() != null && sport.getGId().equals(this.mGId);
            boolean isSameName = sport.getName() != null && sport.getName().equals(this.mName);
            boolean isSameEventCount = sport.getEventsCount() == this.getEventsCount();
            return isSameEventCount && isSameId && isSameGId && isSameName;
        }

    }

    // Builds a flat child list. For each tournament with matches, it adds the first match's market
    // unless the list already contains it, then the tournament, then all its matches. Tournaments
    // with no matches are left out. For example, T1 [m1, m2] and T2 [m3] sharing market A give [A,
    // T1, m1, m2, T2, m3].
    private static List<ChampionshipChild> composeChildren(List<Tournament> tournaments) {
        List<ChampionshipChild> result = new ArrayList<>();
        if (tournaments != null) {
            for (Tournament tournament : tournaments) {
                List<Match> matches = tournament.getMatches();
                if (!CollectionUtils.isNullOrEmptyList(matches)) {
                    Market market = matches.get(0).getMarket();
                    if (market != null && !result.contains(market)) {
                        result.add(market);
                    }
                    result.add(tournament);
                    result.addAll(matches);
                }
            }
        }
        return result;
    }

    // Sorts by descending order. For example, a sport with order 5 comes before one with order 2.
    @Override
    public int compareTo(@NonNull Sport o) {
        // reversed to have the correct order
        return Integer.compare(o.getOrder(), this.getOrder());
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    public void setStakes(String[] stakes) {
        mStakes = stakes;
    }
}
