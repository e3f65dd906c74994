/*
 * Holds one stake type, a named group of stakes, as read from JSON, and turns it into websocket
 * model objects. asMarket gathers the stake names into a Market labelled with this type's name.
 * asStakeType copies the id and name. getOriginalStakes maps each stake to a Stake for a given
 * match.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixStakeType {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("IsC")
    private boolean isCashOut;

    @JsonProperty("N")
    private String name;

    @JsonProperty("Stakes")
    private List<PeltaLixStake> stakes;

    public PeltaLixStakeType() {
    }

    /**
     * Names are copied in list order into an array of the same size, so an empty stake list gives
     * a Market with zero names. Example: stakes named 1, X and 2 give the array [1, X, 2].
     */
    public Market asMarket() {
        String[] names = new String[stakes.size()];
        for (int i = 0; i < stakes.size(); i++) {
            names[i] = stakes.get(i).getName();
        }
        return new Market(names, name);
    }

    public StakeType asStakeType() {
        StakeType stakeType = new StakeType();
        stakeType.setId(id);
        stakeType.setName(name);
        return stakeType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Guava's Lists.transform returns a lazy view. asStake runs each time an element is read, and
     * changes to the stakes list show through the view.
     */
    public List<Stake> getOriginalStakes(int matchId) {
        return com.google.common.collect.Lists.transform(stakes, stake -> stake.asStake(matchId));
    }

    public List<PeltaLixStake> getStakes() {
        return stakes;
    }

    public boolean isCashOut() {
        return isCashOut;
    }

    public void setCashOut(boolean cashOut) {
        isCashOut = cashOut;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStakes(List<PeltaLixStake> stakes) {
        this.stakes = stakes;
    }
}
