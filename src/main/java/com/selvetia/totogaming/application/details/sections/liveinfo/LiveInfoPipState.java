/*
 * A process-wide singleton that holds picture-in-picture flags for the match page's two floating
 * windows and for the page itself. Callers get the one instance from getInstance and read or write
 * a PipSettings slot directly, and resetAll returns every field to its default. Only getInstance
 * is synchronized; the getters and setters are plain field accesses.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

/**
 * Shared picture-in-picture state of the match page: the primary slot belongs to the live-info
 * window, the secondary slot to the live TV window. pipActive tells whether the match page itself
 * is in picture-in-picture mode.
 */
public final class LiveInfoPipState {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static LiveInfoPipState instance;

    /**
     * Final fields, so every caller gets the same PipSettings objects and a change made through
     * one reference is seen through all of them.
     */
    private final PipSettings primary = new PipSettings();
    private final PipSettings secondary = new PipSettings();
    /**
     * Written only by setPipActive and cleared by resetAll.
     */
    private boolean pipActive;

    private LiveInfoPipState() {
    }

    public static synchronized LiveInfoPipState getInstance() {
        if (instance == null) {
            instance = new LiveInfoPipState();
        }
        return instance;
    }

    public PipSettings getPrimary() {
        return primary;
    }

    public PipSettings getSecondary() {
        return secondary;
    }

    public boolean isPipActive() {
        return pipActive;
    }

    public void setPipActive(boolean pipActive) {
        this.pipActive = pipActive;
    }

    /**
     * Clears both slots in place instead of replacing them, so references that callers hold stay
     * valid.
     */
    public void resetAll() {
        primary.reset();
        secondary.reset();
        pipActive = false;
    }

    /**
     * State of one picture-in-picture window: the match it shows, the page tab it came from and
     * its playback and screen flags.
     */
    public static final class PipSettings {

        /**
         * Every field starts at 0 or false, the same values that reset writes back.
         */
        private int matchId;
        private int tabIndex;
        private boolean playing;
        private boolean fullscreen;
        private boolean controlsVisible;
        private boolean pipLocked;
        private boolean started;
        private boolean pendingRedirect;

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        public boolean isControlsVisible() {
            return controlsVisible;
        }

        public void setControlsVisible(boolean controlsVisible) {
            this.controlsVisible = controlsVisible;
        }

        public boolean isPipLocked() {
            return pipLocked;
        }

        public void setPipLocked(boolean pipLocked) {
            this.pipLocked = pipLocked;
        }

        public boolean isStarted() {
            return started;
        }

        public void setStarted(boolean started) {
            this.started = started;
        }

        public boolean hasPendingRedirect() {
            return pendingRedirect;
        }

        /**
         * LiveInfoPipActivity sets this to true when its window is expanded. It stays true until a
         * caller clears it or reset runs.
         */
        public void setPendingRedirect(boolean pendingRedirect) {
            this.pendingRedirect = pendingRedirect;
        }

        /**
         * Package-private, so code outside this package can clear a slot only through resetAll.
         */
        void reset() {
            matchId = 0;
            tabIndex = 0;
            playing = false;
            fullscreen = false;
            controlsVisible = false;
            pipLocked = false;
            started = false;
            pendingRedirect = false;
        }
    }
}
