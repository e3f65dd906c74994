/*
 * Declares view references and bindable state for an event header row: a title, an icon, a count
 * text, a divider and an included status sub-binding. A concrete subclass maps the views and
 * passes them in the order title, status, icon, count, divider. It also implements the six
 * abstract setters, which cover subtitle, description, player-turn visibility, count, red-card
 * count and visibility.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class EventHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    /**
     * statusView is an included layout's binding rather than a plain view, so its own variables
     * are set through that binding.
     */
    @NonNull
    public final TextCountBinding statusView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView titleView;
    /**
     * items and teamId have no abstract setter here, so only the subclass can write them.
     */
    @Bindable
    protected List<Integer> items;
    @Bindable
    protected String description;
    @Bindable
    protected String subtitle;
    @Bindable
    protected int redCardCount;
    @Bindable
    protected int playerTurnVisibility;
    @Bindable
    protected int count;
    @Bindable
    protected int teamId;
    @Bindable
    protected boolean visible;

    protected EventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextCountBinding statusView
            , ImageView iconView
            , TextView countView
            , View divider
    ) {
        // _localFieldCount sizes the observable slots that the subclass can register for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.statusView = statusView;
        this.iconView = iconView;
        this.countView = countView;
        this.divider = divider;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDescription(@Nullable String description);

    public abstract void setPlayerTurnVisibility(int playerTurnVisibility);

    public abstract void setCount(int count);

    public abstract void setRedCardCount(int redCardCount);

    public abstract void setVisible(boolean visible);
}
