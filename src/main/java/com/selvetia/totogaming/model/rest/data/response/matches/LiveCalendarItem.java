/*
 * Jackson model of one live calendar entry: sport, championship, team names, start date, TV names
 * and a bet flag, read from short keys. It extends the data-binding BaseObservable, but its
 * setters only assign fields and raise no property-change notice.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.deserializer.TvNameDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LiveCalendarItem extends BaseObservable {

    /**
     * Numeric fields default to 0 when their keys are absent.
     */
    @JsonProperty("Id")
    private int mId;

    @JsonProperty("SId")
    private int mSportId;

    @JsonProperty("SN")
    private String mSportName;

    /**
     * Raw date string from the payload, not parsed here.
     */
    @JsonProperty("D")
    private String mStartDate;

    @JsonProperty("CN")
    private String mChampionshipName;

    @JsonProperty("AT")
    private String mAwayTeamName;

    @JsonProperty("HT")
    private String mHomeTeamName;

    /**
     * Value of "C" is turned into a List by TvNameDeserializer rather than by Jackson's default
     * list handling.
     */
    @JsonDeserialize(
            using = TvNameDeserializer.class,
            as = List.class
    )
    @JsonProperty("C")
    private List<String> mTvName;

    /**
     * Read from key "BS"; false when the key is missing.
     */
    @JsonProperty("BS")
    private boolean isBetActive;

    /**
     * No-arg constructor Jackson needs to instantiate the item before filling fields.
     */
    public LiveCalendarItem() {
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getChampionshipName() {
        return mChampionshipName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public int getId() {
        return mId;
    }

    public int getSportId() {
        return mSportId;
    }

    public String getSportName() {
        return mSportName;
    }

    public String getStartDate() {
        return mStartDate;
    }

    /**
     * Null when "C" was absent from the payload.
     */
    public List<String> getTvName() {
        return mTvName;
    }

    public boolean isBetActive() {
        return isBetActive;
    }

    public void setAwayTeamName(String name) {
        mAwayTeamName = name;
    }

    public void setBetActive(boolean betActive) {
        isBetActive = betActive;
    }

    public void setChampionshipName(String name) {
        mChampionshipName = name;
    }

    public void setHomeTeamName(String name) {
        mHomeTeamName = name;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setSportId(int id) {
        mSportId = id;
    }

    public void setSportName(String name) {
        mSportName = name;
    }

    public void setStartDate(String date) {
        mStartDate = date;
    }

    public void setTvName(List<String> tvName) {
        mTvName = tvName;
    }
}
