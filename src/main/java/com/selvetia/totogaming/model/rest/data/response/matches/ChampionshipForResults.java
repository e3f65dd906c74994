/*
 * Parcelable championship entry, read by Jackson from keys "Id" and "N" and passed between Android
 * components through a Parcel. writeToParcel writes the id and then the name, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChampionshipForResults
        implements
        Parcelable {

    /**
     * Stays 0 when the "Id" key is absent from the payload.
     */
    @JsonProperty("Id")
    private int mId = 0;

    @JsonProperty("N")
    private String mName;

    public ChampionshipForResults() {

    }

    /**
     * Reads must match the write order in writeToParcel (int, then string), or the values come
     * back shifted or corrupt.
     */
    private ChampionshipForResults(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ChampionshipForResults> CREATOR = new Creator<ChampionshipForResults>() {
        @Override
        public ChampionshipForResults createFromParcel(Parcel in) {
            return new ChampionshipForResults(in);
        }

        @Override
        public ChampionshipForResults[] newArray(int size) {
            return new ChampionshipForResults[size];
        }
    };

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public int describeContents() {
        // Returns 0: only an int and a string are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
    }
}
