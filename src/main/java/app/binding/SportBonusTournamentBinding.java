/*
 * Abstract binding for the item_sport_bonus_tournament layout that exposes its title text view and
 * a Tournament variable set through the abstract setTournament. The static inflate helpers inflate
 * that layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class SportBonusTournamentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    // variables
    protected Tournament tournament;

    protected SportBonusTournamentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setTournament(@Nullable Tournament Tournament);

    @NonNull
    public static SportBonusTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportBonusTournamentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object bindingComponent) {
        // inflateInternal inflates this fixed layout under root and attaches it only when
        // attachToRoot is true. The returned binding is cast, so the layout must produce a binding
        // of this type.
        return (SportBonusTournamentBinding) inflateInternal(inflater, R.layout.item_sport_bonus_tournament, root,
            attachToRoot, bindingComponent);
    }

}
