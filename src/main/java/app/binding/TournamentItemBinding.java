/*
 * Abstract binding for a tournament list row showing a logo, name and country. setTournament
 * supplies the Tournament, and the static inflate methods build the concrete binding for the
 * item_sport_tournament layout.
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

import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class TournamentItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView nameText;
    /**
     * This view is looked up by id in the constructor instead of being passed in, and it is not
     * marked non-null: findViewById returns null when the inflated layout has no view with that
     * id.
     */
    public final ImageView favoriteButton;
    // variables
    @Nullable
    protected Tournament mItem;

    protected TournamentItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView logoImage
        , TextView nameText
        , TextView countryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteButton = root.findViewById(com.Jambobet.sport.R.id.favorite_button);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.countryText = countryText;
    }
    public abstract void setTournament(@Nullable Tournament Item);
    @NonNull
    public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot follows the usual
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's concrete type comes from the layout, so this result holds only if
        // item_sport_tournament maps to a TournamentItemBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_sport_tournament, root, attachToRoot, bindingComponent);
    }
}
