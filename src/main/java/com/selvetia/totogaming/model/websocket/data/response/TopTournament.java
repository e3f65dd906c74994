/*
 * Top-tournament entry built on LiveTopEvent; it adds its own id, a tournament id under the CGId
 * key and a favourite flag whose setter notifies bound views. The inherited home and away team
 * names are reused for labels: the away name serves as the tournament name and the home name as
 * the championship name.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"CGId", "IsF"})
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class TopTournament extends LiveTopEvent {

    @JsonProperty("Id")
    private int mId;
    @JsonProperty("CGId")
    private String mTournamentId;
    @JsonProperty("IsF")
    private boolean mIsFavorite;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TopTournament)) {
            return false;
        }
        TopTournament topTournament = (TopTournament) obj;
        // Equality rests only on the favourite flag, the tournament id and the GId, so toggling
        // favourite makes otherwise identical entries unequal, and mId is not compared.
        return mIsFavorite == topTournament.isFavorite()
                && mTournamentId.equals(topTournament.getTournamentId())
                && BaseData.equalsObjects(mGId, topTournament.getGId());
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public void setId(int id) {
        this.mId = id;
    }

    @Override
    @JsonProperty("CGId")
    public String getTournamentId() {
        return mTournamentId;
    }

    @Override
    @JsonProperty("CGId")
    public void setTournamentId(String tournamentId) {
        this.mTournamentId = tournamentId;
    }

    @Override
    public String getTournamentName() {
        return getAwayTeamName();
    }

    public String getChampionshipName() {
        return getHomeTeamName();
    }

    @JsonProperty("IsF")
    public boolean isFavorite() {
        return mIsFavorite;
    }

    @JsonProperty("IsF")
    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
        notifyPropertyChanged(114);
    }
}
