/*
 * Abstract data binding for a match score layout. It holds eight TextViews for the home and away
 * scores, half, full and extra time, penalties, status and time, plus a Match variable that a
 * concrete subclass renders through setMatch.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchScoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView awayScoreView;
    @NonNull
    public final TextView extraTimeView;
    @NonNull
    public final TextView fullTimeView;
    @NonNull
    public final TextView halfTimeView;
    @NonNull
    public final TextView homeScoreView;
    @NonNull
    public final TextView penaltyView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    protected Match match;

    /**
     * The away score comes before the home score here, and all eight parameters are plain
     * TextViews, so swapping two arguments compiles but shows each value in the other's view.
     */
    protected MatchScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView awayScoreView, @NonNull TextView homeScoreView, @NonNull TextView halfTimeView, @NonNull TextView fullTimeView, @NonNull TextView extraTimeView, @NonNull TextView penaltyView, @NonNull TextView statusView, @NonNull TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayScoreView = awayScoreView;
        this.homeScoreView = homeScoreView;
        this.halfTimeView = halfTimeView;
        this.fullTimeView = fullTimeView;
        this.extraTimeView = extraTimeView;
        this.penaltyView = penaltyView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    /**
     * Accepts null; how a null match is shown is left to the implementing subclass.
     */
    public abstract void setMatch(@Nullable Match match);
}
