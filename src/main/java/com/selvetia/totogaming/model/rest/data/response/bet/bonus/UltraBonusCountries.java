package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Object read from a bonus rule's "SCT" key, carrying one country, sport and tournament id.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class UltraBonusCountries {

    /**
     * Primitive ints, so an id absent from the response reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    @FieldKey("CountryId")
    private int mCountryId;

    @FieldKey("SportId")
    private int mSportId;

    @FieldKey("TournamentId")
    private int mTournamentId;

    public int getCountryId() {
        return mCountryId;
    }

    public int getSportId() {
        return mSportId;
    }

    public int getTournamentId() {
        return mTournamentId;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }

    public void setTournamentId(int tournamentId) {
        mTournamentId = tournamentId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an id of 5 appears as mCountryId = '5'.
        return "UltraBonusCountries{" +
                "mCountryId = '" + mCountryId + '\'' +
                ",mSportId = '" + mSportId + '\'' +
                ",mTournamentId = '" + mTournamentId + '\'' +
                "}";
    }
}
