/*
 * Top-level wrapper for the channel list reply, holding the channels array as ChannelsItem
 * objects; toString prints the list through each item's toString, giving channels = 'null' when
 * the key was missing.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CupisChannelsResponse {

    @JsonProperty("channels")
    private List<ChannelsItem> channels;

    public List<ChannelsItem> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsItem> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return
                "CupisChannelsResponse{" +
                        "channels = '" + channels + '\'' +
                        "}";
    }
}
