/*
 * Holds a client's total and calendar bet and win amounts, read from JSON and passed between
 * Android components as a Parcelable. Jackson fills the fields through their annotations.
 * writeToParcel writes three doubles, then the client id int, then the calendar bet double, and
 * both the Parcel constructor and readFromParcel read them back in exactly that order. Any new
 * field has to go at the same position in all three places, or values will shift into the wrong
 * fields.
 */
package com.selvetia.totogaming.model.rest.data.response.responsiblegaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ClientBetLossResponse implements Parcelable {

    /**
     * Required by the Parcelable contract; it rebuilds instances through the protected Parcel
     * constructor and sizes arrays for bulk unparceling.
     */
    public static final Creator<ClientBetLossResponse> CREATOR = new Creator<ClientBetLossResponse>() {
        @Override
        public ClientBetLossResponse createFromParcel(Parcel source) {
            return new ClientBetLossResponse(source);
        }

        @Override
        public ClientBetLossResponse[] newArray(int size) {
            return new ClientBetLossResponse[size];
        }
    };

    @JsonProperty("TotalBetAmount")
    private double totalBetAmount;

    @JsonProperty("TotalWinAmount")
    private double totalWinAmount;

    @JsonProperty("CalendarWinAmount")
    private double calendarWinAmount;

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("CalendarBetAmount")
    private double calendarBetAmount;

    /**
     * Gives Jackson a no-argument way to create the object before it fills the fields.
     */
    public ClientBetLossResponse() {
    }

    protected ClientBetLossResponse(Parcel parcel) {
        totalBetAmount = parcel.readDouble();
        totalWinAmount = parcel.readDouble();
        calendarWinAmount = parcel.readDouble();
        clientId = parcel.readInt();
        calendarBetAmount = parcel.readDouble();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public double getCalendarBetAmount() {
        return calendarBetAmount;
    }

    public double getCalendarWinAmount() {
        return calendarWinAmount;
    }

    public int getClientId() {
        return clientId;
    }

    public double getTotalBetAmount() {
        return totalBetAmount;
    }

    public double getTotalWinAmount() {
        return totalWinAmount;
    }

    /**
     * Overwrites this instance's fields from the parcel, in the same order the Parcel constructor
     * uses.
     */
    public void readFromParcel(Parcel parcel) {
        this.totalBetAmount = parcel.readDouble();
        this.totalWinAmount = parcel.readDouble();
        this.calendarWinAmount = parcel.readDouble();
        this.clientId = parcel.readInt();
        this.calendarBetAmount = parcel.readDouble();
    }

    /**
     * Takes an int, which widens to the stored double; for example, 50 is kept as 50.0.
     */
    @JsonIgnore
    public void setCalendarBetAmount(int calendarBetAmount) {
        this.calendarBetAmount = calendarBetAmount;
    }

    public void setCalendarWinAmount(double calendarWinAmount) {
        this.calendarWinAmount = calendarWinAmount;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setTotalBetAmount(double totalBetAmount) {
        this.totalBetAmount = totalBetAmount;
    }

    public void setTotalWinAmount(double totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    @Override
    public String toString() {
        return "ResponseObject{totalBetAmount = '" + totalBetAmount + "',totalWinAmount = '" + totalWinAmount + "',calendarWinAmount = '" + calendarWinAmount + "',clientId = '" + clientId + "',calendarBetAmount = '" + calendarBetAmount + "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalBetAmount);
        dest.writeDouble(totalWinAmount);
        dest.writeDouble(calendarWinAmount);
        dest.writeInt(clientId);
        dest.writeDouble(calendarBetAmount);
    }
}
