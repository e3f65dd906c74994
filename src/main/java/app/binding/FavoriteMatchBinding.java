package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the favourite-match list item; the concrete subclass fills in setMatch and
 * setStakeListener.
 */
public abstract class FavoriteMatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final MaterialCardView card;
    /**
     * The three stake rows are nested bindings, one per outcome: one, X and two.
     */
    @NonNull
    public final StakeViewBinding betOneBinding;
    @NonNull
    public final StakeViewBinding betXBinding;
    @NonNull
    public final StakeViewBinding betTwoBinding;
    @NonNull
    public final ConstraintLayout oddsLayout;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView awayName;
    /**
     * Home and away names also have swipe highlight bindings alongside the plain TextViews.
     */
    @NonNull
    public final HighlightTextBinding homeSwipe;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final HighlightTextBinding awaySwipe;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageButton expandButton;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Set through the abstract setters; read by the concrete binding in executeBindings.
     */
    protected StakeView.OnStakeActionListener stakeListener;
    protected Match match;

    protected FavoriteMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton favoriteButton, FrameLayout container, ImageButton shareButton,
            ImageButton removeButton, MaterialCardView card, StakeViewBinding betOneBinding,
            StakeViewBinding betXBinding, StakeViewBinding betTwoBinding,
            ConstraintLayout oddsLayout, TextView homeName, TextView awayName,
            HighlightTextBinding homeSwipe, TextView timeText, TextView dateText,
            HighlightTextBinding awaySwipe, ConstraintLayout contentLayout, View divider,
            View separator, ImageButton expandButton, SwipeLayout swipeLayout,
            LinearLayout infoLayout, TextView leagueText, TextView countText, ImageView iconImage) {
        // Local field count tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.container = container;
        this.shareButton = shareButton;
        this.removeButton = removeButton;
        this.card = card;
        this.betOneBinding = betOneBinding;
        this.betXBinding = betXBinding;
        this.betTwoBinding = betTwoBinding;
        this.oddsLayout = oddsLayout;
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeSwipe = homeSwipe;
        this.timeText = timeText;
        this.dateText = dateText;
        this.awaySwipe = awaySwipe;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.separator = separator;
        this.expandButton = expandButton;
        this.swipeLayout = swipeLayout;
        this.infoLayout = infoLayout;
        this.leagueText = leagueText;
        this.countText = countText;
        this.iconImage = iconImage;
    }

    public abstract void setStakeListener(@Nullable StakeView.OnStakeActionListener stakeListener);

    public abstract void setMatch(@Nullable Match match);

    /**
     * Inflates item_favorite_match with the default binding component.
     */
    @NonNull
    public static FavoriteMatchBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of inflateItem; the component argument is passed straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FavoriteMatchBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FavoriteMatchBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_favorite_match, root, attachToRoot, component);
    }
}
