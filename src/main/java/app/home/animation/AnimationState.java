/*
 * Holds the persisted flags that record which onboarding animations have already run; Gson maps
 * the four @Expose fields to the listed JSON keys, and only this package's classes can set them.
 */
package app.home.animation;

import app.core.AppConfig;

import app.util.UserStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AnimationState {

    /**
     * The JSON keys differ from the field names; changing them would stop values saved under these
     * keys from loading.
     */
    @Expose
    @SerializedName("mIsTournamentAnimHappened")
    private boolean tournamentAnimDone;

    @Expose
    @SerializedName("mIsMelveDorAnimHappened")
    private boolean melveDorAnimDone;

    @Expose
    @SerializedName("mIsJalveDorAnimHappened")
    private boolean jalveDorAnimDone;

    @Expose
    @SerializedName("mIsFavoriteAnimHappened")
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
     * Reports done when the app is not in guest mode or no tournament interval is set, whatever
     * the stored flag says.
     */
    public boolean isTournamentAnimDone(){
        return AppConfig.getInstance().isNotGuestMode() || !UserStatus.isTournamentIntervalSet() || tournamentAnimDone;
    }

}
