/*
 * A plain data holder the match page fills for the live TV window, with no logic beyond field
 * access. Some setter names differ from their getters: setLiveTvState fills getStreamProvider,
 * setStreamId fills getMatchId, and setSourceType fills getTabIndex.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

/**
 * What the match page hands to the picture-in-picture live TV activity through AppState: the
 * stream, the match, the page tab it came from, the window size and how to start.
 */
public class LiveTvSection {

    /**
     * Null until setLiveTvState is called; nothing in this class checks it.
     */
    private LiveTvState streamProvider;
    private int matchId;
    private int tabIndex;
    /**
     * Stored exactly as given, with no check for zero or negative sizes.
     */
    private int videoWidth;
    private int videoHeight;
    private boolean live365;
    private int launchMode;

    public LiveTvState getStreamProvider() {
        return streamProvider;
    }

    public void setLiveTvState(LiveTvState liveTvState) {
        this.streamProvider = liveTvState;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setStreamId(int matchId) {
        this.matchId = matchId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setSourceType(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public boolean isLive365() {
        return live365;
    }

    public void setLive365(boolean live365) {
        this.live365 = live365;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }
}
