/*
 * Holds the url, start position and stream type of one stream as plain fields, with no validation.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

/**
 * The stream the live TV player plays: its url, where to start and how to open it (0 HLS, 1 the
 * custom data source, other values plain HTTP).
 */
public class LiveTvState {

    private String url;
    private long startPosition;
    /**
     * The class gives it a getter but no setter, so within this class it keeps its default of 0.
     */
    private int streamType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public int getStreamType() {
        return streamType;
    }
}
