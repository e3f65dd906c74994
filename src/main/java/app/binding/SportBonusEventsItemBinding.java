/*
 * Declares the binding for a card item with a label and an icon. The constructor stores the three
 * views as final fields, and inflate passes the default binding component to inflateInternal,
 * which inflates the item layout and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SportBonusEventsItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Stores the three views exactly as given; localFieldCount goes straight to the parent, and no
     * variables are declared here.
     */
    protected SportBonusEventsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card
            , TextView label
            , AppCompatImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
        this.icon = icon;
    }

    @NonNull
    public static SportBonusEventsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Both overloads end in ViewDataBinding.inflateInternal, where attachToRoot decides
        // whether the inflated view is added to root.
        return inflateInternal(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportBonusEventsItemBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a subclass of this
        // type.
        return (SportBonusEventsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_bonus_events, root, attachToRoot, component);
    }
}
