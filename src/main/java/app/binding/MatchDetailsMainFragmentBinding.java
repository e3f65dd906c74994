/*
 * Binding for the match details layout, which carries three data variables: match, tournament and
 * live details. It also exposes a status text and two included-layout bindings. Values are pushed
 * in through the abstract setters that the concrete subclass implements, while the @Bindable
 * fields hold the current values for the layout's expressions. inflate creates the whole tree
 * through the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class MatchDetailsMainFragmentBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; reach its views through this nested binding.
     */
    @NonNull
    public final LiveDetailsBinding infoView;
    /**
     * Also an included-layout binding, for the header part of the screen.
     */
    @NonNull
    public final LayoutMatchLiveUpdatesNewBinding headerView;
    @NonNull
    public final TextView statusText;

    /**
     * These fields hold the values read by the layout's expressions and stay null until the
     * matching setter is called.
     */
    @Bindable
    protected Match mMatch;
    @Bindable
    protected LiveDetailsData mLiveDetails;
    @Bindable
    protected Tournament mTournament;

    protected MatchDetailsMainFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull LiveDetailsBinding infoView, @NonNull LayoutMatchLiveUpdatesNewBinding headerView, @NonNull TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.headerView = headerView;
        this.statusText = statusText;
    }

    /**
     * The concrete subclass implements each of these setters; every one accepts null.
     */
    public abstract void setMatch(@Nullable Match match);

    public abstract void setTournament(@Nullable Tournament tournament);

    public abstract void setLiveDetails(@Nullable LiveDetailsData liveDetails);

    @NonNull
    public static MatchDetailsMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDetailsMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_match_details_main and casts the result to this type.
        return (MatchDetailsMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_match_details_main, root, attachToRoot, component);
    }

}
