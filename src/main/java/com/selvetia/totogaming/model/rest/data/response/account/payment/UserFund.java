/*
 * One of the user's fund accounts, read from JSON with single-letter keys: name, id, available
 * amount and percent. It extends BaseResponse, ignores unknown keys, and leaves null members out
 * when written. Equality depends only on the id, so two funds match whenever their ids do,
 * whatever their amounts.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UserFund extends BaseResponse {

    /**
     * Constant fields declared in an annotation type are implicitly public, static and final, so
     * these ids can be read as plain int constants. The annotation itself marks mId.
     */
    @interface PayAccountIds {
        int BETTING_ACCOUNT_ID = -1;
        int ARCA_ACCOUNT_ID = 1;
        int IDRAM_ACCOUNT_ID = 2;
        int EASYPAY_ACCOUNT_ID = 3;
        int CASH_ACCOUNT_ID = 4;
        int TELCELL_ACCOUNT_ID = 5;
        int BONUS_ACCOUNT_ID = 15;
        int VISA_ACCOUNT_ID = 24;
        int MOBIDRAM_ACCOUNT_ID = 21;
        int FRIEND_TO_FRIEND_ACCOUNT_ID = 26;
    }

    @JsonProperty("N")
    private String mName;

    @JsonProperty("I")
    @PayAccountIds
    private int mId;

    @JsonProperty("A")
    private double mAvailableAmount;

    @JsonProperty("P")
    private int mPercent;

    /**
     * Has no JSON key, and its only setter is private, so only code inside this class can change
     * it.
     */
    private int mImageRes;

    private void setImageRes(int imageRes) {
        mImageRes = imageRes;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setAvailableAmount(double availableAmount) {
        this.mAvailableAmount = availableAmount;
    }

    /**
     * Widens the stored int to long. For example, an "I" value of 5 comes back as 5L.
     */
    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public double getAvailableAmount() {
        return mAvailableAmount;
    }

    public int getPercent() {
        return mPercent;
    }

    public void setPercent(int percent) {
        this.mPercent = percent;
    }

    @Override
    public boolean equals(Object obj) {
        // Reflexive shortcut: an object is always equal to itself.
        if (this == obj) {
            return true;
        }
        // getClass is compared rather than using instanceof, so null or an object of any other
        // class is never equal to this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserFund userFund = (UserFund) obj;
        // Name, amount and percent are not compared. Two funds with id 3 but balances 10.0 and
        // 20.0 are still equal.
        return mId == userFund.mId;
    }
}
