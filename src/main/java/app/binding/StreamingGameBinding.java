/*
 * Abstract binding for a streaming game row showing two team logos and names, a time text and a
 * divider, with a Match variable whose setter a subclass implements. Instances come from
 * inflateItem, which inflates item_streaming_game with the default binding component and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class StreamingGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeLogo;
    @NonNull
    public final ImageView awayLogo;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View divider;
    /**
     * Written through setMatch, which is abstract, so how the views follow the match depends on
     * the subclass; null is allowed.
     */
    protected Match match;

    protected StreamingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView homeLogo, ImageView awayLogo, TextView homeName, TextView awayName,
            TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.homeName = homeName;
        this.awayName = awayName;
        this.timeText = timeText;
        this.divider = divider;
    }

    public abstract void setMatch(@Nullable Match match);

    @NonNull
    public static StreamingGameBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreamingGameBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StreamingGameBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_streaming_game, root, attachToRoot, component);
    }
}
