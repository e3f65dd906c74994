/*
 * Holds one participant's row in a sport tournament, filled by Jackson from the short keys in each
 * @JsonProperty, and keys the response adds beyond these are dropped instead of failing the read.
 * When the object is written back out, null String and array fields are left out, while the
 * numeric and boolean fields are always written, as 0 or false if never set. The isDaily flag is
 * the one value the response cannot supply, so whoever builds the list must set it.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response model for one tournament entry; each field is bound to the short key in its
 * @JsonProperty annotation, so renaming a field is safe but changing a key breaks binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentDetail {

	@JsonProperty("A") private double mAmount;
	@JsonProperty("B") private double mBalance;
	@JsonProperty("CN") private String mCurrencyName;
	@JsonProperty("DN") private int mDayNumber;
	/**
	 * Jackson reads a byte[] from a Base64 string, so GI arrives as text and is decoded here into
	 * raw image bytes.
	 */
	@JsonProperty("GI") private byte[] mGiftImage;
	@JsonProperty("GN") private String mGiftName;
	@JsonProperty("HL") private boolean mIsMe;
	@JsonProperty("LUD") private String mLastUpdateDate;
	@JsonProperty("Pe") private double mPercent;
	@JsonProperty("Pl") private String mPlace;
	@JsonProperty("PT") private int mPrizeType;
	@JsonProperty("UID") private String mUserId;
	@JsonProperty("UL") private String mUserName;

	/**
	 * Has no @JsonProperty, so it is never filled from the response; only setDaily sets it, and it
	 * stays false until then.
	 */
	private boolean isDaily;

	public double getAmount() {
		return mAmount;
	}

	public double getBalance() {
		return mBalance;
	}

	public String getCurrencyName() {
		return mCurrencyName;
	}

	public int getDayNumber() {
		return mDayNumber;
	}

	/**
	 * Returns the array held by this object, not a copy, so writing into it changes this entry's
	 * image.
	 */
	public byte[] getGiftImage() {
		return mGiftImage;
	}

	public String getGiftName() {
		return mGiftName;
	}

	public String getLastUpdateDate() {
		return mLastUpdateDate;
	}

	public double getPercent() {
		return mPercent;
	}

	public String getPlace() {
		return mPlace;
	}

	public int getPrizeType() {
		return mPrizeType;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getUserName() {
		return mUserName;
	}

	public boolean isDaily() {
		return isDaily;
	}

	public boolean isMe() {
		return mIsMe;
	}

	public void setAmount(double amount) {
		mAmount = amount;
	}

	public void setBalance(double balance) {
		mBalance = balance;
	}

	public void setCurrencyName(String currencyName) {
		mCurrencyName = currencyName;
	}

	public void setDaily(boolean daily) {
		isDaily = daily;
	}

	public void setDayNumber(int dayNumber) {
		mDayNumber = dayNumber;
	}

	public void setIsMe(boolean isMe) {
		mIsMe = isMe;
	}

	public void setLastUpdateDate(String lastUpdateDate) {
		mLastUpdateDate = lastUpdateDate;
	}

	/**
	 * Takes an int although the field is a double, so values set through here are whole numbers
	 * only: 12 is stored as 12.0, and a fraction such as 12.5 cannot be passed.
	 */
	public void setPercent(int percent) {
		mPercent = percent;
	}

	public void setPlace(String place) {
		mPlace = place;
	}

	public void setPrizeType(int prizeType) {
		mPrizeType = prizeType;
	}

	public void setUserId(String userId) {
		mUserId = userId;
	}

	public void setUserName(String userName) {
		mUserName = userName;
	}
}
