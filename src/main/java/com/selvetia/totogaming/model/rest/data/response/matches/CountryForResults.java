/*
 * Parcelable country entry read by Jackson from keys "Id", "N" and "CL", the last being a list of
 * ChampionshipForResults. writeToParcel writes the id, the name and then the typed list, and the
 * Parcel constructor reads them back in that order, rebuilding each championship through its
 * CREATOR. The championship list is returned as stored, so it can be null.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CountryForResults
        implements
        Parcelable {

    /**
     * Defaults to 0 when "Id" is missing.
     */
    @JsonProperty("Id")
    private int mId = 0;

    @JsonProperty("N")
    private String mName;

    /**
     * Null when "CL" is absent; unlike the countries response getter, nothing here replaces null
     * with an empty list.
     */
    @JsonProperty("CL")
    private ArrayList<ChampionshipForResults> mChampionships;

    public CountryForResults() {

    }

    private CountryForResults(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        // Order matches writeToParcel; a list written as null comes back null from
        // createTypedArrayList.
        mChampionships = in.createTypedArrayList(ChampionshipForResults.CREATOR);
    }

    /**
     * Static creator Android uses to rebuild CountryForResults objects and arrays from a Parcel.
     */
    public static final Creator<CountryForResults> CREATOR = new Creator<CountryForResults>() {
        @Override
        public CountryForResults createFromParcel(Parcel in) {
            return new CountryForResults(in);
        }

        @Override
        public CountryForResults[] newArray(int size) {
            return new CountryForResults[size];
        }
    };

    public ArrayList<ChampionshipForResults> getChampionships() {
        return mChampionships;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setChampionships(ArrayList<ChampionshipForResults> championships) {
        mChampionships = championships;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        // Writes each championship through its own writeToParcel; the field order here must stay
        // in step with the Parcel constructor.
        dest.writeTypedList(mChampionships);
    }
}
