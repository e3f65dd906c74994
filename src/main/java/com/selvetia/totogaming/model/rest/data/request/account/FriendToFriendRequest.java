/*
 * Carries an amount, a friend id, an email and a transfer code, with the code sent under the key
 * TranferCode exactly as written. Amount and FriendId are primitives and always present; Email and
 * the code drop out when null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FriendToFriendRequest {

    @JsonProperty("Amount")
    private long mAmount;
    @JsonProperty("FriendId")
    private long mFriendId;
    @JsonProperty("Email")
    private String mEmail;
    @JsonProperty("TranferCode")
    private String mTransferCode;

    public FriendToFriendRequest(long amount, long friendID, String email, String transferCode) {
        this.mAmount = amount;
        this.mFriendId = friendID;
        this.mEmail = email;
        this.mTransferCode = transferCode;
    }

    public long getAmount() {
        return mAmount;
    }

    public String getEmail() {
        return mEmail;
    }

    public long getFriendId() {
        return mFriendId;
    }

    public String getTransferCode() {
        return mTransferCode;
    }

    /**
     * Takes an int that widens to the long field, so after construction only amounts within int
     * range can be set this way.
     */
    public void setAmount(int pAmount) {
        this.mAmount = pAmount;
    }

    public void setEmail(String pEmail) {
        this.mEmail = pEmail;
    }

    /**
     * Like setAmount, this accepts only int values even though the field is long.
     */
    public void setFriendId(int pFriendID) {
        this.mFriendId = pFriendID;
    }

    public void setTransferCode(String pTransferCode) {
        this.mTransferCode = pTransferCode;
    }
}
