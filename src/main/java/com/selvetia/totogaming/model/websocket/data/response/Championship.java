/*
 * Groups one sport's tournaments and matches under a single expandable parent. JSON supplies the
 * sport ids, tournaments, profits and default language, while the market, stakes and ordering pair
 * are set in code. getChildList builds the flat child list (market, then each tournament with its
 * matches) once and caches it. updateChildList and updateTournaments rebuild it and setChildList
 * replaces it, so edits to the tournament list alone do not reach the children. A separate bonus
 * tournament list is merged by GID in addBonusTournaments and seeds the children only while they
 * are null or empty.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import static app.util.CollectionUtils.isNullOrEmptyList;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TRNMS", "SID", "DLID"})
public class Championship extends BaseData implements Parent<ChampionshipChild> {

    private static final String FOOTBALL_ID = "aa50d4f5-9d84-46cb-82c3-1626f997cbdc";
    private static final String TENNIS_ID = "cf090f44-b1bc-453e-a794-5aac847e2db7";
    private static final String E_FOOTBALL_ID = "03ad25b9-22dc-4570-a697-bc62d21b723c";

    // Inserting at this index works only because composeChildren adds the market to a list that is
    // still empty.
    private static final int MARKET_POS = 0;

    @JsonProperty("SIID")
    private int sportIId;

    @JsonProperty("SID")
    private String mSportId;

    @JsonProperty("TRNMS")
    private List<Tournament> mTournaments = null;


    // Carries no JSON annotation and has no accessor, so Jackson leaves it alone. Only
    // addBonusTournaments fills it.
    private List<Tournament> mBonusTournaments = null;

    @JsonProperty("PF")
    private Map<Integer, List<Profit>> profits;

    @JsonProperty("DLID")
    private int mDefaultLanguageId;

    /**
     * The {@link Market} followed by each {@link Tournament} and its {@link Match}s
     */
    private List<ChampionshipChild> mChildren;

    /**
     * Main {@link Market} for {@link Match}s
     */
    private Market mMarket;

    private String[] mStakes;

    private Pair<Long, String> mOrderingPair;

    public Championship() {
    }

    // Copies the sport id, name, GID, order and default language, then sets empty tournament and
    // child lists. Id, market, stakes and profits keep their defaults. Because the child list is
    // empty rather than null, getChildList returns it unchanged and does not add the market until
    // updateChildList runs.
    public Championship(Championship championship) {
        setSportId(championship.getSportId());
        setName(championship.getName());
        setGId(championship.getGId());
        setOrder(championship.getOrder());
        setDefaultLanguageId(championship.getDefaultLanguageId());
        setTournaments(new ArrayList<>());
        setChildList(new ArrayList<>());
    }

    /**
     * Create {@link #mChildren} list: the market first, then every tournament followed by its matches.
     * Matches without competitor names are removed, tournaments left without matches are skipped.
     *
     * @param tournaments tournaments with their matches
     * @param market      main market
     * @return {@link #mChildren}
     */
    private static List<ChampionshipChild> composeChildren(List<Tournament> tournaments,
                                                           Market market) {
        List<ChampionshipChild> children = new ArrayList<>();
        // The market is inserted even when null, so the result always has at least one element.
        // This is why getAllMatches skips null children.
        children.add(MARKET_POS, market);

        if (tournaments != null) {
            List<Match> matches;
            for (Tournament tournament : tournaments) {
                matches = tournament.getMatches();
                if (matches == null) {
                    continue;
                }
                // Iterating backwards keeps the indices still to visit valid after a removal. The
                // removals go through the list returned by getMatches, not through a copy made
                // here.
                for (int i = matches.size() - 1; i >= 0; i--) {
                    // A match is dropped only when both names are null. One name is enough to keep
                    // it.
                    if (matches.get(i).getAwayCompetitorName() == null && matches.get(i).getHomeCompetitorName() == null) {
                        matches.remove(i);
                    }
                }
                if (matches.size() > 0) {
                    children.add(tournament);
                    children.addAll(matches);
                }
            }
        }

        return children;
    }

    // Merges the responses into the bonus list by GID. Example: the bonus list holds A with GID
    // g1, and the responses are A2 with GID g1 and B with GID g2. A2 matches index 0, and its
    // matches are appended to A's when A already has some. B is new, so it is added if
    // bonusTournaments is null or empty, or if some entry's tournament id equals B's numeric id.
    public void addBonusTournaments(final List<Tournament> tournamentResponses,
                                    final List<BonusSportsTournamentResponse> bonusTournaments,
                                    final boolean isClearBonuses) {
        if (isNullOrEmptyList(mBonusTournaments)) {
            mBonusTournaments = new ArrayList<>();
        }
        // After clearing, no response finds a GID match, so every response goes through the
        // bonus-id filter.
        if (isClearBonuses) {
            mBonusTournaments.clear();
        }

        // Here we're just creating a copy List because we don't want to iterate and modify the same List.
        List<Tournament> bonusTournamentsCopy = new ArrayList<>(mBonusTournaments);
        int tournamentIndex;
        for (int i = 0; i < tournamentResponses.size(); i++) {
            final Tournament tournamentResponse = tournamentResponses.get(i);

            tournamentIndex = -1;
            // The search runs on the snapshot taken before the loop, so two responses sharing a
            // GID in one call are both added rather than merged. An index found here still points
            // at the same item in mBonusTournaments, because new items are only appended after the
            // snapshot's ones.
            for (int j = 0; j < bonusTournamentsCopy.size(); j++) {
                final ChampionshipChild item = bonusTournamentsCopy.get(j);
                if (tournamentResponse != null
                        && tournamentResponse.getGId() != null
                        && tournamentResponse.getGId().equals(item.getGId())) {
                    tournamentIndex = j;
                    break;
                }
            }
            if (tournamentIndex == -1) {
                // If this is new Tournament then add it to existing Tournaments List.
                // Also need to check if this Tournament is BONUS EVENT.
                if (!isNullOrEmptyList(bonusTournaments)) {
                    // Here we will check if this tournament ID is in bonus tournament response list,
                    // only then is that Tournament added into Bonus Tournaments list.
                    boolean isBonusTournament = false;
                    for (BonusSportsTournamentResponse bonusResponse : bonusTournaments) {
                        if (tournamentResponse != null && bonusResponse.getTournamentId() == tournamentResponse.getId()) {
                            isBonusTournament = true;
                            break;
                        }
                    }
                    if (isBonusTournament) {
                        mBonusTournaments.add(tournamentResponse);
                    }
                } else {
                    mBonusTournaments.add(tournamentResponse);
                }
            } else {
                // If Tournament with same GID is in the List, then we need to merge Matches.
                if (!isNullOrEmptyList(mBonusTournaments.get(tournamentIndex).getMatches())
                        && tournamentResponse.getMatches() != null) {
                    mBonusTournaments.get(tournamentIndex).getMatches().addAll(tournamentResponse.getMatches());
                }
            }
        }
        // Children are seeded only when null or empty, and the seeded list holds bonus tournaments
        // with no market row. A list that already has rows keeps them, and later merges do not
        // reach it.
        if (isNullOrEmptyList(mChildren)) {
            mChildren = new ArrayList<>();
            mChildren.addAll(new ArrayList<>(mBonusTournaments));
        }
    }

    // Appends without a duplicate check and without rebuilding the cached child list.
    public void addTournament(Tournament tournament) {
        if (mTournaments == null) {
            mTournaments = new ArrayList<>();
        }
        mTournaments.add(tournament);
    }

    // Copies the same five fields as the copy constructor but leaves this object's tournaments and
    // children as they are.
    public void cloneObject(Championship championship) {
        this.setSportId(championship.getSportId());
        this.setName(championship.getName());
        this.setGId(championship.getGId());
        this.setOrder(championship.getOrder());
        this.setDefaultLanguageId(championship.getDefaultLanguageId());
    }

    // For two distinct Championships, a null sport id, GID or market makes them unequal, even to an
    // instance of the same fields. Comparing child list sizes calls getChildList, which can build
    // the children of both objects.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Championship) {
            final Championship championship = (Championship) obj;
            final boolean isSportIdEquals = championship.getSportId() != null && championship.getSportId().equals(getSportId());
            final boolean isGIdEquals = championship.getGId() != null && championship.getGId().equals(getGId());
            final boolean isIdEquals = championship.getId() == getId();
            final boolean isChildrenSizeEquals = championship.getChildList().size() == getChildList().size();
            final boolean isMarketEquals = championship.getMarket() != null && championship.getMarket().equals(getMarket());
            return isSportIdEquals && isGIdEquals && isIdEquals && isChildrenSizeEquals && isMarketEquals;
        }
        return super.equals(obj);
    }

    public List<Match> getAllMatches() {
        List<Match> matches = new ArrayList<>();
        for (final ChampionshipChild child : getChildList()) {
            // The cast assumes that every child reporting view type 1 is a Match. Championship
            // itself reports 2.
            if (child != null && child.getViewType() == 1) {
                matches.add((Match) child);
            }
        }
        return matches;
    }

    /**
     * {@link #mChildren} building step
     *
     * @see #isInitiallyExpanded()
     */
    @Override
    public List<ChampionshipChild> getChildList() {
        // Composed only on the first call. A list set earlier, even an empty one, is returned as
        // is.
        if (this.mChildren == null) {
            this.mChildren = composeChildren(this.mTournaments, mMarket);
        }
        return this.mChildren;
    }

    @JsonProperty("DLID")
    public int getDefaultLanguageId() {
        return mDefaultLanguageId;
    }

    public Market getMarket() {
        return mMarket;
    }

    public Pair<Long, String> getOrderingPair() {
        return mOrderingPair;
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }

    public int getSportIId() {
        return sportIId;
    }

    public String getSportId() {
        return mSportId;
    }

    public String[] getStakes() {
        return this.mStakes;
    }

    public List<Tournament> getTournaments() {
        return mTournaments;
    }

    /**
     * @return always false
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    // Compares against three fixed sport id constants. A null sport id gives false, because the
    // constants are the receivers of equals.
    public boolean isTennisOrFootball() {
        return FOOTBALL_ID.equals(mSportId) || TENNIS_ID.equals(mSportId) || E_FOOTBALL_ID.equals(mSportId);
    }

    public void setChildList(List<ChampionshipChild> children) {
        this.mChildren = children;
    }

    @JsonProperty("DLID")
    public void setDefaultLanguageId(int defaultLanguageId) {
        this.mDefaultLanguageId = defaultLanguageId;
    }

    public void setMarket(Market market) {
        this.mMarket = market;
    }

    public void setOrderingPair(Pair<Long, String> orderingPair) {
        this.mOrderingPair = orderingPair;
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    public void setSportIId(int sportIId) {
        this.sportIId = sportIId;
    }

    public void setSportId(String sportId) {
        this.mSportId = sportId;
    }

    public void setStakes(String[] stakes) {
        this.mStakes = stakes;
    }

    // Replaces the tournament list and notifies two property ids. The cached children still
    // reflect the old list until updateChildList or updateTournaments runs.
    public void setTournaments(List<Tournament> tournaments) {
        this.mTournaments = tournaments;
        notifyPropertyChanged(377);
        notifyPropertyChanged(109);
    }

    public void updateChildList() {
        mChildren = composeChildren(this.mTournaments, mMarket);
        notifyPropertyChanged(377);
        notifyPropertyChanged(109);
    }

    // Replaces the tournament with the same non-null GID or appends it, then rebuilds the
    // children. When the tournament list is null nothing is stored, yet observers are still
    // notified.
    public void updateTournaments(Tournament tournament, String[] expandedTournamentIds) {
        if (mTournaments != null) {
            final int index = indexOf(mTournaments, tournament);
            if (index == -1) {
                mTournaments.add(tournament);
            } else {
                mTournaments.set(index, tournament);
            }
            mChildren = composeChildren(mTournaments, mMarket);
        }
        notifyPropertyChanged(377);
        notifyPropertyChanged(109);
    }

    // Linear search by GID. A tournament with a null GID never matches, so updateTournaments
    // appends it as a new entry.
    private int indexOf(List<Tournament> tournaments, Tournament tournament) {
        for (int i = 0; i < tournaments.size(); i++) {
            if (tournament.getGId() != null && tournament.getGId().equals(tournaments.get(i).getGId())) {
                return i;
            }
        }
        return -1;
    }
}
