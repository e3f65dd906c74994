/*
 * Describes one sport tournament: its start and end dates as the response's strings, its daily and
 * monthly prize funds and place counts, the gift images for each period, and flags for daily,
 * monthly and rebuy play. Most fields have two accessor pairs, a plain one and an m-prefixed one,
 * and both pairs read and write the same field, so a value set through either is seen by both. The
 * tournament name is the one pair that differs: setTournamentName stores the text as given, while
 * setmTournamentName rebuilds it as a formatted date range. The selection flag is local and never
 * comes from the response.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import app.util.DateUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentInfo {

	@JsonProperty("DFu") private double mDailyFund;
	@JsonProperty("DPPC") private int mDailyPricePlaceCount;
	/**
	 * DT holds the end date and DF the start date, so keep this pairing when editing either key.
	 */
	@JsonProperty("DT") private String mEndDate;
	@JsonProperty("IR") private boolean mIsRebuyable;
	@JsonProperty("MF") private double mMonthlyFund;
	@JsonProperty("MPPC") private int mMonthlyPricePlaceCount;
	@JsonProperty("DF") private String mStartDate;
	@JsonProperty("TID") private int mTournamentId;
	@JsonProperty("TN") private String mTournamentName;
	@JsonProperty("TTI") private int mTournamentTypeId;
	@JsonProperty("USI") private int mUserSystemId;
	@JsonProperty("USN") private String mUserSystemName;

	/**
	 * Each list element is read from a Base64 string into its own byte array, one per gift image,
	 * and a missing key leaves the list null.
	 */
	@JsonProperty("DG") private List<byte[]> mDailyGifts;
	@JsonProperty("MG") private List<byte[]> mMonthlyGifts;

	@JsonProperty("IsD") private boolean mIsDaily;
	@JsonProperty("IsM") private boolean mIsMonthly;

	/**
	 * Has no @JsonProperty, so it is never filled from the response; setSelected and setmIsSelected
	 * write the same field.
	 */
	private boolean mIsSelected;

	public double getDailyFund() {
		return mDailyFund;
	}

	public int getDailyPricePlaceCount() {
		return mDailyPricePlaceCount;
	}

	public String getEndDate() {
		return mEndDate;
	}

	public double getMonthlyFund() {
		return mMonthlyFund;
	}

	public int getMonthlyPricePlaceCount() {
		return mMonthlyPricePlaceCount;
	}

	public String getStartDate() {
		return mStartDate;
	}

	public int getTournamentId() {
		return mTournamentId;
	}

	public String getTournamentName() {
		return mTournamentName;
	}

	public List<byte[]> getmDailyGifts() {
		return mDailyGifts;
	}

	/**
	 * Reads the same field as getEndDate, and the m-prefixed getters below mirror the plain ones
	 * in the same way.
	 */
	public String getmEndDate() {
		return mEndDate;
	}

	public double getmMonthlyFund() {
		return mMonthlyFund;
	}

	public List<byte[]> getmMonthlyGifts() {
		return mMonthlyGifts;
	}

	public String getmStartDate() {
		return mStartDate;
	}

	public int getmTournamentId() {
		return mTournamentId;
	}

	public String getmTournamentName() {
		return mTournamentName;
	}

	public int getmTournamentTypeId() {
		return mTournamentTypeId;
	}

	public int getmUserSystemId() {
		return mUserSystemId;
	}

	public String getmUserSystemName() {
		return mUserSystemName;
	}

	public boolean ismIsDaily() {
		return mIsDaily;
	}

	public boolean ismIsMonthly() {
		return mIsMonthly;
	}

	public boolean ismIsRebuyable() {
		return mIsRebuyable;
	}

	public boolean ismIsSelected() {
		return mIsSelected;
	}

	public void setDailyFund(double dailyFund) {
		mDailyFund = dailyFund;
	}

	public void setDailyPricePlaceCount(int dailyPricePlaceCount) {
		mDailyPricePlaceCount = dailyPricePlaceCount;
	}

	public void setEndDate(String endDate) {
		mEndDate = endDate;
	}

	public void setMonthlyFund(double montlyFund) {
		mMonthlyFund = montlyFund;
	}

	public void setMonthlyPricePlaceCount(int monthlyPricePlaceCount) {
		mMonthlyPricePlaceCount = monthlyPricePlaceCount;
	}

	public void setSelected(boolean selected) {
		mIsSelected = selected;
	}

	public void setStartDate(String startDate) {
		mStartDate = startDate;
	}

	public void setTournamentId(int tournamentId) {
		mTournamentId = tournamentId;
	}

	public void setTournamentName(String tournamentName) {
		mTournamentName = tournamentName;
	}

	public void setmDailyGifts(List<byte[]> mDailyGifts) {
		this.mDailyGifts = mDailyGifts;
	}

	public void setmEndDate(String mEndDate) {
		this.mEndDate = mEndDate;
	}

	public void setmIsDaily(boolean mIsDaily) {
		this.mIsDaily = mIsDaily;
	}

	public void setmIsMonthly(boolean mIsMonthly) {
		this.mIsMonthly = mIsMonthly;
	}

	public void setmIsRebuyable(boolean mIsRebuyable) {
		this.mIsRebuyable = mIsRebuyable;
	}

	public void setmIsSelected(boolean mIsSelected) {
		this.mIsSelected = mIsSelected;
	}

	public void setmMonthlyFund(double mMonthlyFund) {
		this.mMonthlyFund = mMonthlyFund;
	}

	public void setmMonthlyGifts(List<byte[]> mMonthlyGifts) {
		this.mMonthlyGifts = mMonthlyGifts;
	}

	public void setmStartDate(String mStartDate) {
		this.mStartDate = mStartDate;
	}

	public void setmTournamentId(int mTournamentId) {
		this.mTournamentId = mTournamentId;
	}

	/**
	 * Needs a string of at least 23 characters: characters 0 to 10 and 12 to 22 are each passed to
	 * DateUtils.formatDashedDate and joined with two spaces, a dash and two spaces, so the
	 * character at index 11 and anything past index 22 are dropped. A null argument throws
	 * NullPointerException and a shorter one throws StringIndexOutOfBoundsException before the
	 * field is assigned, which leaves the old name in place.
	 */
	public void setmTournamentName(String tournamentName) {
		this.mTournamentName = DateUtils.formatDashedDate(tournamentName.substring(0, 11))
				+ "  -  " + DateUtils.formatDashedDate(tournamentName.substring(12, 23));
	}

	public void setmTournamentTypeId(int mTournamentTypeId) {
		this.mTournamentTypeId = mTournamentTypeId;
	}

	public void setmUserSystemId(int mUserSystemId) {
		this.mUserSystemId = mUserSystemId;
	}

	public void setmUserSystemName(String mUserSystemName) {
		this.mUserSystemName = mUserSystemName;
	}
}
