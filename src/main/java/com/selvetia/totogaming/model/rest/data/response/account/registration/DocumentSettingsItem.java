/*
 * Holds one document setting row from JSON, whose flags arrive as ints. The is* methods turn them
 * into booleans, while the getIs* methods return the raw numbers. The class has no class-level
 * Jackson annotations, so the mapper's own settings decide how unknown keys are handled.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DocumentSettingsItem {

    @JsonProperty("Id")
    private int id = 0;

    @JsonProperty("OrderId")
    private int orderId = 0;

    @JsonProperty("IsVisibleInRegistration")
    private int isVisibleInRegistration = 0;

    @JsonProperty("IsVisibleInKYC")
    private int isVisibleInKYC = 0;

    /**
     * The JSON key must keep this exact spelling for the flag to bind; the Java field name plays
     * no part.
     */
    @JsonProperty("IsDefoultInRegistration")
    private int isDefaultInRegistration = 0;

    /**
     * Every field starts at 0, so a key missing from JSON reads as 0, and for the flags as false.
     */
    @JsonProperty("DocumentTypeId")
    private int documentTypeId = 0;

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public int getId() {
        return id;
    }

    public int getIsDefaultInRegistration() {
        return isDefaultInRegistration;
    }

    public int getIsVisibleInKYC() {
        return isVisibleInKYC;
    }

    public int getIsVisibleInRegistration() {
        return isVisibleInRegistration;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * True only for exactly 1, so 0, 2 or -1 all give false. The two methods below follow the same
     * rule.
     */
    public boolean isDefaultInRegistration(){
        return isDefaultInRegistration == 1;
    }

    public boolean isVisibleInKYC(){
        return isVisibleInKYC == 1;
    }

    public boolean isVisibleInRegistration(){
        return isVisibleInRegistration == 1;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefaultInRegistration(int isDefaultInRegistration) {
        this.isDefaultInRegistration = isDefaultInRegistration;
    }

    public void setIsVisibleInKYC(int isVisibleInKYC) {
        this.isVisibleInKYC = isVisibleInKYC;
    }

    public void setIsVisibleInRegistration(int isVisibleInRegistration) {
        this.isVisibleInRegistration = isVisibleInRegistration;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
