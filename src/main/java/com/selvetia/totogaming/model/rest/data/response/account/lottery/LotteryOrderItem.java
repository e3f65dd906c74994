/*
 * Maps one lottery entry from a JSON response, with its name, dates, drawn numbers, result link
 * and the list of OrderItem objects placed on it. Jackson fills every field through its
 * @JsonProperty key and skips unknown keys. Only getEndDate adds logic: it falls back to the start
 * date when the end date is unusable.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class LotteryOrderItem {

    @JsonProperty(value = "AdditionalNumbers")
    private String mAdditionalNumbers;

    /**
     * Dates stay as the raw strings from the response, and nothing here parses them.
     */
    @JsonProperty(value = "EndDate")
    private String mEndDate;

    @JsonProperty(value = "Id")
    private int mId;

    @JsonProperty(value = "IsFinished")
    private boolean mIsFinished;

    @JsonProperty(value = "LuckyNumbers")
    private List<Integer> mLuckyNumbers;

    @JsonProperty(value = "Name")
    private String mName;

    @JsonProperty(value = "Orders")
    private List<OrderItem> mOrderItems;

    @JsonProperty(value = "ResultUri")
    private String mResultUri;

    @JsonProperty(value = "StartDate")
    private String mStartDate;

    public String getAdditionalNumbers() {
        return mAdditionalNumbers;
    }

    public String getEndDate() {
        // Null, empty and the value 0001-01-01T00:00:00 all count as no end date. With EndDate set
        // to that value, the call returns whatever StartDate holds, which may itself be null. The
        // check is an exact string match, so the same instant written another way, such as with a
        // time zone suffix, is returned as it is.
        if (mEndDate != null && mEndDate.length() != 0 && !mEndDate.equals("0001-01-01T00:00:00")) {
            return mEndDate;
        } else {
            return mStartDate;
        }
    }

    public int getId() {
        return mId;
    }

    public List<Integer> getLuckyNumbers() {
        return mLuckyNumbers;
    }

    public String getName() {
        return mName;
    }

    public List<OrderItem> getOrderItems() {
        return mOrderItems;
    }

    public String getResultUri() {
        return mResultUri;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public boolean isIsFinished() {
        return mIsFinished;
    }

    public void setAdditionalNumbers(String additionalNumbers) {
        mAdditionalNumbers = additionalNumbers;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsFinished(boolean isFinished) {
        mIsFinished = isFinished;
    }

    public void setLuckyNumbers(List<Integer> luckyNumbers) {
        mLuckyNumbers = luckyNumbers;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        mOrderItems = orderItems;
    }

    public void setResultUri(String resultUri) {
        mResultUri = resultUri;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }
}
