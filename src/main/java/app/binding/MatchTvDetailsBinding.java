/*
 * Typed view holder for the live-TV match details fragment. It holds a CustomPlayerView, a
 * ViewStubProxy, a ConstraintLayout, the included MatchScoreBinding and a title text view. It also
 * keeps three bound values, a position and the match and tournament names, whose setters a
 * subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MatchTvDetailsBinding extends ViewDataBinding {

    public final com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView playerView;
    /**
     * This is a ViewStubProxy rather than a view: the stubbed layout is inflated only on demand,
     * and its binding is read from the proxy after that.
     */
    public final androidx.databinding.ViewStubProxy stub;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final app.binding.MatchScoreBinding includedControls;
    public final android.widget.TextView titleView;

    /**
     * Stored for the subclass's binding logic. As an int it reads 0 until setPosition is called.
     */
    protected int position;
    /**
     * Both name strings stay null until their setters run.
     */
    protected String matchName;
    protected String tournamentName;

    protected MatchTvDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView playerView
        , androidx.databinding.ViewStubProxy stub
        , androidx.constraintlayout.widget.ConstraintLayout root
        , app.binding.MatchScoreBinding includedControls
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.stub = stub;
        this.root = root;
        this.includedControls = includedControls;
        this.titleView = titleView;
    }

    public abstract void setPosition(int position);

    public abstract void setMatchName(String matchName);

    public abstract void setTournamentName(String tournamentName);

    public static MatchTvDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MatchTvDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_match_details_tv.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_match_details_tv, root, attachToRoot, component);
    }

}
