/*
 * Holds one match as read from JSON with short keys, and turns it into websocket model objects.
 * Jackson fills the fields by their annotated keys, skips unknown keys, and leaves out null fields
 * when writing. asMatch copies the scalar fields onto a new Match, turns the startDate text into a
 * tick count through startDateAsDate, and takes stakes only from the first stake type. asMarket
 * also uses only the first stake type, while asSport and asTournament copy names and ids. The
 * stake type list must be set before asMarket or asMatch is called.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixMatch {

    @JsonProperty("AT")
    private String awayTeamName;

    @JsonProperty("H2HId")
    private int headToHeadId;

    @JsonProperty("HT")
    private String homeTeamName;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("C")
    private String mComment;

    @JsonProperty("SId")
    private int sportId;

    @JsonProperty("SN")
    private String sportName;

    /**
     * Only the element at index 0 is used by asMarket and asMatch; later entries are kept but not
     * converted here.
     */
    @JsonProperty("StakeTypes")
    private List<PeltaLixStakeType> stakeTypes;

    @JsonProperty("OC")
    private int stakesCount;

    /**
     * Kept as raw text. startDateAsDate parses it with an ISO-style pattern whose XXX part reads
     * an offset such as Z or +04:00.
     */
    @JsonProperty("D")
    private String startDate;

    @JsonProperty("CId")
    private int tournamentId;

    @JsonProperty("CN")
    private String tournamentName;

    public PeltaLixMatch() {
    }

    /**
     * Returns null for an empty list, so callers must cope with a missing market. Otherwise the
     * first stake type builds the market from its stake names.
     */
    public Market asMarket() {
        if (stakeTypes.isEmpty()) {
            return null;
        }
        return stakeTypes.get(0).asMarket();
    }

    public Match asMatch(List<Integer> defaultStakeTypeIds) {
        Match match = new Match();
        match.setId(id);
        // shifted by four hours, then milliseconds scaled to 100-nanosecond ticks
        match.setStartDate((startDateAsDate().getTime() + 14400000L) * 10000L);
        // Match time, match type and the live flag are fixed values here rather than read from
        // JSON.
        match.setMatchTime(0);
        match.setHomeCompetitorName(homeTeamName);
        match.setAwayCompetitorName(awayTeamName);
        match.setHeadToHeadId(headToHeadId);
        match.setMatchType(0);
        match.setStakesCount(stakesCount);
        match.setLiveNow(false);
        match.setMatchTimeComment(mComment);
        match.setDefaultStakeType(defaultStakeTypeIds);
        // With no stake types the Match keeps whatever stakes it already had. Otherwise it gets a
        // lazy view over the first type's stakes, each tagged with this match id.
        if (!stakeTypes.isEmpty()) {
            match.setStakes(stakeTypes.get(0).getOriginalStakes(id));
        }
        return match;
    }

    public Sport asSport() {
        Sport sport = new Sport();
        sport.setId(sportId);
        sport.setName(sportName);
        return sport;
    }

    public Tournament asTournament() {
        Tournament tournament = new Tournament();
        tournament.setName(tournamentName);
        return tournament;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHeadToHeadId() {
        return headToHeadId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getId() {
        return id;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public List<PeltaLixStakeType> getStakeTypes() {
        return stakeTypes;
    }

    public int getStakesCount() {
        return stakesCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setHeadToHeadId(int headToHeadId) {
        this.headToHeadId = headToHeadId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setStakeTypes(List<PeltaLixStakeType> stakeTypes) {
        this.stakeTypes = stakeTypes;
    }

    public void setStakesCount(int stakesCount) {
        this.stakesCount = stakesCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTournamentId(int tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    /**
     * A new SimpleDateFormat is made on each call, so concurrent calls share no formatter state.
     * On a ParseException it returns the current time instead of failing, and asMatch then shifts
     * and scales that value like any parsed one.
     */
    public Date startDateAsDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(startDate);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
