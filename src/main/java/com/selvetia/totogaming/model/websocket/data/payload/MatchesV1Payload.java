/*
 * Builds the body of match queries: flags choosing what to include, plus optional lists of match
 * ids and stake type ids. Callers set values on the nested Builder, then call buildMatch or
 * buildMatches. These wrap a new payload in a BasePayload envelope with command code 9 or 10 and
 * the builder's message id. The no-argument constructor and the setters are also available for
 * Jackson or direct use.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreType;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatchesV1Payload {

    /**
     * The flags are primitives, so NON_NULL never drops them. Each flag is always written, as
     * false when it was not set.
     */
    @JsonProperty("FPrd")
    private boolean periods;

    @JsonProperty("FSTP")
    private boolean stakeTypes;

    @JsonProperty("FS")
    private boolean stakes;

    @JsonProperty("FOC")
    private boolean stakesCount;

    @JsonProperty("Sb")
    private boolean subscribe;

    /**
     * A list never set on the builder stays null and is then left out of the JSON.
     */
    @JsonProperty("MIds")
    private List<Integer> matchIds;

    @JsonProperty("STPIds")
    private List<Integer> stakeTypeIds;

    public MatchesV1Payload() {
    }

    /**
     * Copies every builder value except messageId, which goes to the envelope instead. The lists
     * are assigned, not copied, so a payload shares its lists with the builder and with any other
     * payload built from it.
     */
    private MatchesV1Payload(Builder builder) {
        periods = builder.periods;
        stakeTypes = builder.stakeTypes;
        stakes = builder.stakes;
        stakesCount = builder.stakesCount;
        subscribe = builder.subscribe;
        matchIds = builder.matchIds;
        stakeTypeIds = builder.stakeTypeIds;
    }

    public List<Integer> getMatchIds() {
        return matchIds;
    }

    public List<Integer> getStakeTypeIds() {
        return stakeTypeIds;
    }

    public boolean isPeriods() {
        return periods;
    }

    public boolean isStakeTypes() {
        return stakeTypes;
    }

    public boolean isStakes() {
        return stakes;
    }

    public boolean isStakesCount() {
        return stakesCount;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setMatchIds(List<Integer> matchIds) {
        this.matchIds = matchIds;
    }

    public void setPeriods(boolean periods) {
        this.periods = periods;
    }

    public void setStakeTypeIds(List<Integer> stakeTypeIds) {
        this.stakeTypeIds = stakeTypeIds;
    }

    public void setStakeTypes(boolean stakeTypes) {
        this.stakeTypes = stakeTypes;
    }

    public void setStakes(boolean stakes) {
        this.stakes = stakes;
    }

    public void setStakesCount(boolean stakesCount) {
        this.stakesCount = stakesCount;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    @JsonIgnoreType
    public static final class Builder {

        /**
         * Boxed but always filled from an int, so it is never null. It becomes the MID of each
         * envelope built.
         */
        private Integer messageId;

        private List<Integer> matchIds; // optional

        private List<Integer> stakeTypeIds; // optional

        private boolean periods = false;

        private boolean stakeTypes = false;

        private boolean stakes = false;

        private boolean stakesCount = false;

        private boolean subscribe = false;

        public Builder(int messageId) {
            this.messageId = messageId;
        }

        /**
         * Each call makes a new payload from the builder's current values, so one builder can
         * produce several envelopes. buildMatch uses command code 9 and buildMatches uses 10, and
         * both carry identical bodies.
         */
        public BasePayload<MatchesV1Payload> buildMatch() {
            return new BasePayload<>(9, messageId, new MatchesV1Payload(this));
        }

        public BasePayload<MatchesV1Payload> buildMatches() {
            return new BasePayload<>(10, messageId, new MatchesV1Payload(this));
        }

        /**
         * Each setter returns the builder, so calls can be chained before the final build call.
         */
        public Builder setMatchIds(List<Integer> matchIds) {
            this.matchIds = matchIds;
            return this;
        }

        public Builder setPeriods(boolean periods) {
            this.periods = periods;
            return this;
        }

        public Builder setStakeTypeIds(List<Integer> stakeTypeIds) {
            this.stakeTypeIds = stakeTypeIds;
            return this;
        }

        public Builder setStakeTypes(boolean stakeTypes) {
            this.stakeTypes = stakeTypes;
            return this;
        }

        public Builder setStakes(boolean stakes) {
            this.stakes = stakes;
            return this;
        }

        public Builder setStakesCount(boolean stakesCount) {
            this.stakesCount = stakesCount;
            return this;
        }

        public Builder setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
            return this;
        }
    }
}
