/*
 * Binds one stake row: title, subtitle and amount texts, two included HighlightTextBinding views,
 * and a StakeText with odds and status texts, grouped in top and footer rows. Three variables
 * drive it: a Stake, its Match and a live flag, each through an abstract setter. It has no inflate
 * methods, so rows come from a subclass instance.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class StakeItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout topRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout highlightContainer;
    public final HighlightTextBinding firstHighlight;
    public final HighlightTextBinding secondHighlight;
    public final TextView amountText;
    public final LinearLayout footerRow;
    public final FrameLayout stakeContainer;
    public final StakeText stakeText;
    public final TextView oddsText;
    public final TextView statusText;
    protected Stake mStake;
    protected Match mMatch;
    /**
     * A boxed Boolean, so it has three states: true, false and null. Null is the value before
     * setLive runs, and the setter also accepts it.
     */
    protected Boolean mLive;

    protected StakeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, LinearLayout topRow, TextView titleText, TextView subtitleText,
        FrameLayout highlightContainer, HighlightTextBinding firstHighlight,
        HighlightTextBinding secondHighlight, TextView amountText, LinearLayout footerRow,
        FrameLayout stakeContainer, StakeText stakeText, TextView oddsText,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topRow = topRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.highlightContainer = highlightContainer;
        this.firstHighlight = firstHighlight;
        this.secondHighlight = secondHighlight;
        this.amountText = amountText;
        this.footerRow = footerRow;
        this.stakeContainer = stakeContainer;
        this.stakeText = stakeText;
        this.oddsText = oddsText;
        this.statusText = statusText;
    }

    public abstract void setMatch(@Nullable Match match);

    public abstract void setLive(@Nullable Boolean live);

    public abstract void setStake(@Nullable Stake stake);
}
