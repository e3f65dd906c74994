package com.selvetia.totogaming.model.rest.data.response.account.payment;

import ib.v_2;

/**
 * Read-only bet shop record; there are no setters, so fields are set only through the key
 * annotations.
 */
public final class BetShopItem {

    @v_2(value = "Address")
    private String address;

    @v_2(value = "CurrencyId")
    private String currencyId;

    @v_2(value = "Id")
    private int id;

    @v_2(value = "Name")
    private String name;

    @v_2(value = "PartnerId")
    private int partnerId;

    @v_2(value = "RegionId")
    private int regionId;

    /**
     * State and type are raw ints whose meanings are not defined in this class.
     */
    @v_2(value = "State")
    private int state;

    @v_2(value = "Type")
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
