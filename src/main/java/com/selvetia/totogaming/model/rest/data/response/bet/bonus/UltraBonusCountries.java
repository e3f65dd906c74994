/*
 * Carries the SCT object of a BonusRule as three int IDs (country, sport and tournament). Each ID
 * is 0 when its key is absent from the JSON, and unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UltraBonusCountries {

    @JsonProperty("CountryId")
    private int mCountryId;

    @JsonProperty("SportId")
    private int mSportId;

    @JsonProperty("TournamentId")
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

    /**
     * Prints the three IDs in declaration order, each wrapped in single quotes, for example
     * UltraBonusCountries{mCountryId = '1',mSportId = '2',mTournamentId = '3'}. The result is
     * plain text, not JSON that Jackson could read back.
     */
    @Override
    public String toString() {
        return "UltraBonusCountries{" +
                "mCountryId = '" + mCountryId + '\'' +
                ",mSportId = '" + mSportId + '\'' +
                ",mTournamentId = '" + mTournamentId + '\'' +
                "}";
    }
}
