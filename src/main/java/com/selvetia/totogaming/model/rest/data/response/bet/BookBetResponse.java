package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Booking reply: the date stays the raw server string and is never parsed here.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class BookBetResponse extends BaseResponse {

    @v_2("BookDate")
    private String mBookDate;

    /**
     * A primitive long, so a missing number reads as 0 rather than null.
     */
    @v_2("BookNumber")
    private long mBookNumber;

    public String getBookDate() {
        return mBookDate;
    }

    public long getBookNumber() {
        return mBookNumber;
    }

    public void setBookDate(String bookDate) {
        mBookDate = bookDate;
    }

    public void setBookNumber(long bookNumber) {
        mBookNumber = bookNumber;
    }
}
