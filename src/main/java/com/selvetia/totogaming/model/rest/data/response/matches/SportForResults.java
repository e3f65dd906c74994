/*
 * Exists in three forms: built by Jackson from Id and N, passed between screens as a Parcelable
 * carrying only those two fields, and observed through data binding. The event list and market are
 * left out of both JSON and the parcel. They are therefore null on every copy rebuilt from either
 * and must be set again.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;

import java.util.List;

/**
 * Sport of the results filter. The event list and market are filled in by the results screen
 * after the results load; only id and name are parcelled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class SportForResults extends BaseObservable
        implements
        Parcelable {

    /**
     * Stays 0 when the JSON has no Id.
     */
    @JsonProperty("Id")
    private int mId = 0;

    @JsonProperty("N")
    private String mName;

    @JsonIgnore
    private List<BaseData> mEventList;

    @JsonIgnore
    private Market mMarket;

    public SportForResults() {

    }

    /**
     * Reads in the same order writeToParcel writes, int then string; changing one without the
     * other corrupts the copy.
     */
    private SportForResults(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel.
     */
    public static final Creator<SportForResults> CREATOR = new Creator<SportForResults>() {
        @Override
        public SportForResults createFromParcel(Parcel in) {
            return new SportForResults(in);
        }

        @Override
        public SportForResults[] newArray(int size) {
            return new SportForResults[size];
        }
    };

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unlike setName, this raises no change event, so a bound view does not refresh when the id
     * changes.
     */
    public void setId(int id) {
        mId = id;
    }

    // Raises the data-binding change for the name (property 204) so a bound results row refreshes.
    public void setName(String name) {
        mName = name;
        notifyPropertyChanged(204);
    }

    public List<BaseData> getEventList() {
        return mEventList;
    }

    public void setEventList(List<BaseData> eventList) {
        mEventList = eventList;
    }

    public Market getMarket() {
        return mMarket;
    }

    public void setMarket(Market market) {
        mMarket = market;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
    }
}
