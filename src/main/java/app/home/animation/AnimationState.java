package app.home.animation;

import app.core.AppConfig;

import app.util.UserStatus;

import kh.a_2;
import kh.c_2;

/**
 * Holds the done flags for each tutorial overlay, saved and loaded through AppConfig under the
 * serialized names shown.
 */
public final class AnimationState {

    @a_2
    @c_2("mIsTournamentAnimHappened")
    private boolean tournamentAnimDone;

    @a_2
    @c_2("mIsMelveDorAnimHappened")
    private boolean melveDorAnimDone;

    @a_2
    @c_2("mIsJalveDorAnimHappened")
    private boolean jalveDorAnimDone;

    @a_2
    @c_2("mIsFavoriteAnimHappened")
    private boolean favoriteAnimDone;

    void setTournamentAnimDone(boolean tournamentAnimDone) {
        this.tournamentAnimDone = tournamentAnimDone;
    }

    void setMelveDorAnimDone(boolean melveDorAnimDone) {
        this.melveDorAnimDone = melveDorAnimDone;
    }

    void setFavoriteAnimDone(boolean favoriteAnimDone) {
        this.favoriteAnimDone = favoriteAnimDone;
    }

    void setJalveDorAnimDone(boolean jalveDorAnimDone) {
        this.jalveDorAnimDone = jalveDorAnimDone;
    }

    public boolean isMelveDorAnimDone() {
        return melveDorAnimDone;
    }

    public boolean isFavoriteAnimDone() {
        return favoriteAnimDone;
    }

    public boolean isJalveDorAnimDone() {
        return jalveDorAnimDone;
    }

    /**
     * Reports the tournament intro as done when the app is not in guest mode or no tournament
     * interval is set, whatever the stored flag says.
     */
    public boolean isTournamentAnimDone(){
        return AppConfig.getInstance().isNotGuestMode() || !UserStatus.isTournamentIntervalSet() || tournamentAnimDone;
    }

}
