/*
 * Base binding for the item_bet_race_tournament_header layout, holding an icon and a title text.
 * It has no model variables, so callers inflate it and set the icon and title through the public
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RaceTournamentHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView titleText;

    protected RaceTournamentHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            MaterialTextView titleText) {
        // Registers the root with ViewDataBinding, then stores both views in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static RaceTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RaceTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding; the cast fails if
        // that binding is not this type.
        return (RaceTournamentHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.item_bet_race_tournament_header, root,
                attachToRoot, component);
    }
}
