package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
public class BonusPayload {
    @FieldKey("timeFilter")
    private Integer mTimeFilter = null;

    @FieldKey("bonusType")
    private Integer mBonusType = null;

    @FieldKey("Type")
    private Integer mType = null;

    @FieldKey("StartDate")
    private String mStartDate;

    @FieldKey("EndDate")
    private String mEndDate;


    /**
     * Filters by time filter and bonus type; dates and Type stay null and are not sent.
     */
    public BonusPayload(int timeFilter, int bonusType) {
        this.mTimeFilter = timeFilter;
        this.mBonusType = bonusType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Filters by an explicit date range plus Type; timeFilter and bonusType are left out of the
     * request.
     */
    public BonusPayload(String startDate, String endDate, int type) {
        mStartDate = startDate;
        mEndDate = endDate;
        mType = type;
    }
}
