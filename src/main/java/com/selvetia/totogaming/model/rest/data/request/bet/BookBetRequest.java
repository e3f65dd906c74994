/*
 * Booking request carrying only a list of stake ids, built through a Builder. A null list is
 * omitted from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BookBetRequest {

    @JsonProperty("stakeIds")
    private List<Integer> mStakeIds;

    /**
     * Static setter used by the Builder; it stores the caller's list reference without copying it.
     */
    static void setStakeIds(BookBetRequest bookBetRequest, List<Integer> mStakeIds) {
        bookBetRequest.mStakeIds = mStakeIds;
    }

    public List<Integer> getStakeIds() {
        return mStakeIds;
    }

    /**
     * Holds the stake ids until build(); each build() makes a new request that shares the same
     * list.
     */
    public static final class Builder {

        private List<Integer> mStakeIds;

        public Builder() {
        }

        public BookBetRequest build() {
            BookBetRequest bookBetRequest = new BookBetRequest();
            setStakeIds(bookBetRequest, mStakeIds);
            return bookBetRequest;
        }

        /**
         * Passing null leads to a request with no "stakeIds" key at all.
         */
        public Builder withStakeIds(List<Integer> stakeIds) {
            this.mStakeIds = stakeIds;
            return this;
        }
    }
}
