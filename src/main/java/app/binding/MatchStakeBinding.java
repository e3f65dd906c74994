/*
 * Declares the view handles of a match stake row, together with Match and Stake variables whose
 * setters a subclass must implement. The views are title, name, odds and amount texts, a stake
 * text widget, a container and two nested highlight bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class MatchStakeBinding extends ViewDataBinding {

  protected Match match;
  public final TextView titleView;
  public final HighlightTextBinding firstStakeView;
  protected Stake stake;
  public final HighlightTextBinding secondStakeView;
  public final TextView amountText;
  public final LinearLayout container;
  public final StakeText stakeText;
  public final TextView oddsText;
  public final TextView nameText;

  /**
   * The constructor only stores the views it is given; locating them from the layout is the
   * caller's job.
   */
  protected MatchStakeBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, HighlightTextBinding firstStakeView,
      HighlightTextBinding secondStakeView, TextView amountText,
      LinearLayout container, StakeText stakeText, TextView oddsText, TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.firstStakeView = firstStakeView;
    this.secondStakeView = secondStakeView;
    this.amountText = amountText;
    this.container = container;
    this.stakeText = stakeText;
    this.oddsText = oddsText;
    this.nameText = nameText;
  }

  /**
   * Abstract, so the subclass decides how a new match updates the views; this class never reads
   * match itself.
   */
  public abstract void setMatch(Match match);

  public abstract void setStake(Stake stake);
}
