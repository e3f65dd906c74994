/*
 * Declares the view references and the single LiveDetailsData variable for the live match header.
 * Eleven views are fixed in the constructor, and a subclass stores the data in mLiveDetails from
 * setLiveDetails and binds it to those views. getLiveDetails returns whatever that subclass last
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;

/**
 * Base binding for the live match details header: team names, logos, icons, score, time and
 * status, all driven by a single LiveDetailsData.
 */
public abstract class LayoutMatchLiveUpdatesNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final ImageView awayIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView homeLogo;
    @NonNull
    public final ImageView awayLogo;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * Stays null until a subclass setter stores a value, and setLiveDetails accepts null, so
     * readers must allow for it.
     */
    protected LiveDetailsData mLiveDetails;


    /**
     * Each view argument is stored as passed; which layout view lands in which field is decided by
     * the subclass that maps the bindings.
     */
    protected LayoutMatchLiveUpdatesNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeIcon, ImageView awayIcon, ConstraintLayout container, ImageView homeLogo, ImageView awayLogo, ImageView statusIcon, TextView homeName, TextView awayName, TextView scoreText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIcon = homeIcon;
        this.awayIcon = awayIcon;
        this.container = container;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.statusIcon = statusIcon;
        this.homeName = homeName;
        this.awayName = awayName;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    public abstract void setLiveDetails(@Nullable LiveDetailsData item);

    /**
     * Returns the field itself, the same object the subclass observes and binds.
     */
    @Nullable
    public LiveDetailsData getLiveDetails() {
        return mLiveDetails;
    }}
