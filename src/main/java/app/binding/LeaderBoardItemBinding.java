/*
 * Declares the abstract binding type for a leaderboard list item, with the layout's card, texts,
 * logo, divider and content views as public final fields. It also holds a tournament detail object
 * and two boolean flags that the abstract setters feed. Inflation goes through the static methods,
 * and the setter bodies come from a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeaderBoardItemBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final LinearLayout contentLayout;
    public final View divider;
    public final MaterialTextView subtitleText;
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final MaterialTextView oddsText;
    public final MaterialTextView valueText;
    public final MaterialTextView nameText;
    public final MaterialTextView countText;
    public final MaterialTextView statusText;
    /**
     * Protected and non-final, so a subclass can store the value passed to setTournamentDetail; it
     * starts null.
     */
    protected SportTournamentDetail tournamentDetail;
    /**
     * expandedFlag and favoriteFlag are written by subclass implementations of setExpanded and
     * setFavorite.
     */
    protected boolean expandedFlag;
    protected boolean favoriteFlag;

    /**
     * Only stores the view references it is given; the parent constructor takes the component, the
     * root view and the count of observed local fields.
     */
    protected LeaderBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, LinearLayout contentLayout, View divider, MaterialTextView subtitleText, ImageView logoImage, ConstraintLayout rootLayout, MaterialCardView cardView, MaterialTextView oddsText, MaterialTextView valueText, MaterialTextView nameText, MaterialTextView countText, MaterialTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.oddsText = oddsText;
        this.valueText = valueText;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @NonNull
    public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil and delegates to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_leader_board_list_item with the given component, attaching it to root
        // only when attachToRoot is true, and casts the result to this type.
        return (LeaderBoardItemBinding) inflateInternal(inflater, R.layout.layout_leader_board_list_item, root, attachToRoot, component);
    }

    /**
     * Abstract: storing each value and updating the views is left to the concrete subclass.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setTournamentDetail(@Nullable SportTournamentDetail tournamentDetail);

    public abstract void setFavorite(boolean favorite);
}
