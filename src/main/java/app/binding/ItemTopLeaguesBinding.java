/*
 * Data-binding base for the item_top_leagues card. It exposes six views, one of which is the
 * MaterialCardView itself, and a TopTournament variable applied through setTopTournament. inflate
 * creates the layout with the default component and casts the result to this type, so callers only
 * ever see this abstract class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTopLeaguesBinding extends ViewDataBinding {

    public final AppCompatImageView logo;

    public final ImageView image;

    public final MaterialCardView card;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Typed as a plain View, so any view class can serve as the divider in the layout.
     */
    public final View divider;

    /**
     * Written by the subclass's setTopTournament; it stays null until that setter is called.
     */
    protected TopTournament topTournament;

    protected ItemTopLeaguesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView logo,
            ImageView image,
            MaterialCardView card,
            TextView title,
            TextView subtitle,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.image = image;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    public abstract void setTopTournament(TopTournament topTournament);

    public static ItemTopLeaguesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopLeaguesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // item_top_leagues must generate a subclass of this class; otherwise this cast fails at
        // runtime.
        return (ItemTopLeaguesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_leagues, root,
                attachToRoot, component);
    }
}
