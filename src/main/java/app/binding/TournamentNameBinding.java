/*
 * Binding contract for the item_match_tournament_name layout: a TextView for the tournament name
 * and a Tournament variable that a subclass stores through setTournament and binds. inflate
 * creates a new view tree from the layout. bind instead attaches to a view already inflated from
 * that layout. Both pass the default component from DataBindingUtil.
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

public abstract class TournamentNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tournamentName;

    /**
     * Protected so the subclass's setTournament can store it; it stays null until then.
     */
    protected Tournament mTournament;

    protected TournamentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tournamentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tournamentName = tournamentName;
    }

    public abstract void setTournament(@Nullable Tournament tournament);

    @NonNull
    public static TournamentNameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TournamentNameBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TournamentNameBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (TournamentNameBinding)inflateInternal(inflater,
                R.layout.item_match_tournament_name, root, attachToRoot, component);
    }

    @Deprecated
    public static TournamentNameBinding bindWithComponent(View view, Object component) {
        // ViewDataBinding.bind builds the binding for this layout on the given view. The cast
        // assumes the view was inflated from item_match_tournament_name.
        return (TournamentNameBinding)ViewDataBinding.bind(component, view,
                R.layout.item_match_tournament_name);
    }
}
