/*
 * Holds typed references to the views of the favorite-match row layout, plus two bindable
 * variables: a stake listener and a Match. Callers get an instance through inflateItem, which
 * inflates the layout and casts the binding the data binding runtime builds for it. The
 * constructor only stores the views it is handed. The public view fields are final and fixed at
 * construction. stakeListener and match change only through the abstract setters, and a concrete
 * subclass must turn those into view updates.
 */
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

public abstract class FavoriteMatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton calendarButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final MaterialCardView card;
    /**
     * The three StakeViewBinding fields are bindings of included layouts, not plain views, so
     * their own views and variables are reached through them.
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
    public final TextView homeHalfScoreText;
    @NonNull
    public final TextView homeScoreText;
    /**
     * The home and away team names are included highlight-text bindings.
     */
    @NonNull
    public final HighlightTextBinding homeTeamName;
    @NonNull
    public final TextView awayHalfScoreText;
    @NonNull
    public final TextView awayScoreText;
    @NonNull
    public final HighlightTextBinding awayTeamName;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageButton headToHeadButton;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView stakeCountText;
    @NonNull
    public final TextView matchTimeText;
    @NonNull
    public final ImageView liveTvIcon;
    protected StakeView.OnStakeActionListener stakeListener;
    protected Match match;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it.
     * The remaining arguments are the views the runtime located in the inflated layout, stored
     * unchanged under matching names.
     */
    protected FavoriteMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton calendarButton, FrameLayout container, ImageButton favoriteButton,
            ImageButton removeButton, MaterialCardView card, StakeViewBinding betOneBinding,
            StakeViewBinding betXBinding, StakeViewBinding betTwoBinding,
            ConstraintLayout oddsLayout, TextView homeHalfScoreText, TextView homeScoreText,
            HighlightTextBinding homeTeamName, TextView awayHalfScoreText, TextView awayScoreText,
            HighlightTextBinding awayTeamName, ConstraintLayout contentLayout, View divider,
            View separator, ImageButton headToHeadButton, SwipeLayout swipeLayout,
            LinearLayout infoLayout, TextView stakeCountText, TextView matchTimeText, ImageView liveTvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarButton = calendarButton;
        this.container = container;
        this.favoriteButton = favoriteButton;
        this.removeButton = removeButton;
        this.card = card;
        this.betOneBinding = betOneBinding;
        this.betXBinding = betXBinding;
        this.betTwoBinding = betTwoBinding;
        this.oddsLayout = oddsLayout;
        this.homeHalfScoreText = homeHalfScoreText;
        this.homeScoreText = homeScoreText;
        this.homeTeamName = homeTeamName;
        this.awayHalfScoreText = awayHalfScoreText;
        this.awayScoreText = awayScoreText;
        this.awayTeamName = awayTeamName;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.separator = separator;
        this.headToHeadButton = headToHeadButton;
        this.swipeLayout = swipeLayout;
        this.infoLayout = infoLayout;
        this.stakeCountText = stakeCountText;
        this.matchTimeText = matchTimeText;
        this.liveTvIcon = liveTvIcon;
    }

    /**
     * A concrete subclass supplies the body, and null is accepted.
     */
    public abstract void setStakeListener(@Nullable StakeView.OnStakeActionListener stakeListener);

    public abstract void setMatch(@Nullable Match match);

    @NonNull
    public static FavoriteMatchBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteMatchBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FavoriteMatchBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_favorite_match, root, attachToRoot, component);
    }
}
