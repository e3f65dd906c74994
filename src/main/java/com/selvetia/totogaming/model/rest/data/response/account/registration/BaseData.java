/*
 * Lets different pick-list entries be handled through the same four accessors.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

/**
 * Common shape of the registration pick-list entries (countries, currencies, banks, document
 * types, cities).
 */
public interface BaseData {

    int getId();

    String getImgRes();

    String getLabel();

    String getName();
}
