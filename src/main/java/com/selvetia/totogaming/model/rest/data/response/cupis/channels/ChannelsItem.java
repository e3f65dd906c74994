/*
 * Describes one payment channel: its name, currency, payment type, the allowed amount range and a
 * list of used entries, with getters, setters and a toString for logging. Unlike most response
 * classes here it has no ignoreUnknown or NON_NULL annotation, so unknown keys follow the
 * ObjectMapper's own setting and nulls are written when serialised.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ChannelsItem {

    @JsonProperty("minAmount")
    private double minAmount;

    @JsonProperty("channel")
    private String channel;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("used")
    private List<UsedItem> used;

    @JsonProperty("maxAmount")
    private double maxAmount;

    @JsonProperty("paymentType")
    private String paymentType;

    public String getChannel() {
        return channel;
    }

    public String getCurrency() {
        return currency;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public List<UsedItem> getUsed() {
        return used;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setUsed(List<UsedItem> used) {
        this.used = used;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, and the used list prints through its own toString,
        // for example used = '[]' for an empty list or used = 'null' when absent.
        return
                "ChannelsItem{" +
                        "minAmount = '" + minAmount + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",currency = '" + currency + '\'' +
                        ",used = '" + used + '\'' +
                        ",maxAmount = '" + maxAmount + '\'' +
                        ",paymentType = '" + paymentType + '\'' +
                        "}";
    }
}
