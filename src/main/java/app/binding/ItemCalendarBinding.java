/*
 * Declares the binding type for the calendar item layout: public references to its card, icons,
 * containers, title and subtitle texts and two included highlight sections, plus the liveItem that
 * a subclass renders. Callers get an instance through the static inflate methods, which let the
 * data binding runtime inflate item_calendar and return the subclass registered for it. They then
 * pass the data through setLiveItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for the calendar item layout; a concrete subclass holds the change tracking
 * and writes the bound item into the views.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ImageView icon;

    public final ConstraintLayout container;

    /**
     * Both sections are nested bindings of an included layout. Their own views are reached through
     * these objects, not as fields of this class.
     */
    public final HighlightTextBinding leftSection;

    public final HighlightTextBinding rightSection;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final ImageView logoImage;

    public final TextView subtitleText;

    /**
     * It is protected and has no setter body here, so only the subclass's setLiveItem stores it.
     */
    protected LiveCalendarItem liveItem;

    /**
     * _localFieldCount is the number of observation slots the subclass uses. The view arguments
     * come from its mapped bindings array and are kept as given.
     */
    protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card,
                                   ImageView icon, ConstraintLayout container, HighlightTextBinding leftSection,
                                   HighlightTextBinding rightSection, ConstraintLayout contentLayout, TextView titleText,
                                   ImageView logoImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.leftSection = leftSection;
        this.rightSection = rightSection;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Assigning a new item only schedules a rebind; the views change on the next executeBindings
     * pass.
     */
    public abstract void setLiveItem(LiveCalendarItem liveItem);

    /**
     * Uses the process-wide default binding component; pass a component explicitly only through
     * the deprecated overload.
     */
    public static ItemCalendarBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless an app-wide component was set,
        // and a null component is passed through as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // The returned binding is the concrete subclass registered for R.layout.item_calendar;
        // with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
    }
}
