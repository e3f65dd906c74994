package com.selvetia.totogaming.model.websocket.data.response;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;
import json.ExcludedFields;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
@ExcludedFields({"CGId", "IsF"})
public final class TopTournament extends LiveTopEvent {

    @FieldKey("Id")
    private int mId;
    @FieldKey("CGId")
    private String mTournamentId;
    @FieldKey("IsF")
    private boolean mIsFavorite;

    // mTournamentId is dereferenced directly, so a null tournament id on this side throws
    // NullPointerException.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TopTournament)) {
            return false;
        }
        TopTournament topTournament = (TopTournament) obj;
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
    @FieldKey("CGId")
    public String getTournamentId() {
        return mTournamentId;
    }

    @Override
    @FieldKey("CGId")
    public void setTournamentId(String tournamentId) {
        this.mTournamentId = tournamentId;
    }

    // The tournament name is taken from the away-team field of the inherited event, and the
    // championship name from the home-team field.
    @Override
    public String getTournamentName() {
        return getAwayTeamName();
    }

    public String getChampionshipName() {
        return getHomeTeamName();
    }

    @FieldKey("IsF")
    public boolean isFavorite() {
        return mIsFavorite;
    }

    @FieldKey("IsF")
    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
        notifyPropertyChanged(114);
    }
}
