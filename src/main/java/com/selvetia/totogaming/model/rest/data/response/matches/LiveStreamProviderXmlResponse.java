/*
 * Simple XML root wrapper holding the single provider element.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets extra elements and attributes in the XML be ignored.
 */
@Root(strict = false)
public class LiveStreamProviderXmlResponse {

    /**
     * No name is given, so the child element is matched by the field name, and as a required
     * element its absence fails the read.
     */
    @Element
    private LiveStreamProviderXmlElement mLiveStreamProviderXmlElement;

    public LiveStreamProviderXmlElement getLiveStreamProviderXmlElement() {
        return mLiveStreamProviderXmlElement;
    }

    public void setLiveStreamProviderXmlElement(
            LiveStreamProviderXmlElement liveStreamProviderXmlElement) {
        mLiveStreamProviderXmlElement = liveStreamProviderXmlElement;
    }
}
