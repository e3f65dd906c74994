package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import app.util.DateUtils;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

import java.util.List;

/**
 * Tournament summary model; several fields have two getter or setter pairs that read or write the
 * same field.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class SportTournamentInfo {

	@FieldKey("DFu") private double mDailyFund;
	@FieldKey("DPPC") private int mDailyPricePlaceCount;
	/**
	 * "DT" holds the end date and "DF" the start date, so the key letters do not match the field
	 * meaning.
	 */
	@FieldKey("DT") private String mEndDate;
	@FieldKey("IR") private boolean mIsRebuyable;
	@FieldKey("MF") private double mMonthlyFund;
	@FieldKey("MPPC") private int mMonthlyPricePlaceCount;
	@FieldKey("DF") private String mStartDate;
	@FieldKey("TID") private int mTournamentId;
	@FieldKey("TN") private String mTournamentName;
	@FieldKey("TTI") private int mTournamentTypeId;
	@FieldKey("USI") private int mUserSystemId;
	@FieldKey("USN") private String mUserSystemName;

	/**
	 * Each list element is one raw gift image; the list may be absent from the response.
	 */
	@FieldKey("DG") private List<byte[]> mDailyGifts;
	@FieldKey("MG") private List<byte[]> mMonthlyGifts;

	@FieldKey("IsD") private boolean mIsDaily;
	@FieldKey("IsM") private boolean mIsMonthly;

	/**
	 * Has no FieldKey, so it is never filled from the response; setSelected and setmIsSelected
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

	/**
	 * Writes the name unchanged, unlike setmTournamentName, which reformats it.
	 */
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
	 * Expects a name of at least 23 characters holding two dates, at positions 0 to 10 and 12 to
	 * 22; the character at position 11 is skipped. A shorter name throws
	 * StringIndexOutOfBoundsException and a null name throws NullPointerException. The result
	 * joins both formatted dates with "  -  ".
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
