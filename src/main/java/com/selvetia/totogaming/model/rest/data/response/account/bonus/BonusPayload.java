/*
 * Builds a bonus query in one of two shapes: a time filter plus a bonus type, or a start date, an
 * end date and a type. Because null fields are omitted on write, only the fields set by the chosen
 * constructor, or by setType, appear in the JSON.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BonusPayload {
    /**
     * Boxed Integer so an unused filter stays null and is dropped from the JSON rather than sent
     * as 0.
     */
    @JsonProperty("timeFilter")
    private Integer mTimeFilter = null;

    @JsonProperty("bonusType")
    private Integer mBonusType = null;

    @JsonProperty("Type")
    private Integer mType = null;

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;


    public BonusPayload(int timeFilter, int bonusType) {
        this.mTimeFilter = timeFilter;
        this.mBonusType = bonusType;
    }

    public void setType(int type) {
        mType = type;
    }

    public BonusPayload(String startDate, String endDate, int type) {
        mStartDate = startDate;
        mEndDate = endDate;
        mType = type;
    }
}
