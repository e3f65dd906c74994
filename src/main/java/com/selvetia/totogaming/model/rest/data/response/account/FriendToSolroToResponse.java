/*
 * Models one friend-to-friend transfer read from JSON with single-letter keys, and turns its
 * numeric status into the icon, colours and texts a bound list row shows. Each display getter
 * branches on mStatus through the private predicates at the bottom: 1 and 41 are pending, 3 and 43
 * received, 2 and 42 canceled, and any other value falls to each getter's default. None of the
 * setters calls notifyPropertyChanged, so changing a field does not by itself push an update to
 * bound views.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.Jambobet.sport.R;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

public class FriendToSolroToResponse extends BaseObservable {

    @JsonProperty("Tid")
    private int mTransactionId;

    @JsonProperty("FTid")
    private int mFriendTransactionId;

    /**
     * F2F status
     */
    @JsonProperty("S")
    private int mStatus;

    @JsonProperty("U")
    private int mUserId;

    @JsonProperty("F")
    private int mFriendId;

    @JsonProperty("I")
    private int mWallet;

    @JsonProperty("A")
    private double mAmount;

    /**
     * time left (in seconds)
     */
    @JsonProperty("T")
    private double mTimeLeft;

    public int getTransactionId() {
        return mTransactionId;
    }

    public int getFTid() {
        return mFriendTransactionId;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getUserId() {
        return mUserId;
    }

    public int getFriendId() {
        return mFriendId;
    }

    public int getI() {
        return mWallet;
    }

    public double getAmount() {
        return mAmount;
    }

    public double getTimeLeft() {
        return mTimeLeft;
    }

    public void setTransactionId(int transactionId) {
        mTransactionId = transactionId;
    }

    public void setFTid(int FTid) {
        mFriendTransactionId = FTid;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setFriendId(int friendId) {
        mFriendId = friendId;
    }

    public void setI(int i) {
        mWallet = i;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setTimeLeft(double timeLeft) {
        mTimeLeft = timeLeft;
    }

    @DrawableRes
    public int getStatusIcon() {
        // Only 1, 3 and 41 have their own icons; 2, 42, 43 and any unknown status share the
        // default icon, so a transfer received by the friend (43) shows it too.
        switch (mStatus) {
            case 1:
                return R.drawable.ic_transaction_from_friend;
            case 3:
                return R.drawable.ic_transaction_approved;
            case 41:
                return R.drawable.ic_transaction_to_friend;
            default:
                return R.drawable.ic_transaction_from_friend_canceled;
        }
    }

    @ColorRes
    public int getStatusIndicatorColor() {
        // Checks run pending, then received, then canceled; a status outside the six known values
        // matches none and gets the platform white.
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.colorSecondary;
        } else if (isReceivedByMe() || isReceivedByFriend()) {
            return R.color.increasing_odd_text_bg_color;
        } else if (isCanceledFromReceiver() || isCanceledFromSender()) {
            return R.color.decreasing_odd_text_bg_color;
        }
        return android.R.color.white;
    }

    @StringRes
    public int getStatusText() {
        // Unlike the colour getter there is no separate canceled test, so 2, 42 and any unknown
        // status all read as canceled.
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.string.text_pending;
        } else if (isReceivedByMe() || isReceivedByFriend()) {
            return R.string.text_approved;
        }
        return R.string.text_canceled;
    }


    @StringRes
    public int getTitleText() {
        // Statuses 41, 42 and 43 are titled as sent to a friend; all others, 1, 2 and 3 included,
        // as received from a friend.
        switch (mStatus) {
            case 41:
            case 42:
            case 43:
                return R.string.text_to_friend;
            default:
                return R.string.text_from_friend;
        }
    }

    @ColorRes
    public int getTitleTextColor() {
        // Only the pending statuses 1 and 41 get the highlighted colour; every other status uses
        // the shared title colour.
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.colorSecondary;
        }
        return R.color.friend_to_friend_title_text_color;
    }

    @ColorRes
    public int getStatusTextColor() {
        // Same pending test as the title colour, but the fallback is the platform white.
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.new_text_color;
        }
        return android.R.color.white;
    }

    private boolean isReceivedByMe() {
        return mStatus == 3;
    }

    public boolean isPendingToFriend() {
        return mStatus == 41;
    }

    public boolean isPendingFromFriend() {
        return mStatus == 1;
    }

    private boolean isReceivedByFriend() {
        return mStatus == 43;
    }

    private boolean isCanceledFromReceiver() {
        return mStatus == 2;
    }

    private boolean isCanceledFromSender() {
        return mStatus == 42;
    }

    /**
     * Minutes and seconds are cut to integers and printed without zero padding: 125.7 seconds
     * gives 125.7 / 60 = 2.095, so 2, and 125.7 % 60 = 5.7, so 5, printed as "2:5"; Locale.ENGLISH
     * keeps ASCII digits whatever the device locale.
     */
    public String pendingTime() {
        return String.format(Locale.ENGLISH, "%d:%d", (int) (mTimeLeft / 60), (int) (mTimeLeft % 60));
    }
}
