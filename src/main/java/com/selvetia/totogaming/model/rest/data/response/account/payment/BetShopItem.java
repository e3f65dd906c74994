/*
 * Holds one bet shop entry from JSON: its id, name, address, currency, partner, region, state and
 * type. It has getters only, so Jackson writes the private fields directly through their
 * @JsonProperty annotations, and the class offers no method that changes an instance after
 * parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class BetShopItem {

    @JsonProperty(value = "Address")
    private String address;

    @JsonProperty(value = "CurrencyId")
    private String currencyId;

    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Name")
    private String name;

    @JsonProperty(value = "PartnerId")
    private int partnerId;

    @JsonProperty(value = "RegionId")
    private int regionId;

    /**
     * State and Type are raw integers, and no meaning is attached to their values here.
     */
    @JsonProperty(value = "State")
    private int state;

    @JsonProperty(value = "Type")
    private int type;

    public String getAddress() {
        return address;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }
}
