/*
 * Abstract binding base for a live-event details layout. It receives the views already located
 * through its constructor and keeps them in public final fields, among them two EventHeaderBinding
 * objects for included headers. The protected tournament, liveDetails and match fields are storage
 * for bound values. This class declares setters only for tournament and liveDetails and leaves
 * storing values and refreshing views to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class LiveDetailsBinding extends ViewDataBinding {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    /**
     * These are nested bindings of included layouts, so their views are reached through these
     * objects, not directly.
     */
    public final EventHeaderBinding homeHeader;
    public final EventHeaderBinding awayHeader;
    public final LinearLayout scoreLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayout infoLayout;
    public final ConstraintLayout contentLayout;
    /**
     * This is the only list in the layout; this class does not set its adapter.
     */
    public final RecyclerView recyclerView;
    public final ImageView statusIcon;
    public final TextView timeView;
    public final TextView scoreView;
    public final TextView periodView;
    public final TextView teamView;
    public final TextView oddsView;
    /**
     * Nothing in this class reads or writes these three fields, and match has no setter declared
     * here.
     */
    protected Tournament tournament;
    protected LiveDetailsData liveDetails;
    protected Match match;

    protected LiveDetailsBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                 ImageView fourthIcon, ImageView fifthIcon, EventHeaderBinding
                                         homeHeader, EventHeaderBinding awayHeader, LinearLayout
                                         scoreLayout, ConstraintLayout headerLayout, LinearLayout
                                         infoLayout, ConstraintLayout contentLayout, RecyclerView
                                         recyclerView, ImageView statusIcon, TextView timeView,
                                 TextView scoreView, TextView periodView, TextView teamView,
                                 TextView oddsView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.homeHeader = homeHeader;
        this.awayHeader = awayHeader;
        this.scoreLayout = scoreLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.statusIcon = statusIcon;
        this.timeView = timeView;
        this.scoreView = scoreView;
        this.periodView = periodView;
        this.teamView = teamView;
        this.oddsView = oddsView;
    }

    public abstract void setTournament(Tournament Tournament);

    public abstract void setLiveDetails(LiveDetailsData LiveDetails);

}
